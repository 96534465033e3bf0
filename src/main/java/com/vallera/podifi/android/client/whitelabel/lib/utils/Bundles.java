/*
 * Null-safe bundle helper.
 */
package com.vallera.podifi.android.client.whitelabel.lib.utils;

import android.os.Bundle;

public final class Bundles {
    public static Bundle orEmpty(Bundle bundle) {
        // Bundle.EMPTY is a shared, unmodifiable bundle, so callers must not write to the result.
        return bundle != null ? bundle : Bundle.EMPTY;
    }
}
