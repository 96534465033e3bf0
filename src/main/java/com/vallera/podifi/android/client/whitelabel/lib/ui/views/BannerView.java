package com.vallera.podifi.android.client.whitelabel.lib.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** Shows the banner scheme's name on My Stuff. */
public class BannerView extends TextView {
    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
