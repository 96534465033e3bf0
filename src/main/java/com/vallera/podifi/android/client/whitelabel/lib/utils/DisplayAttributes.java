package com.vallera.podifi.android.client.whitelabel.lib.utils;

import android.os.*;

/** How a list shows its items; the defaults have no attributes to parcel. */
public class DisplayAttributes implements Parcelable {
    public static DisplayAttributes defaults() {
        return new DisplayAttributes();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // No attributes to write.
    }
}
