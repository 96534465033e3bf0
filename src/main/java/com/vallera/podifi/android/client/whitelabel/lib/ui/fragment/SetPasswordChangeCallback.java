/*
 * Handles the SDK reply to a password change made from SetPasswordFragment. On success it shows a
 * confirmation and logs in again with the stored user name and the new password from the
 * fragment's input, and the fragment's loginCallback receives that result. On failure it shows the
 * server's error text, or a generic message when there is none.
 */
package com.vallera.podifi.android.client.whitelabel.lib.ui.fragment;

import androidx.fragment.app.Fragment;

import com.vallera.podifi.android.client.whitelabel.lib.utils.FragmentCallback;
import com.vallera.podifi.android.client.whitelabel.lib.utils.Preferences;
import com.vallera.podifi.android.client.whitelabel.lib.utils.UiUtils;
import com.vallera.podifi.android.sdk.message.PasswordChangeMessage;
import com.vallera.podifi.android.sdk.model.Consumer;

public final class SetPasswordChangeCallback extends FragmentCallback {
    public final SetPasswordFragment fragment;

    public SetPasswordChangeCallback(SetPasswordFragment setPasswordFragment, Fragment fragment) {
        super(fragment);
        this.fragment = setPasswordFragment;
    }

    @Override
    public final void onMessage(Object obj) {
        PasswordChangeMessage passwordChangeMessage = (PasswordChangeMessage) obj;
        SetPasswordFragment setPasswordFragment = this.fragment;
        setPasswordFragment.hideProgress();
        if (passwordChangeMessage.getType() == PasswordChangeMessage.Type.SUCCESS) {
            UiUtils.showMessage(2131951710, setPasswordFragment.getContext(), false);
            // Progress is shown again right after being hidden because a login request follows at
            // once.
            setPasswordFragment.showProgress();
            // Log in again with the new password
            Consumer.Builder builder = new Consumer.Builder();
            // An empty string is used when no user name is stored.
            builder.setUserName(setPasswordFragment.getApp().preferences.prefs.getString(Preferences.USER_NAME_KEY, ""));
            String loginType = setPasswordFragment.getApp().walletStore.getPendingCredentials().getLoginType();
            // The stored user name is also sent as the email unless the pending credentials' login
            // type contains "username". A null login type is treated the same as an email login.
            if (loginType == null || !loginType.contains("username")) {
                builder.setEmail(setPasswordFragment.getApp().preferences.prefs.getString(Preferences.USER_NAME_KEY, ""));
            }
            builder.setPassword(setPasswordFragment.passwordInput.getText());
            setPasswordFragment.getSdk().loginConsumer(setPasswordFragment.loginCallback, builder.build());
            return;
        }
        String str = passwordChangeMessage.errorMessage;
        if (str != null) {
            UiUtils.showMessageText(setPasswordFragment.getContext(), str, true);
        } else {
            UiUtils.showMessage(2131951711, setPasswordFragment.getContext(), true);
        }
    }
}
