package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

/** Hides the soft keyboard. */
public final class c_2 {
    public static void h(Activity activity) {
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }
}
