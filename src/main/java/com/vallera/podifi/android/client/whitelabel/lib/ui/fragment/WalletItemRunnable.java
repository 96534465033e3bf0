/*
 * Runnable that opens one wallet item through the host's MyStuffNavigator. It passes no image, so
 * no shared-element transition is added.
 */
package com.vallera.podifi.android.client.whitelabel.lib.ui.fragment;

import com.vallera.podifi.android.client.whitelabel.lib.utils.WalletItem;

public final class WalletItemRunnable implements Runnable {
    public final MyStuffFragment fragment;
    public final WalletItem item;

    public WalletItemRunnable(MyStuffFragment myStuffFragment, WalletItem walletItem) {
        this.fragment = myStuffFragment;
        this.item = walletItem;
    }

    @Override
    public final void run() {
        fragment.getNavigator(MyStuffNavigator.class).onMyStuffItemClicked(item, null);
    }
}
