/*
 * Empty holder; defaults returns a new instance on each call.
 */
package com.vallera.podifi.android.client.whitelabel.lib.utils;

public class DisplayAttributes {
    public static DisplayAttributes defaults() {
        return new DisplayAttributes();
    }
}
