/*
 * Wallet-list actions that MainActivity handles.
 */
package com.vallera.podifi.android.client.whitelabel.lib.ui.fragment;

import android.widget.ImageView;

import com.vallera.podifi.android.client.whitelabel.lib.utils.WalletItem;

public interface MyStuffNavigator {
    void onMyStuffItemClicked(WalletItem item, ImageView imageView);

    void onMyStuffItemDeleteClicked(WalletItem item);
}
