package com.vallera.podifi.android.client.whitelabel.lib.utils;

import androidx.fragment.app.Fragment;

import com.vallera.podifi.android.sdk.Callback;

/** Hands an SDK result to onMessage while the fragment is added. */
public abstract class FragmentCallback implements Callback {
    private final Fragment owner;

    public FragmentCallback(Fragment fragment) {
        owner = fragment;
    }

    @Override
    public final void onResult(Object message) {
        if (owner.isAdded()) {
            onMessage(message);
        }
    }

    public abstract void onMessage(Object obj);
}
