/*
 * Shows or hides the banner from the SDK's current banner scheme. When a scheme is present, clicks
 * are routed to the navigator.
 */
package banner;

import android.view.View;

import com.vallera.podifi.android.client.whitelabel.lib.WhiteLabelApplication;
import com.vallera.podifi.android.client.whitelabel.lib.ui.views.BannerView;
import com.vallera.podifi.android.sdk.model.LoyaltyScheme;

import navigation.BannerNavigator;

public class BannerLoader {
    public final WhiteLabelApplication app;
    public final BannerNavigator navigator;

    public BannerLoader(WhiteLabelApplication app, BannerNavigator navigator) {
        this.app = app;
        this.navigator = navigator;
    }

    /**
     * The container is hidden when the SDK has no banner scheme. Otherwise it is shown, the banner
     * text is set to the scheme name, and a click listener is set. Calling this again after the
     * banner changes updates the views.
     */
    public void load(BannerView bannerView, View container) {
        LoyaltyScheme scheme = app.sdk.banner;
        container.setVisibility(scheme == null ? View.GONE : View.VISIBLE);
        if (scheme != null) {
            bannerView.setText(scheme.name);
            // The lambda captures this call's scheme. A later click opens the scheme that was
            // current at load time, even if app.sdk.banner has changed since.
            bannerView.setOnClickListener(view -> navigator.onBannerClicked(scheme));
        }
    }
}
