package com.vallera.podifi.android.client.whitelabel.lib.utils;

import android.content.Context;
import android.os.*;

import androidx.fragment.app.FragmentActivity;

import com.vallera.podifi.android.client.whitelabel.lib.ui.fragment.PopupDialogFragment;
import com.vallera.podifi.android.sdk.message.Message;

/**
 * Helpers that show popups and post work to the main thread. The popup helpers cast the Context to
 * FragmentActivity, so they require an activity context.
 */
public final class UiUtils {
    public static void showMessage(int resId, Context context, boolean error) {
        showMessageText(context, context.getString(resId), error);
    }

    public static void showMessageText(Context context, String text, boolean error) {
        // Shown under PopupDialogFragment.TAG, which is how the tests find it.
        PopupDialogFragment.newInstance(text, error).show(((FragmentActivity) context).getSupportFragmentManager(), PopupDialogFragment.TAG);
    }

    /**
     * Server error text wins over the resource string. For example, an errorMessage of "Unknown
     * verification token" is shown instead of resId.
     */
    public static void showErrorMessage(int resId, Message message, Context context, boolean error) {
        if (message.errorMessage != null) {
            showMessageText(context, message.errorMessage, error);
        } else {
            showMessage(resId, context, error);
        }
    }

    public static void runOnUiThread(Runnable runnable) {
        // Always posts, so the runnable runs later even when already on the main thread.
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
