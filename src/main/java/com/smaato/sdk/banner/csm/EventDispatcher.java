/*
 * Pairs a captured target with an integer kind to make a Consumer, so one class can stand in for
 * many two-value callbacks that close over one object. The second value arrives through accept,
 * and both are cast to the types the kind expects. The branch then either calls a listener method
 * with an object reached through the target, or forwards both values to a static helper. Target
 * and kind are final and set once, so an instance can be invoked repeatedly. If either runtime
 * type does not match the kind, the error shows up only as a ClassCastException when accept runs.
 */
package com.smaato.sdk.banner.csm;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import com.smaato.sdk.banner.widget.BannerActionConsumer;
import com.smaato.sdk.banner.widget.BannerError;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.browser.BrowserPresenter;
import com.smaato.sdk.core.browser.SmaatoSdkBrowserActivity;
import com.smaato.sdk.core.csm.CsmAdObject;
import com.smaato.sdk.core.csm.CsmAdPresenter;
import com.smaato.sdk.core.csm.CsmAdPresenterBuilder;
import com.smaato.sdk.core.csm.CsmAdPresenterBuilderImpl;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.lifecycle.ActivityLifecycle;
import com.smaato.sdk.core.lifecycle.Lifecycle;
import com.smaato.sdk.core.lifecycle.LifecycleAdapter;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.image.ad.ImageAdInteractor;
import com.smaato.sdk.image.ad.ImageBannerAdPresenter;
import com.smaato.sdk.image.framework.ImageModuleInterface;
import com.smaato.sdk.image.ui.StaticImageAdContentView;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialAd;
import com.smaato.sdk.interstitial.csm.InterstitialCsmAdPresenterImpl;
import com.smaato.sdk.nativead.NativeAdResponse;
import com.smaato.sdk.nativead.viewmodel.NativeAdViewModel;
import com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenter;
import com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenterImpl;
import com.smaato.sdk.rewarded.csm.RewardedCsmModuleInterface;
import com.smaato.sdk.richmedia.ad.RichMediaAdInteractor;
import com.smaato.sdk.richmedia.ad.RichMediaAdObject;
import com.smaato.sdk.richmedia.ad.RichMediaBannerAdPresenter;
import com.smaato.sdk.richmedia.ad.RichMediaInterstitialAdPresenter;
import com.smaato.sdk.richmedia.framework.RichMediaModuleInterface;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidLocationProperties;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl;
import com.smaato.sdk.richmedia.util.RichMediaHtmlUtils;
import com.smaato.sdk.richmedia.widget.ResizeManager;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;

public final class EventDispatcher implements Consumer {
    /**
     * Kinds 0 to 28 pick explicit branches. Any other value, negatives included, takes default and
     * treats the target as a ResizeManager.
     */
    public final int kind;
    /**
     * Depending on kind, this may be a listener, presenter, view, Boolean, Rect, Map-free value
     * object or StringBuilder. Branches that read a field from it (0, 5, 15, 19, 21, default)
     * throw NullPointerException when it is null.
     */
    public final Object target;

