/*
 * Login results that MainActivity handles.
 */
package com.vallera.podifi.android.client.whitelabel.lib.ui.fragment;

public interface LoginNavigator {
    void onLoginComplete();

    void onLoginConfirmConsumerDeviceNotAllowed();
}
