package com.vallera.podifi.android.sdk.model;

/** Stand-in for the SDK. */
public class LoyaltyScheme extends Resource {
    public LoyaltyScheme(long id, String name) {
        super(id, name);
    }
}
