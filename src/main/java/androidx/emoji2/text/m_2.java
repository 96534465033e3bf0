package androidx.emoji2.text;

import android.view.View;

import com.vallera.podifi.android.client.whitelabel.lib.ui.views.BannerView;

import banner.BannerLoader;

/** Loads the banner into its view when run. */
public final class m_2 implements Runnable {
    public final BannerLoader loader;
    public final BannerView view;
    public final View container;

    public m_2(BannerLoader bannerLoader, BannerView bannerView, View view, int i) {
        this.loader = bannerLoader;
        this.view = bannerView;
        this.container = view;
    }

    @Override
    public final void run() {
        loader.load(view, container);
    }
}
