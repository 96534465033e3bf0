/*
 * Handles the result of the login that follows a successful password change. On success it marks
 * the app as logged in and tells the LoginNavigator that login is complete. A refused device
 * ownership change is passed to the navigator, and each other known failure shows its own message.
 * Progress is hidden first and the keyboard last, for every reply type.
 */
package com.vallera.podifi.android.client.whitelabel.lib.ui.fragment;

import androidx.fragment.app.Fragment;

import com.vallera.podifi.android.client.whitelabel.lib.utils.FragmentCallback;
import com.vallera.podifi.android.client.whitelabel.lib.utils.KeyboardUtils;
import com.vallera.podifi.android.client.whitelabel.lib.utils.UiUtils;
import com.vallera.podifi.android.sdk.message.LoginConsumerMessage;

import logging.Logs;

public final class SetPasswordLoginCallback extends FragmentCallback {
    public final SetPasswordFragment fragment;

    public SetPasswordLoginCallback(SetPasswordFragment setPasswordFragment, Fragment fragment) {
        super(fragment);
        this.fragment = setPasswordFragment;
    }

    @Override
    public final void onMessage(Object obj) {
        LoginConsumerMessage loginConsumerMessage = (LoginConsumerMessage) obj;
        Logs.tree.debug("Got login callback message type:%s", loginConsumerMessage.getType());
        SetPasswordFragment setPasswordFragment = this.fragment;
        setPasswordFragment.hideProgress();
        switch (loginConsumerMessage.getType()) {
            case SUCCESS:
                // The app is marked as logged in before the navigator is told that login is
                // complete.
                setPasswordFragment.getApp().onLoggedIn();
                setPasswordFragment.getNavigator(LoginNavigator.class).onLoginComplete();
                break;
            case FAILED_DEVICE_OWNERSHIP_CHANGE_NOT_ALLOWED:
                // A refused device ownership change is passed to the navigator instead of being
                // shown as a message.
                setPasswordFragment.getNavigator(LoginNavigator.class).onLoginConfirmConsumerDeviceNotAllowed();
                break;
            case FAILED_NO_CONNECTION:
                UiUtils.showMessage(2131951768, setPasswordFragment.getContext(), true);
                break;
            case FAILED_INVALID_CREDENTIALS:
                UiUtils.showMessage(2131951767, setPasswordFragment.getContext(), true);
                break;
            case FAILED_INVALID_ACCESS_TOKEN:
                UiUtils.showMessage(2131951766, setPasswordFragment.getContext(), true);
                break;
            case FAILED:
                UiUtils.showMessage(2131951765, setPasswordFragment.getContext(), true);
                break;
            // Other reply types show nothing, but the keyboard is still hidden below.
            default:
                break;
        }
        KeyboardUtils.hide(setPasswordFragment.getActivity());
    }
}
