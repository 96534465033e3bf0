/*
 * Mutable holder for a login type, which is null until set.
 */
package com.vallera.podifi.android.client.whitelabel.lib.utils;

public class Credentials {
    public String loginType;

    public String getLoginType() {
        return loginType;
    }
}
