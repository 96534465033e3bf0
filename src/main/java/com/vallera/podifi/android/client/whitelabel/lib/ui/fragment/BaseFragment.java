/*
 * Base fragment with helpers for fragments hosted by MainActivity. It reaches the application, the
 * SDK, the activity's progress bar and the activity as a navigator. It also builds simple views in
 * code. The casts assume the host is MainActivity running under WhiteLabelApplication, and most
 * helpers require the fragment to be attached.
 */
package com.vallera.podifi.android.client.whitelabel.lib.ui.fragment;

import android.view.View;
import android.widget.*;

import androidx.fragment.app.Fragment;

import com.vallera.podifi.android.client.whitelabel.lib.WhiteLabelApplication;
import com.vallera.podifi.android.client.whitelabel.lib.ui.activity.MainActivity;
import com.vallera.podifi.android.client.whitelabel.lib.utils.KeyboardUtils;
import com.vallera.podifi.android.sdk.Sdk;

public class BaseFragment extends Fragment {
    public WhiteLabelApplication getApp() {
        // Returns null while detached, so callers must check before use.
        return getActivity() != null ? (WhiteLabelApplication) getActivity().getApplication() : null;
    }

    public Sdk getSdk() {
        // Requires the fragment to be attached, because getApp returns null otherwise.
        return getApp().sdk;
    }

    public MainActivity getAct() {
        return (MainActivity) getActivity();
    }

    public <T> T getNavigator(Class<T> navigator) {
        // Throws ClassCastException if the host activity does not implement the requested
        // interface.
        return navigator.cast(getActivity());
    }

    public void showProgress() {
        getAct().progress.setVisibility(View.VISIBLE);
    }

    public void hideProgress() {
        getAct().progress.setVisibility(View.GONE);
    }

    public void hideKeyboard() {
        KeyboardUtils.hide(getActivity());
    }

    /**
     * Children are added top to bottom in argument order, so callers can find them by index.
     */
    public LinearLayout column(View... views) {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        for (View view : views) {
            layout.addView(view);
        }
        return layout;
    }

    public Button button(int text, View.OnClickListener listener) {
        Button button = new Button(getContext());
        button.setText(text);
        button.setOnClickListener(listener);
        return button;
    }
}
