/*
 * Returns true on API level 21 and above.
 */
package com.vallera.podifi.android.client.whitelabel.lib.utils;

import android.os.Build;

public final class DeviceUtils {
    public static boolean supportsTransitions() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }
}
