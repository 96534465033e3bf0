/*
 * Events posted on the application's EventBus.
 */
package com.vallera.podifi.android.client.whitelabel.lib.utils;

public enum AppEvent {
    RESOURCE_SAVED
}
