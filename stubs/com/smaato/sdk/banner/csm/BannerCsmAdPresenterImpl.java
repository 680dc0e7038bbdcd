package com.smaato.sdk.banner.csm;

import android.view.View;

import com.smaato.sdk.core.ad.AdInteractor;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.BaseAdPresenter;
import com.smaato.sdk.core.csm.CsmAdContentView;
import com.smaato.sdk.core.csm.CsmAdInteractor;
import com.smaato.sdk.core.csm.CsmAdPresenter;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.tracker.VisibilityTrackerCreator;
import com.smaato.sdk.core.util.Objects;

/** Stand-in for the Smaato SDK's banner CSM presenter: its network and listener. */
public class BannerCsmAdPresenterImpl extends BaseAdPresenter implements BannerCsmAdPresenter {
    public final CsmAdInteractor interactor;
    public final Logger logger;
    public final SMABannerNetworkEvent networkEvent;
    public AdPresenter.Listener listener;

    public BannerCsmAdPresenterImpl(CsmAdInteractor interactor, VisibilityTrackerCreator visibilityTrackerCreator,
                                    Logger logger, SMABannerNetworkEvent networkEvent) {
        this.interactor = interactor;
        this.logger = logger;
        this.networkEvent = networkEvent;
    }

    @Override
    public void release() {
        Objects.onNotNull(networkEvent, CallbackDispatcher.BANNER_DESTROY);
    }

    public static void handleTtlExpired(BannerCsmAdPresenterImpl presenter, AdInteractor interactor) {
        if (presenter.listener != null) {
            presenter.listener.onTTLExpired(presenter);
        }
    }

    public static void handleVisibilityHappen(BannerCsmAdPresenterImpl presenter) {
        if (presenter.listener != null) {
            presenter.listener.onAdImpressed(presenter);
        }
    }

    /** Nothing here reads the ad's view, so it is not kept. */
    public static void handleView(BannerCsmAdPresenterImpl presenter, View view) {
    }

    public static void handleContentView(BannerCsmAdPresenterImpl presenter, CsmAdContentView view) {
    }

    public static void deliverToCsmListener(BannerCsmAdPresenterImpl presenter, CsmAdPresenter.Listener listener) {
        listener.onAdLoaded(presenter);
    }

    public static void notifyListener(BannerCsmAdPresenterImpl presenter, AdPresenter.Listener listener) {
        listener.onAdClicked(presenter);
    }

    public static void deliverToListener(BannerCsmAdPresenterImpl presenter, AdPresenter.Listener listener) {
        listener.onAdImpressed(presenter);
    }

    public static void dispatchToListener(BannerCsmAdPresenterImpl presenter, AdPresenter.Listener listener) {
        listener.onAdError(presenter);
    }

    /** The presenter's listener on its network adapter's events. */
    public static class BannerNetworkEventListener {
        public final BannerCsmAdPresenterImpl outer;

        public BannerNetworkEventListener(BannerCsmAdPresenterImpl outer) {
            this.outer = outer;
        }
    }
}
