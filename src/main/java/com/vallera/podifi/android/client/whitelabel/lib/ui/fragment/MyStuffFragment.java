/*
 * List fragment showing the wallet items from the store's "list.mystuff" list whose content is an
 * instance of the class given in its arguments. onCreate reads that class, an optional
 * verification token and display attributes. onResume registers a WalletChangeListener on the
 * wallet store, and onPause removes it. It also refreshes the badge, fills or empties the list,
 * opens a pending item, may complete a consumer verification and loads the banner. Item and delete
 * clicks go to the MyStuffNavigator. A swipe refresh asks the SDK to sync with the server.
 */
package com.vallera.podifi.android.client.whitelabel.lib.ui.fragment;

import android.os.Bundle;
import android.transition.TransitionInflater;
import android.view.View;
import android.widget.ImageView;

import com.vallera.podifi.android.client.whitelabel.lib.WhiteLabelApplication;
import com.vallera.podifi.android.client.whitelabel.lib.ui.activity.WalletChangeListener;
import com.vallera.podifi.android.client.whitelabel.lib.ui.views.BannerView;
import com.vallera.podifi.android.client.whitelabel.lib.utils.Bundles;
import com.vallera.podifi.android.client.whitelabel.lib.utils.DeviceUtils;
import com.vallera.podifi.android.client.whitelabel.lib.utils.DisplayAttributes;
import com.vallera.podifi.android.client.whitelabel.lib.utils.Preferences;
import com.vallera.podifi.android.client.whitelabel.lib.utils.UiUtils;
import com.vallera.podifi.android.client.whitelabel.lib.utils.WalletItem;
import com.vallera.podifi.android.sdk.model.ConsumerVerification;
import com.vallera.podifi.android.sdk.model.Offer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import banner.BannerLoadRunnable;
import banner.BannerLoader;
import callbacks.SdkCallback;
import logging.Logs;
import navigation.BannerNavigator;
import sync.ServerSyncCallback;
import text.StringUtils;

public class MyStuffFragment extends BaseListFragment {
    /**
     * Argument keys are prefixed with the class name, so they are unlikely to clash with other
     * keys in the same bundle.
     */
    public static final String DISPLAY_ATTRIBUTES_KEY = MyStuffFragment.class.getName().concat(".displayAttributes");
    public static final String TOKEN_KEY = MyStuffFragment.class.getName().concat(".token");
    public static final String TYPE_CLASS_KEY = MyStuffFragment.class.getName().concat(".typeClass");
    public WalletChangeListener activityHelper;
    /**
     * This is the filter type: only items whose content is an instance of it are shown. It is set
     * from the arguments in onCreate.
     */
    public Class typeClass;
    /**
     * This verification token comes from the arguments. onResume uses it at most once to complete
     * a consumer verification and then clears it.
     */
    public String token = null;
    public final SdkCallback verifyCallback = new SdkCallback(this);

