/*
 * Loads an IronSource demand-only banner into a layout sized from the banner's width and height,
 * then hands that layout over as the banner's view. loadAd needs an Activity: it creates the
 * layout, attaches a listener that routes IronSource's load, show and click events to the one load
 * listener, and starts the load for the placement. load(LoadListener) must come after a successful
 * loadAd, because the layout is only made there.
 */
package com.unity3d.mediation.ironsourceadapter;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.component.adexpress.dynamic.animation.util.AdUtils;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.ISDemandOnlyBannerLayout;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.ISDemandOnlyBannerListener;
import com.unity3d.mediation.BannerAdViewSize;
import com.unity3d.mediation.ironsourceadapter.ironsource.IronSourceParameters;
import com.unity3d.mediation.mediationadapter.ad.AdEventListener;
import com.unity3d.mediation.mediationadapter.ad.AdapterLoadListener;
import com.unity3d.mediation.mediationadapter.ad.AdapterShowListener;
import com.unity3d.mediation.mediationadapter.ad.banner.MediationBannerAd;
import com.unity3d.mediation.mediationadapter.errors.AdapterLoadError;

/**
 * Banner served through IronSource demand-only mode, in the layout IronSource fills. It shows by
 * being in the banner's view hierarchy; clicks and shows go to the load listener's AdEventListener.
 */
public class IronSourceBannerAd implements MediationBannerAd {
    public final Context context;
    public final IronSourceParameters settings;
    public final BannerAdViewSize size;
    /**
     * Set by each loadAd that has an Activity context; until then it is null, so a load call made
     * first hands over null.
     */
    public ISDemandOnlyBannerLayout layout;

    public IronSourceBannerAd(Context context, IronSourceParameters settings, BannerAdViewSize size) {
        this.context = context;
        this.settings = settings;
        this.size = size;
    }

    @Override
    public String getPlacementId() {
        return settings.placementId;
    }

    @Override
    public void loadAd(AdapterLoadListener listener) {
        // With any non-Activity context the load fails at once with a parameter error; no layout
        // is made and IronSource is never called.
        if (!(context instanceof Activity)) {
            listener.onLoadFailed(AdapterLoadError.ADAPTER_PARAM_FAILURE, "IronSource requires an activity context for its ad load operation");
            return;
        }
        layout = IronSource.createBannerForDemandOnly((Activity) context, new ISBannerSize(size.width, size.height));
        layout.setBannerDemandOnlyListener(new ISDemandOnlyBannerListener() {
            @Override
            public void onBannerAdLoaded(String instanceId) {
                listener.onLoaded();
            }

            @Override
            public void onBannerAdLoadFailed(String instanceId, IronSourceError error) {
                // AdUtils turns IronSource's error into the AdapterLoadError and the message the
                // listener reports.
                listener.onLoadFailed(AdUtils.mapIronSourceError(error), AdUtils.ironSourceErrorMessage(error));
            }

            // The load listener must also be an AdEventListener, as MediationBannerAd requires;
            // the cast is made only when the event arrives, so a listener of another kind throws
            // here rather than at load.
            @Override
            public void onBannerAdShown(String instanceId) {
                ((AdEventListener) listener).onBannerRendered();
            }

            @Override
            public void onBannerAdClicked(String instanceId) {
                ((AdEventListener) listener).onClicked();
            }
        });
        IronSource.loadISDemandOnlyBanner((Activity) context, layout, settings.placementId);
    }

    /**
     * No show event is sent from here; a show is reported only through onBannerAdShown.
     */
    @Override
    public void showAd(Context context, AdapterShowListener listener) {
    }

    @Override
    public void load(LoadListener listener) {
        listener.onLoaded(layout);
    }
}
