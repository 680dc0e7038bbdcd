package com.smaato.sdk.banner.widget;

import android.content.Context;
import android.widget.FrameLayout;

import com.smaato.sdk.banner.ad.AutoReloadInterval;

/** Stand-in for the Smaato SDK's banner view: it tells its event listener and holds its loader. */
public class BannerView extends FrameLayout {
    public EventListener eventListener;
    public BannerViewLoader loader;

    public BannerView(Context context) {
        super(context);
    }

    public void onAdLoaded() {
        if (eventListener != null) {
            eventListener.onAdLoaded(this);
        }
    }

    public void onAdFailedToLoad(BannerError error) {
        if (eventListener != null) {
            eventListener.onAdFailedToLoad(this, error);
        }
    }

    public void onAdImpression() {
        if (eventListener != null) {
            eventListener.onAdImpression(this);
        }
    }

    public void onAdClicked() {
        if (eventListener != null) {
            eventListener.onAdClicked(this);
        }
    }

    public void onTTLExpired() {
        if (eventListener != null) {
            eventListener.onAdTTLExpired(this);
        }
    }

    public static void notifyTtlExpired(BannerView view, EventListener listener) {
        listener.onAdTTLExpired(view);
    }

    public static void notifyAdFailedToLoad(BannerView view, BannerError error, EventListener listener) {
        listener.onAdFailedToLoad(view, error);
    }

    public static void notifyEventListener(BannerView view, EventListener listener) {
        listener.onAdImpression(view);
    }

    public static void dispatchToEventListener(BannerView view, EventListener listener) {
        listener.onAdClicked(view);
    }

    public static void notifyLoadFailed(BannerView view, EventListener listener) {
        listener.onAdFailedToLoad(view, BannerError.AD_UNLOADED);
    }

    /** No ad server here, so no reload is timed by the interval. */
    public static void applyAutoReloadInterval(AutoReloadInterval interval, BannerViewLoader loader) {
    }

    public static void startLoading(BannerViewLoader.LoadParams params, BannerViewLoader loader) {
        loader.loadAd(params);
    }

    /** Drops the shown ad and the loader's presenter. */
    public static void performCleanup(BannerView view) {
        view.removeAllViews();
        if (view.loader != null) {
            BannerViewLoader.performRelease(view.loader);
        }
    }

    public static void performUpdate(BannerView view) {
        view.requestLayout();
    }

    public static void performRefresh(BannerView view) {
        if (view.loader != null) {
            BannerViewLoader.performReload(view.loader);
        }
    }

    public interface EventListener {
        void onAdLoaded(BannerView view);

        void onAdFailedToLoad(BannerView view, BannerError error);

        void onAdImpression(BannerView view);

        void onAdClicked(BannerView view);

        void onAdTTLExpired(BannerView view);
    }
}
