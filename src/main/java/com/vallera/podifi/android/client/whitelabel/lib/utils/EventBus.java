package com.vallera.podifi.android.client.whitelabel.lib.utils;

import java.util.*;

/**
 * Synchronous event bus. post calls each listener on the caller's thread in the order listeners
 * were added.
 */
public class EventBus {
    public interface Listener {
        void onEvent(AppEvent event, Object data);
    }

    /**
     * Public and mutable. Adding or removing during post throws ConcurrentModificationException.
     */
    public final List<Listener> listeners = new ArrayList<>();

    public void post(AppEvent event, Object data) {
        for (Listener listener : listeners) {
            listener.onEvent(event, data);
        }
    }
}
