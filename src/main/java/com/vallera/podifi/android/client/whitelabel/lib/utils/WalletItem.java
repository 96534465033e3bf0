/*
 * Wallet entry that wraps an SDK Resource; its id and offer check come from that content.
 */
package com.vallera.podifi.android.client.whitelabel.lib.utils;

import com.vallera.podifi.android.sdk.model.*;

public class WalletItem {
    /**
     * The content cannot be reassigned. WalletItem does not override equals, so two items with the
     * same content are still different entries.
     */
    public final Resource content;

    public WalletItem(Resource content) {
        this.content = content;
    }

    public static WalletItem fromLoyaltyScheme(LoyaltyScheme scheme) {
        return new WalletItem(scheme);
    }

    public long getId() {
        return content.id;
    }

    public boolean isOffer() {
        return content instanceof Offer;
    }
}
