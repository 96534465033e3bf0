/*
 * Dialog button handler that hides the keyboard, reads the text typed into the held EditText,
 * shows progress and passes that text to the SDK's createInvite call. The result goes to an
 * InviteCallback built from the same fragment.
 */
package com.vallera.podifi.android.client.whitelabel.lib.ui.fragment;

import android.content.DialogInterface;
import android.widget.EditText;

public final class InviteDialogClickListener implements DialogInterface.OnClickListener {
    public final EditText passwordField;
    public final InviteFragment fragment;

    public InviteDialogClickListener(EditText editText, InviteFragment inviteFragment) {
        this.fragment = inviteFragment;
        this.passwordField = editText;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        InviteFragment inviteFragment = this.fragment;
        inviteFragment.hideKeyboard();
        // The text is read when the button is pressed, so it includes all edits made up to the
        // click.
        String input = this.passwordField.getText().toString();
        inviteFragment.showProgress();
        inviteFragment.getApp().sdk.createInvite(new InviteCallback(inviteFragment), input);
    }
}
