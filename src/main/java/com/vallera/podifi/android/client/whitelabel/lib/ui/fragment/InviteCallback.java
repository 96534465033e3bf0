/*
 * Fragment callback for an invite request. It hides progress, then shows the server's error as an
 * error popup, or opens the system share chooser with the invite text.
 */
package com.vallera.podifi.android.client.whitelabel.lib.ui.fragment;

import android.content.Intent;

import com.vallera.podifi.android.client.whitelabel.lib.utils.*;
import com.vallera.podifi.android.sdk.message.InviteMessage;

public final class InviteCallback extends FragmentCallback {
    public final InviteFragment fragment;

    public InviteCallback(InviteFragment inviteFragment) {
        super(inviteFragment);
        this.fragment = inviteFragment;
    }

    @Override
    public final void onMessage(Object obj) {
        InviteMessage message = (InviteMessage) obj;
        fragment.hideProgress();
        if (message.errorMessage != null) {
            UiUtils.showMessageText(fragment.getContext(), message.errorMessage, true);
            return;
        }
        // Shares the invite as plain text through a chooser with no title.
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, message.invite);
        fragment.startActivity(Intent.createChooser(send, null));
    }
}
