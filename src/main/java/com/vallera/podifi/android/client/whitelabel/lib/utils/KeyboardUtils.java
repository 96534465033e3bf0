/*
 * Hides the soft keyboard for an activity's window.
 */
package com.vallera.podifi.android.client.whitelabel.lib.utils;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

public final class KeyboardUtils {
    public static void hide(Activity activity) {
        // Using the decor view's token hides the keyboard whichever view has focus.
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }
}
