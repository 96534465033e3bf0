package com.vallera.podifi.android.sdk.message;

/** Stand-in for the SDK. */
public class Message {
    public String errorMessage;
}
