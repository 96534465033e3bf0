/*
 * Banner click handler that MainActivity implements; BannerLoader calls it.
 */
package navigation;

import com.vallera.podifi.android.sdk.model.LoyaltyScheme;

public interface BannerNavigator {
    void onBannerClicked(LoyaltyScheme scheme);
}
