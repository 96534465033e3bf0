/*
 * Contract for reacting when the close button of the set-password screen is pressed.
 */
package com.vallera.podifi.android.client.whitelabel.lib.ui.fragment;

public interface SetPasswordNavigator {
    void onSetPasswordCloseButtonPressed();
}
