package dialogs;

import androidx.fragment.app.DialogFragment;

/** A dialog fragment that can close itself. */
public class BaseDialogFragment extends DialogFragment {
    public void close() {
        dismissAllowingStateLoss();
    }
}
