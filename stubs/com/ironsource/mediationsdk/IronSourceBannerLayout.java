// Stand-in for ironSource's banner view: hidden until an ad loads into it.
package com.ironsource.mediationsdk;

import android.content.Context;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.sdk.BannerListener;

public class IronSourceBannerLayout extends FrameLayout {
    BannerListener listener;

    IronSourceBannerLayout(Context context) {
        super(context);
        setVisibility(INVISIBLE);
    }

    public void setBannerListener(BannerListener bannerListener) {
        listener = bannerListener;
    }
}
