/*
 * Closes the held popup dialog when run, for example when posted to a handler; it calls close on
 * that dialog whatever index it was built with, so both switch branches end the same way.
 */
package com.vallera.podifi.android.client.whitelabel.lib.ui.fragment;

import dialogs.BaseDialogFragment;

public final class CloseDialogRunnable implements Runnable {
    public final int index;
    public final PopupDialogFragment target;

    public CloseDialogRunnable(PopupDialogFragment popupDialogFragment, int i) {
        this.index = i;
        this.target = popupDialogFragment;
    }

    @Override
    public final void run() {
        int i = this.index;
        BaseDialogFragment dialogFragment = this.target;
        switch (i) {
            case 0:
                dialogFragment.close();
                return;
            default:
                dialogFragment.close();
                return;
        }
    }
}
