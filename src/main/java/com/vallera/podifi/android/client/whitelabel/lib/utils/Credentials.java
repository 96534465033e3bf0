package com.vallera.podifi.android.client.whitelabel.lib.utils;

/** Credentials a login screen collects. */
public class Credentials {
    public String loginType;

    public String getLoginType() {
        return loginType;
    }
}
