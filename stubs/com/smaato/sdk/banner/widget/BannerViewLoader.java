package com.smaato.sdk.banner.widget;

import com.smaato.sdk.banner.csm.BannerCsmAdPresenter;
import com.smaato.sdk.core.KeyValuePairs;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.AdRequest;
import com.smaato.sdk.core.ad.AdSettings;
import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.util.Threads;

/**
 * Stand-in for the Smaato SDK's banner loader: its view, request, presenter and load state (no ad
 * server here, so a load only records its parameters).
 */
public class BannerViewLoader {
    public BannerView bannerView;
    public AdRequest adRequest;
    public AdPresenter adPresenter;
    public LoadParams loadParams;
    public boolean autoReloadEnabled = true;
    public int loadCount;
    public String loadState = "IDLE";

    public void loadAd(LoadParams params) {
        loadParams = params;
        loadCount++;
        loadState = "LOADING";
    }

    public void disableAutoReload() {
        autoReloadEnabled = false;
    }

    public void destroy() {
        performRelease(this);
        bannerView = null;
        loadState = "DESTROYED";
    }

    public static void performLoad(BannerViewLoader loader) {
        loader.loadAd(loader.loadParams);
    }

    /** The load waits for the next turn of the main thread. */
    public static void performDeferredLoad(BannerViewLoader loader) {
        Threads.runOnUi(new BannerLoadRunnable(loader, 0));
    }

    public static void performReload(BannerViewLoader loader) {
        if (loader.autoReloadEnabled) {
            loader.loadAd(loader.loadParams);
        }
    }

    public static void performRelease(BannerViewLoader loader) {
        if (loader.adPresenter != null) {
            loader.adPresenter.release();
            loader.adPresenter = null;
        }
    }

    public static void performCleanup(BannerViewLoader loader) {
        if (loader.bannerView != null) {
            loader.bannerView.removeAllViews();
        }
    }

    public static void replaceAdPresenter(BannerViewLoader loader, AdPresenter oldPresenter, AdPresenter newPresenter) {
        if (oldPresenter != null) {
            oldPresenter.release();
        }
        loader.adPresenter = newPresenter;
    }

    public static void handleAdPresenter(BannerViewLoader loader, AdPresenter presenter) {
        replaceAdPresenter(loader, loader.adPresenter, presenter);
        loader.loadState = "LOADED";
    }

    public static void handlePresenter(BannerViewLoader loader, AdPresenter presenter) {
        handleAdPresenter(loader, presenter);
    }

    public static void handleAdRequest(BannerViewLoader loader, AdRequest request) {
        loader.adRequest = request;
    }

    public static Object supplyAdPresenter(BannerViewLoader loader) {
        return loader.adPresenter;
    }

    public static Object supplyAdRequest(BannerViewLoader loader) {
        return loader.adRequest;
    }

    public static Object supplyBannerView(BannerViewLoader loader) {
        return loader.bannerView;
    }

    public static Object supplyLoadState(BannerViewLoader loader) {
        return loader.loadState;
    }

    public static void handleLoadError(BannerViewLoader loader, Throwable error) {
        loader.loadState = "FAILED";
    }

    /** A failed refresh keeps the ad that is shown. */
    public static void handleRefreshError(BannerViewLoader loader, Throwable error) {
    }

    public static void handleFlowError(BannerViewLoader loader, Throwable error) {
        handleLoadError(loader, error);
    }

    public static void notifyError(BannerError error, BannerView view) {
        view.onAdFailedToLoad(error);
    }

    public static void bindPresenter(BannerAdPresenter presenter, BannerView view) {
        if (view.loader != null) {
            view.loader.adPresenter = presenter;
        }
    }

    public static void showCsmAd(BannerCsmAdPresenter presenter, BannerView view) {
        bindPresenter(presenter, view);
    }

    public static void prepareBannerView(BannerView view) {
        view.removeAllViews();
    }

    public static void setBannerView(BannerViewLoader loader, BannerView view) {
        loader.bannerView = view;
    }

    /** The request for a load with these settings. */
    public static Object createAdRequest(BannerViewLoader loader, KeyValuePairs keyValuePairs, d_2 params, AdSettings adSettings) {
        loader.adRequest = new AdRequest();
        return loader.adRequest;
    }

    public static class LoadParams {
    }

    public static class d_2 {
    }
}
