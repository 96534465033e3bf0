package com.vallera.podifi.android.sdk.message;

/** Stand-in for the SDK. */
public class InviteMessage extends Message {
    public final String invite;

    public InviteMessage(String invite) {
        this.invite = invite;
    }
}
