/*
 * DialogFragment base with a close helper.
 */
package dialogs;

import androidx.fragment.app.DialogFragment;

public class BaseDialogFragment extends DialogFragment {
    public void close() {
        // Unlike dismiss, this does not throw if called after the activity saved its state.
        dismissAllowingStateLoss();
    }
}
