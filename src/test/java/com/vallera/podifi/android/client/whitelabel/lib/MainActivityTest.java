/*
 * Robolectric tests that drive MainActivity through its real fragments. They use the application's
 * SDK, wallet store and preferences as shared state. Each helper idles the main looper after
 * acting, so posted work and fragment transactions finish before assertions. Tests set up SDK data
 * or wallet items, start the activity with one intent extra, then check screens, popups and
 * preferences.
 */
package com.vallera.podifi.android.client.whitelabel.lib;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.*;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.vallera.podifi.android.client.whitelabel.lib.ui.activity.MainActivity;
import com.vallera.podifi.android.client.whitelabel.lib.ui.fragment.*;
import com.vallera.podifi.android.client.whitelabel.lib.utils.*;
import com.vallera.podifi.android.sdk.model.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.Serializable;
import java.util.*;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Robolectric gives each test a fresh application, so state set here does not leak between
     * tests.
     */
    final WhiteLabelApplication app = (WhiteLabelApplication) RuntimeEnvironment.getApplication();
    final LoyaltyScheme coffee = new LoyaltyScheme(1, "Coffee");
    final Offer offer = new Offer(3, "Half price", true);
    ActivityController<MainActivity> controller;
    MainActivity activity;

    /**
     * setup runs create, start and resume.
     */
    void start(String key, Serializable extra) {
        controller = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra(key, extra)).setup();
        activity = controller.get();
        idleMainLooper();
    }

    void resume() {
        controller.pause().resume();
        idleMainLooper();
    }

    void click(View view) {
        view.performClick();
        idleMainLooper();
    }

    /**
     * Adds through the store so that listeners, such as a shown list, are notified.
     */
    void add(Resource... resources) {
        for (Resource resource : resources) {
            app.walletStore.addItem(new WalletItem(resource));
        }
        idleMainLooper();
    }

    /**
     * The fragment currently in the activity's single container.
     */
    Fragment screen() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    Fragment menu(int item) {
        shadowOf(activity).clickMenuItem(item);
        idleMainLooper();
        return screen();
    }

    MyStuffFragment myStuff() {
        return (MyStuffFragment) screen();
    }

    /**
     * Returns null when no popup is showing, including after a self-closing one has dismissed.
     */
    String popup() {
        PopupDialogFragment popup = (PopupDialogFragment) activity.getSupportFragmentManager().findFragmentByTag(PopupDialogFragment.TAG);
        return popup != null ? popup.getText() : null;
    }

    @Test
    public void myStuffShowsItemsOfItsTypeFollowsTheWalletAndDeletes() {
        start(MyStuffFragment.TYPE_CLASS_KEY, LoyaltyScheme.class);
        assertEquals(View.VISIBLE, myStuff().emptyView.getVisibility());
        assertEquals(View.GONE, myStuff().recyclerView.getVisibility());
        // Adds two schemes and one offer. With LoyaltyScheme as the type, only the 2 schemes get
        // rows.
        add(coffee, new LoyaltyScheme(2, "Books"), offer);
        assertEquals(2, myStuff().recyclerView.getChildCount());
        assertEquals(2, app.preferences.prefs.getInt(Preferences.WALLET_COUNT_KEY, 0));
        // Child 2 of a row is its delete button.
        click(((ViewGroup) myStuff().recyclerView.getChildAt(0)).getChildAt(2));
        assertEquals(1, myStuff().recyclerView.getChildCount());
    }

    @Test
    public void tapOrPendingItemOpensIt() {
        // Items are added before start, so the list opens with offer at row 0 and coffee, id 1, at
        // row 1.
        add(offer, coffee);
        start("", null);
        View row = myStuff().recyclerView.getChildAt(1);
        click(row);
        assertEquals("11", row.findViewById(R.id.image).getTransitionName());
        assertTrue(screen() instanceof LoyaltySchemeFragment);
        activity.onBackPressed();
        // Delivers ITEM_ID_KEY "1" while paused. The resume that follows must open coffee as the
        // pending item.
        controller.pause().newIntent(new Intent().putExtra(MainActivity.ITEM_ID_KEY, "1"));
        resume();
        assertTrue(screen() instanceof LoyaltySchemeFragment);
        activity.onBackPressed();
        // A second resume stays on the list, so a pending item opens only once.
        resume();
        assertTrue(screen() instanceof MyStuffFragment);
    }

    @Test
    public void swipeSyncsWithServer() {
        app.sdk.resources.add(offer);
        start("", null);
        // Refreshing is true until the looper runs the sync, then false, with the one server offer
        // shown.
        myStuff().onSwipeRefresh();
        assertTrue(myStuff().swipeRefreshLayout.isRefreshing());
        idleMainLooper();
        assertFalse(myStuff().swipeRefreshLayout.isRefreshing());
        assertEquals(1, myStuff().recyclerView.getChildCount());
    }

    @Test
    public void tokenCompletesVerificationOnce() {
        app.sdk.verificationTokens.add("t1");
        app.sdk.resources.add(offer);
        add(offer);
        // Token "t1" is known to the SDK: the non-error "verified" popup shows and the offer's
        // verification flag clears.
        start(MyStuffFragment.TOKEN_KEY, "t1");
        assertEquals(activity.getString(R.string.verified), popup());
        assertFalse(offer.getVerificationRequired());
        // The flag is reset and a resume follows, to check that the token is not applied again.
        offer.verificationRequired = true;
        resume();
        assertTrue(offer.getVerificationRequired());
        // An unknown token shows the server's error text.
        start(MyStuffFragment.TOKEN_KEY, "t2");
        assertEquals("Unknown verification token", popup());
    }

    @Test
    public void badgeIsClearedOnResumeOnlyWhenLoggedOut() {
        app.preferences.setBadgeCount(5);
        start("", null);
        // While logged out, starting resets the badge from 5 to 0. After logging in, a resume
        // leaves 5 alone.
        assertEquals(0, app.preferences.prefs.getInt(Preferences.BADGE_COUNT_KEY, -1));
        app.onLoggedIn();
        app.preferences.setBadgeCount(5);
        resume();
        assertEquals(5, app.preferences.prefs.getInt(Preferences.BADGE_COUNT_KEY, -1));
    }

    @Test
    public void bannerOpensSchemeToOptInto() {
        app.onLoggedIn();
        List<AppEvent> events = new ArrayList<>();
        app.eventBus.listeners.add((event, data) -> events.add(event));
        start("", null);
        // With no SDK banner the banner is hidden; it appears after a banner is set and the
        // activity resumes.
        assertEquals(View.GONE, activity.findViewById(R.id.banner).getVisibility());
        app.sdk.banner = coffee;
        resume();
        click(activity.findViewById(R.id.banner));
        LoyaltySchemeFragment fragment = (LoyaltySchemeFragment) screen();
        // Two taps, the first without idling. The in-progress flag lets only one request through.
        fragment.optInButton.performClick();
        click(fragment.optInButton);
        assertEquals(activity.getString(R.string.opt_in_succeeded), popup());
        // Waiting 3 seconds passes the 2500 ms self-close of the success popup.
        idleMainLooper(3, TimeUnit.SECONDS);
        assertNull(popup());
        assertEquals(activity.getString(R.string.joined), fragment.optInButton.getText().toString());
        // One opt-in adds exactly one wallet item, raises the badge by 1 and posts one
        // RESOURCE_SAVED event.
        assertEquals(1, app.walletStore.getList("list.mystuff").size());
        assertEquals(1, app.preferences.prefs.getInt(Preferences.BADGE_COUNT_KEY, 0));
        assertEquals(List.of(AppEvent.RESOURCE_SAVED), events);
        assertFalse(fragment.optInInProgress);
        // Opting in again fails as already joined, and the wallet still has one item.
        click(fragment.optInButton);
        idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(activity.getString(R.string.opt_in_failed_already_joined), popup());
        assertEquals(1, app.walletStore.getList("list.mystuff").size());
    }

    @Test
    public void setPasswordLogsInAgainWithItOrCloses() {
        app.sdk.consumer = new Consumer();
        app.sdk.consumer.userName = "ann";
        start("", null);
        SetPasswordFragment fragment = (SetPasswordFragment) menu(0);
        View send = ((ViewGroup) fragment.getView()).getChildAt(1);
        click(send);
        // An empty password fails first. A filled password with no stored user name fails with
        // invalid credentials. Only after USER_NAME_KEY is stored does the change succeed, log in
        // and return to the list.
        assertEquals("The password must not be empty", popup());
        fragment.passwordInput.setText("new");
        click(send);
        assertEquals(activity.getString(R.string.login_failed_invalid_credentials), popup());
        app.preferences.prefs.edit().putString(Preferences.USER_NAME_KEY, "ann").apply();
        click(send);
        assertEquals("new", app.sdk.accounts.get("ann"));
        assertTrue(app.preferences.isLoggedIn());
        assertTrue(screen() instanceof MyStuffFragment);
        // Child 2 of the set-password screen is close, which also returns to the list.
        click(((ViewGroup) menu(0).getView()).getChildAt(2));
        assertTrue(screen() instanceof MyStuffFragment);
    }

    void invite(String password) {
        // The invite screen's view is its single button, which opens the dialog.
        click(screen().getView());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(password);
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
    }

    @Test
    public void inviteIsSharedForTheConsumersPassword() {
        app.sdk.consumer = new Consumer();
        app.sdk.consumer.userName = "ann";
        app.sdk.accounts.put("ann", "pw");
        start("", null);
        menu(1);
        // A wrong password shows the server error and starts no activity. "pw" matches the stored
        // account and opens a share chooser whose text starts "Join me".
        invite("wrong");
        assertEquals("Wrong password", popup());
        assertNull(shadowOf(activity).getNextStartedActivity());
        invite("pw");
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("Join me"));
    }
}
