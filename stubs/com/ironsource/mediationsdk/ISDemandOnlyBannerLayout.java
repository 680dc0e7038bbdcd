package com.ironsource.mediationsdk;

import android.app.Activity;
import android.graphics.Color;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.sdk.ISDemandOnlyBannerListener;

/**
 * Stand-in for IronSource's demand-only banner: the view a banner shows in. A filled banner shows
 * a plain grey placeholder, and its listener hears it loaded, then shown once it is on screen.
 */
public class ISDemandOnlyBannerLayout extends FrameLayout {
    public ISDemandOnlyBannerListener listener;
    private String instanceId;

    public ISDemandOnlyBannerLayout(Activity activity) {
        super(activity);
    }

    public void setBannerDemandOnlyListener(ISDemandOnlyBannerListener listener) {
        this.listener = listener;
    }

    void fill(String instanceId) {
        this.instanceId = instanceId;
        setBackgroundColor(Color.LTGRAY);
        if (listener != null) {
            listener.onBannerAdLoaded(instanceId);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (instanceId != null && listener != null) {
            listener.onBannerAdShown(instanceId);
        }
    }
}
