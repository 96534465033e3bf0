package com.vallera.podifi.android.sdk.model;

import java.io.Serializable;

/** Stand-in for the SDK. */
public class Resource implements Serializable {
    public final long id;
    public final String name;

    public Resource(long id, String name) {
        this.id = id;
        this.name = name;
    }
}
