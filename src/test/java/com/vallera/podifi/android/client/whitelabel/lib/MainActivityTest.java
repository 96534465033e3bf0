package com.vallera.podifi.android.client.whitelabel.lib;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.*;

import com.vallera.podifi.android.client.whitelabel.lib.ui.activity.MainActivity;
import com.vallera.podifi.android.client.whitelabel.lib.ui.fragment.*;
import com.vallera.podifi.android.client.whitelabel.lib.utils.*;
import com.vallera.podifi.android.sdk.model.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

import java.io.Serializable;
import java.util.*;
import java.util.concurrent.TimeUnit;

/** The jobs, from MainActivity, against the SDK stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    final WhiteLabelApplication app = (WhiteLabelApplication) RuntimeEnvironment.getApplication();
    final LoyaltyScheme coffee = new LoyaltyScheme(1, "Coffee");
    final Offer offer = new Offer(3, "Half price", true);
    ActivityController<MainActivity> controller;
    MainActivity activity;

    void start(String key, Serializable extra) {
        controller = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra(key, extra)).setup();
        activity = controller.get();
        ShadowLooper.idleMainLooper();
    }

    void resume() {
        controller.pause().resume();
        ShadowLooper.idleMainLooper();
    }

    void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    void add(Resource... resources) {
        for (Resource resource : resources) {
            app.walletStore.addItem(new WalletItem(resource));
        }
        ShadowLooper.idleMainLooper();
    }

    Object screen() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    MyStuffFragment myStuff() {
        return (MyStuffFragment) screen();
    }

    String popup() {
        PopupDialogFragment popup = (PopupDialogFragment) activity.getSupportFragmentManager().findFragmentByTag(PopupDialogFragment.TAG);
        return popup != null ? popup.getText() : null;
    }

    @Test
    public void myStuffShowsItemsOfItsTypeFollowsTheWalletAndDeletes() {
        start(MyStuffFragment.TYPE_CLASS_KEY, LoyaltyScheme.class);
        assertEquals(View.VISIBLE, myStuff().emptyView.getVisibility());
        assertEquals(View.GONE, myStuff().recyclerView.getVisibility());
        add(coffee, new LoyaltyScheme(2, "Books"), offer);
        assertEquals(2, myStuff().recyclerView.getChildCount());
        assertEquals(2, app.preferences.prefs.getInt(Preferences.WALLET_COUNT_KEY, 0));
        click(((ViewGroup) myStuff().recyclerView.getChildAt(0)).getChildAt(2));
        assertEquals(1, myStuff().recyclerView.getChildCount());
    }

    @Test
    public void tapOrPendingItemOpensIt() {
        add(offer, coffee);
        start("", null);
        View row = myStuff().recyclerView.getChildAt(1);
        click(row);
        assertEquals("11", row.findViewById(R.id.image).getTransitionName());
        assertTrue(screen() instanceof LoyaltySchemeFragment);
        activity.onBackPressed();
        controller.pause().newIntent(new Intent().putExtra(MainActivity.ITEM_ID_KEY, "1"));
        resume();
        assertTrue(screen() instanceof LoyaltySchemeFragment);
        activity.onBackPressed();
        resume();
        assertTrue(screen() instanceof MyStuffFragment);
    }

    @Test
    public void swipeSyncsWithServer() {
        app.sdk.resources.add(offer);
        start("", null);
        myStuff().onSwipeRefresh();
        assertTrue(myStuff().swipeRefreshLayout.isRefreshing());
        ShadowLooper.idleMainLooper();
        assertFalse(myStuff().swipeRefreshLayout.isRefreshing());
        assertEquals(1, myStuff().recyclerView.getChildCount());
    }

    @Test
    public void tokenCompletesVerificationOnce() {
        app.sdk.verificationTokens.add("t1");
        app.sdk.resources.add(offer);
        add(offer);
        start(MyStuffFragment.TOKEN_KEY, "t1");
        assertEquals(activity.getString(R.string.verified), popup());
        assertFalse(offer.getVerificationRequired());
        offer.verificationRequired = true;
        resume();
        assertTrue(offer.getVerificationRequired());
        start(MyStuffFragment.TOKEN_KEY, "t2");
        assertEquals("Unknown verification token", popup());
    }

    @Test
    public void badgeIsClearedOnResumeOnlyWhenLoggedOut() {
        app.preferences.setBadgeCount(5);
        start("", null);
        assertEquals(0, app.preferences.prefs.getInt(Preferences.BADGE_COUNT_KEY, -1));
        app.onLoggedIn();
        app.preferences.setBadgeCount(5);
        resume();
        assertEquals(5, app.preferences.prefs.getInt(Preferences.BADGE_COUNT_KEY, -1));
    }

    LoyaltySchemeFragment bannerScheme() {
        app.sdk.banner = coffee;
        resume();
        click(activity.findViewById(R.id.banner));
        return (LoyaltySchemeFragment) screen();
    }

    @Test
    public void bannerOpensSchemeToOptInto() {
        app.onLoggedIn();
        List<AppEvent> events = new ArrayList<>();
        app.eventBus.listeners.add((event, data) -> events.add(event));
        start("", null);
        assertEquals(View.GONE, activity.findViewById(R.id.banner).getVisibility());
        LoyaltySchemeFragment fragment = bannerScheme();
        fragment.optInButton.performClick();
        click(fragment.optInButton);
        assertEquals(activity.getString(R.string.opt_in_succeeded), popup());
        assertEquals(activity.getString(R.string.joined), fragment.optInButton.getText().toString());
        assertEquals(1, app.walletStore.getList("list.mystuff").size());
        assertEquals(1, app.preferences.prefs.getInt(Preferences.BADGE_COUNT_KEY, 0));
        assertEquals(List.of(AppEvent.RESOURCE_SAVED), events);
        assertFalse(fragment.optInInProgress);
    }

    @Test
    public void optIntoJoinedSchemeFails() {
        app.sdk.resources.add(coffee);
        start("", null);
        click(bannerScheme().optInButton);
        assertEquals(activity.getString(R.string.opt_in_failed_already_joined), popup());
        assertTrue(app.walletStore.getList("list.mystuff").isEmpty());
    }

    @Test
    public void successMessageClosesItselfErrorStays() {
        start("", null);
        UiUtils.showMessageText(activity, "Saved", false);
        ShadowLooper.idleMainLooper();
        assertEquals("Saved", popup());
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertNull(popup());
        UiUtils.showMessageText(activity, "Failed", true);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals("Failed", popup());
    }
}
