/*
 * Typed access to the app's private "whitelabel" SharedPreferences: a pending item id, the
 * logged-in flag and the badge count. Other keys are exposed as constants for direct reads. Writes
 * use apply, so readers see the new value at once while the disk write finishes in the background.
 */
package com.vallera.podifi.android.client.whitelabel.lib.utils;

import android.content.*;

public class Preferences {
    public static final String WALLET_COUNT_KEY = "wallet.count";
    public static final String PENDING_ITEM_KEY = "pending.item";
    public static final String USER_NAME_KEY = "user.name";
    public static final String LOGGED_IN_KEY = "logged.in";
    public static final String BADGE_COUNT_KEY = "badge.count";
    public final SharedPreferences prefs;

    public Preferences(Context context) {
        prefs = context.getSharedPreferences("whitelabel", Context.MODE_PRIVATE);
    }

    public void setPendingItem(String id) {
        // A null id removes the key.
        prefs.edit().putString(PENDING_ITEM_KEY, id).apply();
    }

    public boolean isLoggedIn() {
        // Defaults to false when the key was never written.
        return prefs.getBoolean(LOGGED_IN_KEY, false);
    }

    public void setBadgeCount(int count) {
        prefs.edit().putInt(BADGE_COUNT_KEY, count).apply();
    }
}
