/*
 * Fragment callback that hides the progress bar and then shows a popup for an SDK Message. The
 * popup uses the message's own error text when it has one, and the "verified" string otherwise.
 */
package callbacks;

import com.vallera.podifi.android.client.whitelabel.lib.R;
import com.vallera.podifi.android.client.whitelabel.lib.ui.fragment.BaseFragment;
import com.vallera.podifi.android.client.whitelabel.lib.utils.*;
import com.vallera.podifi.android.sdk.message.Message;

public final class SdkCallback extends FragmentCallback {
    public final BaseFragment fragment;

    public SdkCallback(BaseFragment fragment) {
        super(fragment);
        this.fragment = fragment;
    }

    @Override
    public final void onMessage(Object obj) {
        fragment.hideProgress();
        // The last argument makes the popup an error, which stays open, only when the server sent
        // error text. The verified text is a non-error popup.
        UiUtils.showErrorMessage(R.string.verified, (Message) obj, fragment.getContext(), ((Message) obj).errorMessage != null);
    }
}
