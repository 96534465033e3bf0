/*
 * SDK callback that treats the result as a list of Resources. It wraps each in a WalletItem and
 * replaces the "list.mystuff" list in the wallet store, which notifies listeners.
 */
package sync;

import com.vallera.podifi.android.client.whitelabel.lib.WhiteLabelApplication;
import com.vallera.podifi.android.client.whitelabel.lib.utils.WalletItem;
import com.vallera.podifi.android.sdk.Callback;
import com.vallera.podifi.android.sdk.model.Resource;

import java.util.*;

public final class ServerSyncCallback implements Callback {
    public final WhiteLabelApplication app;

    public ServerSyncCallback(WhiteLabelApplication app) {
        this.app = app;
    }

    @Override
    public final void onResult(Object message) {
        List<WalletItem> items = new ArrayList<>();
        // An unchecked cast: a result of another type fails here with ClassCastException. An empty
        // list empties the wallet list.
        for (Resource resource : (List<Resource>) message) {
            items.add(new WalletItem(resource));
        }
        app.walletStore.setList("list.mystuff", items);
    }
}
