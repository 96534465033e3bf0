package com.vallera.podifi.android.sdk;

/** Stand-in for the SDK. */
public interface Callback {
    void onResult(Object message);
}
