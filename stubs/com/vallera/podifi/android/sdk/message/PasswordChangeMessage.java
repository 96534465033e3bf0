package com.vallera.podifi.android.sdk.message;

/** Stand-in for the SDK. */
public class PasswordChangeMessage extends Message {
    public enum Type { SUCCESS, FAILED }

    public final Type type;

    public PasswordChangeMessage(Type type) {
        this.type = type;
    }

    public Type getType() {
        return type;
    }
}
