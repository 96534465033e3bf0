package navigation;

import com.vallera.podifi.android.sdk.model.LoyaltyScheme;

/** Lets the host open the scheme of a tapped banner. */
public interface BannerNavigator {
    void onBannerClicked(LoyaltyScheme scheme);
}
