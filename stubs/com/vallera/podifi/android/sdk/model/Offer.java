package com.vallera.podifi.android.sdk.model;

/** Stand-in for the SDK. */
public class Offer extends Resource {
    public boolean verificationRequired;

    public Offer(long id, String name, boolean verificationRequired) {
        super(id, name);
        this.verificationRequired = verificationRequired;
    }

    public boolean getVerificationRequired() {
        return verificationRequired;
    }
}
