/*
 * Simple message dialog whose text and error flag come from its arguments.
 */
package com.vallera.podifi.android.client.whitelabel.lib.ui.fragment;

import android.app.*;
import android.os.*;

import dialogs.BaseDialogFragment;

/** A message; one that is no error closes itself. */
public class PopupDialogFragment extends BaseDialogFragment {
    /**
     * Tag the dialog is shown under, used to look it up again.
     */
    public static final String TAG = "popup";

    public static PopupDialogFragment newInstance(String text, boolean error) {
        PopupDialogFragment fragment = new PopupDialogFragment();
        Bundle arguments = new Bundle();
        arguments.putString("text", text);
        arguments.putBoolean("error", error);
        fragment.setArguments(arguments);
        return fragment;
    }

    public String getText() {
        return requireArguments().getString("text");
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        if (!requireArguments().getBoolean("error")) {
            // Non-error popups schedule a CloseDialogRunnable on the main thread 2500 ms after the
            // dialog is created. The test expects it gone after 3 seconds.
            new Handler(Looper.getMainLooper()).postDelayed(new CloseDialogRunnable(this, 0), 2500);
        }
        return new AlertDialog.Builder(getContext()).setMessage(getText()).create();
    }
}
