/*
 * Application subclass that creates the shared singletons in onCreate: the SDK, the wallet store,
 * preferences and the event bus. It also edits the badge count and the logged-in flag through
 * Preferences.
 */
package com.vallera.podifi.android.client.whitelabel.lib;

import android.app.Application;

import com.vallera.podifi.android.client.whitelabel.lib.utils.*;
import com.vallera.podifi.android.sdk.Sdk;

public class WhiteLabelApplication extends Application {
    public Sdk sdk;
    public WalletStore walletStore;
    public Preferences preferences;
    public EventBus eventBus;

    /**
     * The fields are null until this runs, so anything that reads them must run after application
     * creation.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        sdk = new Sdk();
        walletStore = new WalletStore();
        preferences = new Preferences(this);
        eventBus = new EventBus();
    }

    /**
     * Reads the stored count with a default of 0 and adds n to it. For example, a stored 4 with n
     * = 1 becomes 5.
     */
    public void updateBadge(int n) {
        preferences.setBadgeCount(preferences.prefs.getInt(Preferences.BADGE_COUNT_KEY, 0) + n);
    }

    /**
     * Sets the count to n itself rather than adding to it.
     */
    public void clearBadge(int n) {
        preferences.setBadgeCount(n);
    }

    public void onLoggedIn() {
        preferences.prefs.edit().putBoolean(Preferences.LOGGED_IN_KEY, true).apply();
    }
}