    /**
     * For example, new EventDispatcher(bannerView, 1) gives a consumer that, when given a
     * BannerView.EventListener, calls BannerView.notifyTtlExpired(bannerView, listener).
     */
    public EventDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        // Read once into a local, so every cast in the chosen branch works on the same reference.
        Object captured = this.target;
        switch (kind) {
            case 0: {
                BannerCsmAdPresenterImpl.BannerNetworkEventListener eventListener =
                        (BannerCsmAdPresenterImpl.BannerNetworkEventListener) captured;
                ((AdPresenter.Listener) obj).onTTLExpired(eventListener.outer);
                return;
            }
            // In every static-helper branch the captured target is passed first and the accept
            // argument second. For example, kind 4 calls BannerViewLoader.notifyError(error,
            // bannerView).
            case 1:
                BannerView.notifyTtlExpired((BannerView) captured, (BannerView.EventListener) obj);
                return;
            case 2:
                BannerView.startLoading((BannerViewLoader.LoadParams) captured, (BannerViewLoader) obj);
                return;
            case 3:
                BannerViewLoader.handlePresenter((BannerViewLoader) captured, (AdPresenter) obj);
                return;
            case 4:
                BannerViewLoader.notifyError((BannerError) captured, (BannerView) obj);
                return;
            case 5: {
                BrowserPresenter.Callback callback = (BrowserPresenter.Callback) captured;
                Intent intent = (Intent) obj;
                // Does not touch the browser directly. It wraps the callback and intent in a
                // BannerActionConsumer of kind 2 and hands that to Objects.onNotNull together with
                // the presenter's browserView.
                Objects.onNotNull(callback.presenter.browserView, new BannerActionConsumer(callback, intent, 2));
                return;
            }
            case 6:
                SmaatoSdkBrowserActivity.attachPresenter((SmaatoSdkBrowserActivity) captured, (BrowserPresenter) obj);
                return;
            case 7:
                CsmAdPresenterBuilderImpl.requestPassbackUrl((CsmAdObject) captured, (CsmAdPresenterBuilder.PassbackUrlRequestListener) obj);
                return;
            case 8:
                ActivityLifecycle.notifyObserverStopped((ActivityLifecycle) captured, (Lifecycle.Observer) obj);
                return;
            case 9:
                LifecycleAdapter.notifyObserverStopped((LifecycleAdapter) captured, (Lifecycle.Observer) obj);
                return;
            case 10: {
                ImageBannerAdPresenter presenter = (ImageBannerAdPresenter) captured;
                // The cast is to BannerAdPresenter.Listener, but the value is stored as
                // AdPresenter.Listener. onAdImpressed is therefore resolved against
                // AdPresenter.Listener, with the image presenter as its argument.
                AdPresenter.Listener listener = (BannerAdPresenter.Listener) obj;
                listener.onAdImpressed(presenter);
                return;
            }
            case 11:
                ImageAdInteractor.handleAdQualityViolation((ImageAdInteractor) captured, (Exception) obj);
                return;
            case 12:
                ImageModuleInterface.registerDependencies((ImageModuleInterface) captured, (DiRegistry) obj);
                return;
            case 13:
                StaticImageAdContentView.applyClickListener((View) captured, (View.OnClickListener) obj);
                return;
            case 14: {
                InterstitialAd interstitialAd = (InterstitialAd) captured;
                ((EventListener) obj).onAdClicked(interstitialAd);
                return;
            }
            case 15: {
                InterstitialCsmAdPresenterImpl.InterstitialNetworkEventListener eventListener =
                        (InterstitialCsmAdPresenterImpl.InterstitialNetworkEventListener) captured;
                ((CsmAdPresenter.Listener) obj).onAdFailedToLoad(eventListener.outer);
                return;
            }
            case 16:
                NativeAdViewModel.handleResponse((NativeAdViewModel) captured, (NativeAdResponse) obj);
                return;
            case 17:
                RewardedCsmAdPresenterImpl.notifyAdClosed((RewardedCsmAdPresenterImpl) captured, (RewardedCsmAdPresenter.Listener) obj);
                return;
            case 18:
                RewardedCsmModuleInterface.registerDependencies((RewardedCsmModuleInterface) captured, (DiRegistry) obj);
                return;
            case 19: {
                RichMediaBannerAdPresenter.ViewCallback viewCallback = (RichMediaBannerAdPresenter.ViewCallback) captured;
                ((BannerAdPresenter.Listener) obj).onAdExpanded(viewCallback.this$0);
                return;
            }
            case 20: {
                RichMediaInterstitialAdPresenter presenter = (RichMediaInterstitialAdPresenter) captured;
                ((InterstitialAdPresenter.Listener) obj).onAdClicked(presenter);
                return;
            }
            case 21: {
                RichMediaAdInteractor interactor = (RichMediaAdInteractor) captured;
                Exception e = (Exception) obj;
                // Gathers the API context and click-tracking URLs from the interactor's ad object
                // and passes them, together with the exception, to the quality-violation handler.
                // getAdObject is called twice. The cast throws ClassCastException if the ad object
                // is not a RichMediaAdObject.
                interactor.adQualityViolationHandler.handleAdQualityViolationIfRequired(interactor.getAdObject().getSomaApiContext(),
                        ((RichMediaAdObject) interactor.getAdObject()).getClickTrackingUrls(), e);
                return;
            }
            case 22:
                RichMediaModuleInterface.registerViewDependencies((RichMediaModuleInterface) captured, (DiRegistry) obj);
                return;
            case 23:
                MraidInteractor.notifyLocation((MraidLocationProperties) captured, (MraidInteractor.Callback) obj);
                return;
            case 24:
                // The captured Boolean is handed over boxed, so a null target reaches
                // notifyViewable as null.
                MraidInteractor.notifyViewable((Boolean) captured, (MraidInteractor.Callback) obj);
                return;
            case 25:
                MraidInteractor.notifyDefaultPosition((Rect) captured, (MraidInteractor.Callback) obj);
                return;
            case 26:
                ((MraidInteractor) captured).handleExpand((String) obj);
                return;
            case 27:
                MraidPresenterImpl.handleContentView((MraidPresenterImpl) captured, (RichMediaAdContentView) obj);
                return;
            case 28:
                RichMediaHtmlUtils.appendString((StringBuilder) captured, (String) obj);
                return;
            default: {
                ResizeManager resizeManager = (ResizeManager) captured;
                ((ResizeManager.Listener) obj).onCloseClicked(resizeManager.resizableView.getCloseButton());
                return;
            }
        }
    }
}
