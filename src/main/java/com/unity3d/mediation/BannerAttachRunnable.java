/*
 * Puts a loaded banner view into its BannerAdView and tells the listener. run wraps the view in a
 * VisibilityTracker, links it to attach-state changes and publishes it through the banner's shared
 * reference, then adds the view. If addView throws, the data captured here goes to onLoadFailed
 * and the listener gets no success call. BannerLoadCompletionRunnable posts this to the main
 * thread once a load completes.
 */
package com.unity3d.mediation;

import android.view.View;

import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.instantiationservice.v1.proto.Sdk;

public final class BannerAttachRunnable implements Runnable {
    public final BannerLoader loader;
    public final View view;
    public final com.unity3d.mediation.waterfallservice.Waterfall waterfall;
    public final Sdk.ConfigurationResponse configuration;
    public final AdObjectData request;
    public final com.unity3d.mediation.tracking.WaterfallInfo waterfallInfo;
    public final long refreshRate;
    public final int refreshCount;

    public BannerAttachRunnable(BannerLoader loader, View view, com.unity3d.mediation.waterfallservice.Waterfall waterfall,
                                Sdk.ConfigurationResponse configuration,
                                AdObjectData request,
                                com.unity3d.mediation.tracking.WaterfallInfo waterfallInfo, long refreshRate, int refreshCount) {
        this.loader = loader;
        this.view = view;
        this.waterfall = waterfall;
        this.configuration = configuration;
        this.request = request;
        this.waterfallInfo = waterfallInfo;
        this.refreshRate = refreshRate;
        this.refreshCount = refreshCount;
    }

    @Override
    public final void run() {
        com.unity3d.mediation.utilities.VisibilityTracker viewWrapper = new com.unity3d.mediation.utilities.VisibilityTracker(this.view);
        // Registering before addView means the listener is already in place when adding the view
        // changes its attach state.
        this.view.addOnAttachStateChangeListener(new AttachStateListener(viewWrapper));
        this.loader.bannerAdView.visibilityTrackerRef.set(viewWrapper);
        try {
            this.loader.bannerAdView.addView(this.view);
        } catch (Exception e) {
            // Every captured field other than the view exists to feed this call, which reports the
            // failure as UNKNOWN with the exception's message.
            this.loader.bannerAdView.onLoadFailed(this.waterfall, this.configuration, this.request, this.waterfallInfo, this.refreshRate, this.refreshCount, LoadError.UNKNOWN, e.getMessage());
            return;
        }
        BannerAdView bannerAdView = this.loader.bannerAdView;
        IBannerAdViewListener listener = bannerAdView.listener;
        if (listener != null) {
            // A refresh count above 1 reports a refresh, with both extra arguments null; a count
            // of 0 or 1 reports a first load. For example, a count of 1 calls onBannerAdViewLoaded
            // and a count of 2 calls onBannerAdViewRefreshed.
            if (this.refreshCount > 1) {
                listener.onBannerAdViewRefreshed(bannerAdView, null, null);
            } else {
                listener.onBannerAdViewLoaded(bannerAdView);
            }
        }
        BannerAdView attachedView = this.loader.bannerAdView;
        // SHOWING is set only if the banner is already in a window; otherwise the state stays as
        // it was, such as LOADED from the completion step.
        if (attachedView.isAttachedToWindow()) {
            attachedView.adState.set(AdState.SHOWING);
        }
    }
}
