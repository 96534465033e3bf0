package com.vallera.podifi.android.client.whitelabel.lib.ui.fragment;

/** Lets the host move on after a login. */
public interface LoginNavigator {
    void onLoginComplete();

    void onLoginConfirmConsumerDeviceNotAllowed();
}
