package com.vallera.podifi.android.client.whitelabel.lib.ui.fragment;

import android.widget.EditText;

/** The set-password screen, not built yet (see README). */
public class SetPasswordFragment extends BaseFragment {
    public EditText passwordInput;
    public final SetPasswordLoginCallback loginCallback = new SetPasswordLoginCallback(this, this);
}
