package com.vallera.podifi.android.sdk.message;

import com.vallera.podifi.android.sdk.model.LoyaltyScheme;

/** Stand-in for the SDK. */
public class IssueLoyaltySchemeMessage extends Message {
    public enum Type { SUCCESS, FAILED, FAILED_ALREADY_EXISTS, FAILED_NO_CONNECTION }

    public final Type type;
    public final LoyaltyScheme loyaltyScheme;

    public IssueLoyaltySchemeMessage(Type type, LoyaltyScheme loyaltyScheme) {
        this.type = type;
        this.loyaltyScheme = loyaltyScheme;
    }

    public Type getType() {
        return type;
    }

    public LoyaltyScheme getLoyaltyScheme() {
        return loyaltyScheme;
    }
}
