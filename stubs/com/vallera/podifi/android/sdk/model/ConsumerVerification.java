package com.vallera.podifi.android.sdk.model;

/** Stand-in for the SDK. */
public class ConsumerVerification {
    public String token;

    public static ConsumerVerification complete(String token) {
        ConsumerVerification verification = new ConsumerVerification();
        verification.token = token;
        return verification;
    }
}
