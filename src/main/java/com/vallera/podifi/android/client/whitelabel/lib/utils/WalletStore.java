package com.vallera.podifi.android.client.whitelabel.lib.utils;

import java.util.*;

/**
 * In-memory wallet of named item lists plus a shared Credentials object. Each mutation notifies
 * the registered listeners synchronously. addItem and removeItem always act on the "list.mystuff"
 * list.
 */
public class WalletStore {
    public interface Listener {
        void onWalletChanged();
    }

    private final HashMap<String, List<WalletItem>> lists = new HashMap<>();
    private final List<Listener> listeners = new ArrayList<>();
    private final Credentials pendingCredentials = new Credentials();

    public List<WalletItem> getList(String name) {
        // Creates and stores an empty list on first access, so the result is the live stored list,
        // never null. Edits to it made outside this class send no notification.
        return lists.computeIfAbsent(name, key -> new ArrayList<>());
    }

    /**
     * Replaces the whole list, keeping the caller's instance, and notifies listeners.
     */
    public void setList(String name, List<WalletItem> items) {
        lists.put(name, items);
        changed();
    }

    public void addItem(WalletItem item) {
        getList("list.mystuff").add(item);
        changed();
    }

    public void removeItem(WalletItem item) {
        // Removal uses identity, because WalletItem does not override equals. An equal-looking
        // copy is not removed, but listeners are still notified.
        getList("list.mystuff").remove(item);
        changed();
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    public Credentials getPendingCredentials() {
        // Always the same instance, so changes made by one caller are seen by all.
        return pendingCredentials;
    }

    private void changed() {
        for (Listener listener : listeners) {
            listener.onWalletChanged();
        }
    }
}
