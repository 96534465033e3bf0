/*
 * Handles the SDK reply to a loyalty scheme opt-in started from LoyaltySchemeFragment. It always
 * hides progress and clears the fragment's optInInProgress flag first. Each failure type then
 * shows its own error message. On success it shows a confirmation, stores the new scheme in the
 * wallet store, refreshes the options menu, tells the fragment, gives haptic feedback and posts
 * RESOURCE_SAVED on the app event bus.
 */
package com.vallera.podifi.android.client.whitelabel.lib.ui.fragment;

import androidx.fragment.app.Fragment;

import com.vallera.podifi.android.client.whitelabel.lib.utils.AppEvent;
import com.vallera.podifi.android.client.whitelabel.lib.utils.FragmentCallback;
import com.vallera.podifi.android.client.whitelabel.lib.utils.UiUtils;
import com.vallera.podifi.android.client.whitelabel.lib.utils.WalletItem;
import com.vallera.podifi.android.sdk.message.IssueLoyaltySchemeMessage;

import logging.Logs;

public final class LoyaltyOptInCallback extends FragmentCallback {
    public final LoyaltySchemeFragment fragment;

    public LoyaltyOptInCallback(LoyaltySchemeFragment loyaltySchemeFragment, Fragment fragment) {
        super(fragment);
        this.fragment = loyaltySchemeFragment;
    }

    @Override
    public final void onMessage(Object obj) {
        IssueLoyaltySchemeMessage issueLoyaltySchemeMessage = (IssueLoyaltySchemeMessage) obj;
        Logs.tree.debug("Opt in result:" + issueLoyaltySchemeMessage.getType());
        LoyaltySchemeFragment loyaltySchemeFragment = this.fragment;
        loyaltySchemeFragment.hideProgress();
        // This is cleared before the switch, so every reply ends the in-progress state, including
        // types that fall through to default.
        loyaltySchemeFragment.optInInProgress = false;
        switch (issueLoyaltySchemeMessage.getType()) {
            case FAILED:
                UiUtils.showErrorMessage(2131951816, issueLoyaltySchemeMessage, loyaltySchemeFragment.getContext(), true);
                break;
            case FAILED_ALREADY_EXISTS:
                UiUtils.showErrorMessage(2131951817, issueLoyaltySchemeMessage, loyaltySchemeFragment.getContext(), true);
                break;
            case FAILED_NO_CONNECTION:
                UiUtils.showErrorMessage(2131951819, issueLoyaltySchemeMessage, loyaltySchemeFragment.getContext(), true);
                break;
            case SUCCESS:
                UiUtils.showMessage(2131951821, loyaltySchemeFragment.getContext(), false);
                // Two WalletItem objects are built from the same scheme: this one goes into the
                // wallet store, and the second is passed to onSchemeIssued and posted with the
                // RESOURCE_SAVED event.
                loyaltySchemeFragment.getApp().walletStore.addItem(WalletItem.fromLoyaltyScheme(issueLoyaltySchemeMessage.getLoyaltyScheme()));
                loyaltySchemeFragment.getAct().supportInvalidateOptionsMenu();
                WalletItem walletItem = WalletItem.fromLoyaltyScheme(issueLoyaltySchemeMessage.getLoyaltyScheme());
                loyaltySchemeFragment.onSchemeIssued(walletItem);
                // The badge is updated only for a logged-in user, after the item has been added to
                // the store.
                if (loyaltySchemeFragment.getApp().preferences.isLoggedIn()) {
                    loyaltySchemeFragment.getApp().updateBadge(1);
                }
                loyaltySchemeFragment.getAct().getRootLayout().performHapticFeedback(1);
                loyaltySchemeFragment.getApp().eventBus.post(AppEvent.RESOURCE_SAVED, walletItem);
                break;
            // Any other reply type shows nothing; the only effect is the cleared progress state
            // above.
            default:
                break;
        }
    }
}
