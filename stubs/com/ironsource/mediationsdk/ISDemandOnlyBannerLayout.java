package com.ironsource.mediationsdk;

import android.app.Activity;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.sdk.ISDemandOnlyBannerListener;

/**
 * Stand-in for IronSource's demand-only banner: the view a banner would show in, and its listener.
 */
public class ISDemandOnlyBannerLayout extends FrameLayout {
    public ISDemandOnlyBannerListener listener;

    public ISDemandOnlyBannerLayout(Activity activity) {
        super(activity);
    }

    public void setBannerDemandOnlyListener(ISDemandOnlyBannerListener listener) {
        this.listener = listener;
    }
}
