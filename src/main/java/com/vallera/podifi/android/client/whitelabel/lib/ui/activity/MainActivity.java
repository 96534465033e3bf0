/*
 * Hosts every screen in a single container inside a FrameLayout, which also holds a centred
 * progress bar that fragments toggle. The activity starts on a MyStuffFragment and implements the
 * navigator interfaces its fragments call. Each navigation replaces the container and adds a
 * back-stack entry. A new intent records an item id in preferences as pending.
 */
package com.vallera.podifi.android.client.whitelabel.lib.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.*;
import android.widget.*;

import androidx.fragment.app.*;

import com.vallera.podifi.android.client.whitelabel.lib.*;
import com.vallera.podifi.android.client.whitelabel.lib.ui.fragment.*;
import com.vallera.podifi.android.client.whitelabel.lib.utils.*;
import com.vallera.podifi.android.sdk.model.LoyaltyScheme;

import navigation.BannerNavigator;

/** The launcher activity: My Stuff and the screens it opens. */
public class MainActivity extends FragmentActivity implements MyStuffNavigator, BannerNavigator, LoginNavigator, SetPasswordNavigator {
    /**
     * Intent extra that carries the id of an item to open. It is stored as the pending item in
     * onNewIntent.
     */
    public static final String ITEM_ID_KEY = "itemId";
    public FrameLayout root;
    /**
     * Shared with fragments through BaseFragment.showProgress and hideProgress.
     */
    public ProgressBar progress;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        root = new FrameLayout(this);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.container);
        root.addView(container);
        progress = new ProgressBar(this);
        progress.setVisibility(View.GONE);
        root.addView(progress, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setContentView(root);
        // On recreation the fragment manager restores the existing fragment, so the root fragment
        // is added only on first creation; otherwise a second copy would be added.
        if (bundle == null) {
            Bundle arguments = new Bundle();
            // Object.class is the default type. putAll runs after it, so an intent extra under the
            // same key replaces it, for example LoyaltyScheme.class to list only schemes.
            arguments.putSerializable(MyStuffFragment.TYPE_CLASS_KEY, Object.class);
            arguments.putAll(Bundles.orEmpty(getIntent().getExtras()));
            Fragment fragment = new MyStuffFragment();
            fragment.setArguments(arguments);
            // The root fragment is not on the back stack, so popping the whole stack returns to
            // it.
            getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        ((WhiteLabelApplication) getApplication()).preferences.setPendingItem(intent.getStringExtra(ITEM_ID_KEY));
    }

    public View getRootLayout() {
        return root;
    }

    @Override
    public void onMyStuffItemClicked(WalletItem item, ImageView imageView) {
        // Loyalty schemes open their detail screen with the row image as a shared element. Any
        // other content only shows its name as a non-error popup.
        if (item.content instanceof LoyaltyScheme) {
            open(LoyaltySchemeFragment.newInstance((LoyaltyScheme) item.content), imageView);
        } else {
            UiUtils.showMessageText(this, item.content.name, false);
        }
    }

    @Override
    public void onMyStuffItemDeleteClicked(WalletItem item) {
        ((WhiteLabelApplication) getApplication()).walletStore.removeItem(item);
    }

    @Override
    public void onBannerClicked(LoyaltyScheme scheme) {
        open(LoyaltySchemeFragment.newInstance(scheme), null);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Menu item id 0 is set-password and id 1 is invite.
        menu.add(0, 0, 0, R.string.set_password);
        menu.add(0, 1, 0, R.string.invite);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any id other than 0 opens the invite screen.
        open(item.getItemId() == 0 ? new SetPasswordFragment() : new InviteFragment(), null);
        return true;
    }

    @Override
    public void onLoginComplete() {
        // Popping inclusively from the bottom entry clears every added screen and leaves the root
        // MyStuffFragment.
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    @Override
    public void onLoginConfirmConsumerDeviceNotAllowed() {
        UiUtils.showMessage(R.string.login_failed, this, true);
    }

    @Override
    public void onSetPasswordCloseButtonPressed() {
        onLoginComplete();
    }

    private void open(Fragment fragment, View sharedElement) {
        // addToBackStack lets Back return to the previous screen.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).addToBackStack(null);
        if (sharedElement != null) {
            // The view's transition name is used as the shared-element name, so the target screen
            // must use the same name. A null view skips the transition.
            transaction.addSharedElement(sharedElement, sharedElement.getTransitionName());
        }
        transaction.commit();
    }
}
