package com.vallera.podifi.android.sdk;

/** Stand-in for the SDK: receives a server answer. */
public interface Callback {
    void onResult(Object message);
}
