/*
 * Screen with a password field, a send button and a close button, in that order. Send shows
 * progress and asks the SDK to change the password. Close asks the host to leave this screen.
 */
package com.vallera.podifi.android.client.whitelabel.lib.ui.fragment;

import android.os.Bundle;
import android.view.*;
import android.widget.EditText;

import com.vallera.podifi.android.client.whitelabel.lib.R;

public class SetPasswordFragment extends BaseFragment {
    public EditText passwordInput;
    public final SetPasswordLoginCallback loginCallback = new SetPasswordLoginCallback(this, this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        passwordInput = new EditText(getContext());
        return column(passwordInput, button(R.string.set_password, view -> {
            showProgress();
            // The SDK receives the field text as typed, including an empty string.
            getSdk().changePassword(new SetPasswordChangeCallback(this, this), passwordInput.getText().toString());
        }), button(R.string.close, view -> getNavigator(SetPasswordNavigator.class).onSetPasswordCloseButtonPressed()));
    }
}
