package com.vallera.podifi.android.client.whitelabel.lib.utils;

/** Events posted on the app's EventBus. */
public enum AppEvent {
    RESOURCE_SAVED
}
