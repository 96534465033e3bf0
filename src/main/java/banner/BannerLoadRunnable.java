/*
 * Runnable that defers a banner load: it holds a loader, a banner view and that view's container,
 * and passes the two views to BannerLoader.load when run.
 */
package banner;

import android.view.View;

import com.vallera.podifi.android.client.whitelabel.lib.ui.views.BannerView;

public final class BannerLoadRunnable implements Runnable {
    public final BannerLoader loader;
    public final BannerView view;
    public final View container;

    public BannerLoadRunnable(BannerLoader bannerLoader, BannerView bannerView, View view) {
        this.loader = bannerLoader;
        this.view = bannerView;
        this.container = view;
    }

    @Override
    public final void run() {
        loader.load(view, container);
    }
}
