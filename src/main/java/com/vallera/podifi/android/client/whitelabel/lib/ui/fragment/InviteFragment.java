/*
 * Screen made of one invite button. A click opens a dialog with a text field, and the dialog's
 * positive button is handed to InviteDialogClickListener with that field and this fragment.
 */
package com.vallera.podifi.android.client.whitelabel.lib.ui.fragment;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.*;
import android.widget.EditText;

import com.vallera.podifi.android.client.whitelabel.lib.R;

public class InviteFragment extends BaseFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        return button(R.string.invite, view -> {
            EditText passwordField = new EditText(getContext());
            new AlertDialog.Builder(getContext()).setView(passwordField).setPositiveButton(R.string.invite, new InviteDialogClickListener(passwordField, this)).show();
        });
    }
}
