package com.vallera.podifi.android.sdk.message;

/** Stand-in for the SDK: a server answer, with the server's own error text. */
public class Message {
    public String errorMessage;
}