    /**
     * Rebuilds the shown list by copying the wallet list, keeping only the items whose content
     * matches typeClass, saving the kept count under WALLET_COUNT_KEY and passing the items to
     * setItems. For example, a wallet of five items with two of this type saves 2 and shows two
     * rows. Any throwable is logged and is not rethrown.
     */
    public final void onWalletUpdated() {
        try {
            Logs.tree.debug("Wallet updated called for type:".concat(getTypeName()));
            ArrayList<WalletItem> arrayList = new ArrayList<>();
            // The filter runs over a copy, so changes to the store's list during the loop cannot
            // disturb the iteration.
            ArrayList<WalletItem> arrayList2 = new ArrayList<WalletItem>(getWalletList());
            StringBuilder sb = new StringBuilder("wallet list size:");
            sb.append(arrayList2.size());
            sb.append(" type:");
            sb.append(getTypeName());
            Logs.tree.debug(sb.toString());
            for (WalletItem walletItem : arrayList2) {
                if (this.typeClass.isInstance(walletItem.content)) {
                    arrayList.add(walletItem);
                }
            }
            Logs.tree.debug("wallet filtered list size:" + arrayList.size() + " for type:" + getTypeName());
            getApp().preferences.prefs.edit().putInt(Preferences.WALLET_COUNT_KEY, arrayList.size()).apply();
            setItems(arrayList);
            Logs.tree.debug("Wallet is now updated!");
        } catch (Throwable th) {
            Logs.tree.error(th, "Caught throwable");
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Any pending item is cleared here, so onResume opens only an item that was set after this
        // fragment was created.
        getApp().preferences.setPendingItem(null);
        this.activityHelper = new WalletChangeListener(this);
        Bundle arguments = Bundles.orEmpty(getArguments());
        this.typeClass = (Class) arguments.getSerializable(TYPE_CLASS_KEY);
        this.token = arguments.getString(TOKEN_KEY);
        DisplayAttributes parcelable = (DisplayAttributes) Bundles.orEmpty(getArguments()).getParcelable(DISPLAY_ATTRIBUTES_KEY);
        DisplayAttributes defaults = DisplayAttributes.defaults();
        // If no display attributes were passed, DisplayAttributes.defaults() is used.
        this.displayAttributes = parcelable == null ? defaults : parcelable;
    }

    @Override
    public final void onItemBound(WalletItem walletItem) {
    }

    @Override
    public final void onItemClicked(WalletItem walletItem, View view) {
        Logs.tree.debug("On item clicked: " + walletItem);
        // This image view gets the transition name below and is also passed to the navigator as
        // the shared element.
        ImageView imageView = view.findViewById(2131361976);
        // Without an attached activity, the click is ignored, because the transitions below are
        // inflated from the activity.
        if (getActivity() == null) {
            return;
        }
        if (DeviceUtils.supportsTransitions()) {
            Logs.tree.debug("Setting shared element return and exit transitions");
            setSharedElementReturnTransition(TransitionInflater.from(getActivity()).inflateTransition(2132148227));
            setExitTransition(TransitionInflater.from(getActivity()).inflateTransition(android.R.transition.fade));
            // The transition name is the item id followed directly by the view's adapter position,
            // or 0 without a recycler view. For example, id 42 and 3 give "423".
            String str = walletItem.getId() + "" + (recyclerView != null ? recyclerView.getChildAdapterPosition(view) : 0);
            imageView.setTransitionName(str);
            Logs.tree.debug(StringUtils.concat("Transition name is: ", str));
        }
        // Navigation happens even when transitions are not supported; in that case no transition
        // name is set on the image view here.
        getNavigator(MyStuffNavigator.class).onMyStuffItemClicked(walletItem, imageView);
    }

    @Override
    public final void onPause() {
        super.onPause();
        Logs.tree.debug("onPause()");
        // This pairs with addListener in onResume, so wallet changes reach this fragment only
        // while it is resumed.
        getApp().walletStore.removeListener(this.activityHelper);
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (getApp() != null) {
            if (getApp().preferences.isLoggedIn()) {
                getApp().updateBadge(0);
            } else {
                getApp().clearBadge(0);
                getApp().preferences.setBadgeCount(0);
            }
            getApp().walletStore.addListener(this.activityHelper);
        }
        Logs.tree.debug("onResume(), type:".concat(getTypeName()));
        Logs.tree.debug("loadMoreData() type:".concat(getTypeName()));
        // If the whole wallet list is empty, the list is hidden and the empty view shown without
        // calling onWalletUpdated. A wallet that has items, none of this type, still goes through
        // onWalletUpdated and ends up with an empty filtered list.
        if (getWalletList().isEmpty()) {
            Logs.tree.debug("Updating wallet for type:".concat(getTypeName()));
            View listView = this.recyclerView;
            if (listView != null) {
                listView.setVisibility(View.GONE);
            }
            if (emptyView != null) {
                emptyView.setVisibility(View.VISIBLE);
            }
        } else {
            Logs.tree.debug("Wallet updated for type:".concat(getTypeName()));
            onWalletUpdated();
        }
        // A pending item saved in preferences is opened only while the fragment is visible and is
        // then cleared, so it opens once. If the fragment is not visible, the item stays pending.
        if (isVisible()) {
            String string = getApp().preferences.prefs.getString(Preferences.PENDING_ITEM_KEY, null);
            if (string != null) {
                openItem(string);
                getApp().preferences.setPendingItem(null);
            }
        }
        if (this.token != null) {
            // Complete the pending verification once an offer that requires one is in the wallet
            Iterator it = new ArrayList(getWalletList()).iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                WalletItem walletItem = (WalletItem) it.next();
                if (walletItem.isOffer() && ((Offer) walletItem.content).getVerificationRequired()) {
                    showProgress();
                    getSdk().verifyConsumer(this.verifyCallback, ConsumerVerification.complete(this.token));
                    // The token is cleared after the first request, so later resumes do not send
                    // it again. If no offer in the wallet needs verification, the token is kept
                    // for a later resume.
                    this.token = null;
                    break;
                }
            }
        }
        loadBanner();
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        Logs.tree.debug("onSaveInstanceState() type:".concat(getTypeName()));
    }

    @Override
    public final void onSwipeRefresh() {
        Logs.tree.debug("onSwipeRefresh! type:".concat(getTypeName()));
        Logs.tree.debug("Executing reloadFromServer()");
        WhiteLabelApplication app = getApp();
        // The sync result goes to a ServerSyncCallback built on the application, not on this
        // fragment.
        app.sdk.syncWithServer(new ServerSyncCallback(app));
        startSwipeRefreshing();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // listAdapter must already be set by this point, because it is dereferenced right after
        // the base setup.
        listAdapter.enabled = true;
    }

    @Override
    public final String toString() {
        return super.toString() + " typeClass:" + this.typeClass;
    }

    @Override
    public final void onItemSelected(WalletItem walletItem) {
        // The selected item is handed to a WalletItemRunnable through UiUtils.runOnUiThread, with
        // this fragment locked while it is submitted.
        synchronized (this) {
            UiUtils.runOnUiThread(new WalletItemRunnable(this, walletItem));
        }
    }

    @Override
    public final void onItemDeleteClicked(WalletItem walletItem) {
        getNavigator(MyStuffNavigator.class).onMyStuffItemDeleteClicked(walletItem);
    }

    /**
     * Used in log messages; it returns "null" instead of throwing when typeClass is unset.
     */
    public final String getTypeName() {
        Class cls = this.typeClass;
        return cls != null ? cls.getSimpleName() : "null";
    }

    /**
     * Returns an empty list when the app or its wallet store is missing, so callers can call
     * isEmpty or copy the result without null checks.
     */
    public final List getWalletList() {
        return (getApp() == null || getApp().walletStore == null) ? Collections.emptyList() : getApp().walletStore.getList("list.mystuff");
    }

    /**
     * Creates a new BannerLoader on each call and posts the load to the UI thread. It does nothing
     * if the app, the fragment view or the banner view is missing, for example before the view is
     * created or after it is destroyed.
     */
    public final void loadBanner() {
        WhiteLabelApplication app = getApp();
        if (app != null) {
            BannerLoader bannerLoader = new BannerLoader(app, getNavigator(BannerNavigator.class));
            View view = getView();
            if (view != null) {
                BannerView bannerView = view.findViewById(2131361915);
                if (bannerView != null) {
                    UiUtils.runOnUiThread(new BannerLoadRunnable(bannerLoader, bannerView, bannerView));
                }
            }
        }
    }
}
