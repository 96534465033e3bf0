/*
 * Wallet-store listener that forwards each wallet change to a MyStuffFragment so it can refresh.
 */
package com.vallera.podifi.android.client.whitelabel.lib.ui.activity;

import com.vallera.podifi.android.client.whitelabel.lib.ui.fragment.MyStuffFragment;
import com.vallera.podifi.android.client.whitelabel.lib.utils.WalletStore;

public final class WalletChangeListener implements WalletStore.Listener {
    public final MyStuffFragment fragment;

    public WalletChangeListener(MyStuffFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onWalletChanged() {
        fragment.onWalletUpdated();
    }
}
