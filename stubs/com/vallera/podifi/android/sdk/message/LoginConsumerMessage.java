package com.vallera.podifi.android.sdk.message;

/** Stand-in for the SDK. */
public class LoginConsumerMessage extends Message {
    public enum Type { SUCCESS, FAILED_DEVICE_OWNERSHIP_CHANGE_NOT_ALLOWED, FAILED_NO_CONNECTION, FAILED_INVALID_CREDENTIALS, FAILED_INVALID_ACCESS_TOKEN, FAILED }

    public final Type type;

    public LoginConsumerMessage(Type type) {
        this.type = type;
    }

    public Type getType() {
        return type;
    }
}
