/*
 * Packs many unrelated one-argument callbacks into a single Consumer. Each instance captures an
 * object and an int type, and accept casts both the object and the consumed value to the classes
 * that type selects. It then calls a static helper, a listener method or a builder setter. Every
 * branch casts without checks, so the creator must pair each code with matching classes or a
 * ClassCastException follows. Codes 0 to 28 have their own cases, and any other code, negative
 * included, falls into the IconClicks branch.
 */
package com.smaato.sdk.banner.csm;

import android.graphics.Rect;
import android.os.Handler;

import androidx.annotation.NonNull;

import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.KeyValuePairs;
import com.smaato.sdk.core.ad.AdRequestMapper;
import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.api.ApiAdRequest;
import com.smaato.sdk.core.csm.CsmAdPresenter;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.lifecycle.AndroidXLifecycle;
import com.smaato.sdk.core.lifecycle.Lifecycle;
import com.smaato.sdk.core.lifecycle.ProcessLifecycleOwner;
import com.smaato.sdk.core.lifecycle.ViewLifecycle;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.iahb.InAppBiddingException;
import com.smaato.sdk.iahb.SmaatoSdkInAppBidding;
import com.smaato.sdk.image.ad.ImageInterstitialPresenter;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialAd;
import com.smaato.sdk.interstitial.csm.InterstitialCsmAdPresenter;
import com.smaato.sdk.interstitial.csm.InterstitialCsmAdPresenterImpl;
import com.smaato.sdk.interstitial.csm.InterstitialCsmModuleInterface;
import com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenter;
import com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenterImpl;
import com.smaato.sdk.richmedia.ad.BannerRichMediaPresenter;
import com.smaato.sdk.richmedia.ad.RichMediaAdInteractor;
import com.smaato.sdk.richmedia.ad.RichMediaInterstitialPresenter;
import com.smaato.sdk.richmedia.mraid.RepeatableActionScheduler;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidAppOrientation;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidAudioVolumeLevel;
import com.smaato.sdk.richmedia.mraid.dataprovider.PlacementType;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl;
import com.smaato.sdk.richmedia.util.RichMediaHtmlUtils;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.video.ad.InterstitialVideoAdPresenter;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.model.AdParameters;
import com.smaato.sdk.video.vast.model.AdSystem;
import com.smaato.sdk.video.vast.model.Advertiser;
import com.smaato.sdk.video.vast.model.IconClicks;

import java.util.concurrent.atomic.AtomicReference;

public final class BuilderDispatchConsumer implements Consumer {

    // Selects which receiver the captured object and consumed value go to.
    public final int type;
    /**
     * The captured receiver, whose real class depends on type: a presenter, view, lifecycle
     * object, AtomicReference, MRAID value, StringBuilder or VAST model builder.
     */
    @NonNull
    public final Object object;

    public BuilderDispatchConsumer(@NonNull Object object, int type) {
        this.type = type;
        this.object = object;
    }

    @Override
    public void accept(Object value) {
        switch (type) {
            case 0:
                BannerCsmAdPresenterImpl.deliverToCsmListener((BannerCsmAdPresenterImpl) object, (CsmAdPresenter.Listener) value);
                return;
            case 1:
                BannerView.dispatchToEventListener((BannerView) object, (BannerView.EventListener) value);
                return;
            case 2:
                // The roles here read reversed from the banner view cases above: the captured
                // object is the presenter and the consumed value is the BannerView handed to
                // bindPresenter.
                BannerViewLoader.bindPresenter((BannerAdPresenter) object, (BannerView) value);
                return;
            case 3:
                AdRequestMapper.applyKeyValuePairs((ApiAdRequest.Builder) object, (KeyValuePairs) value);
                return;
            case 4:
                AndroidXLifecycle.dispatchToObserver((AndroidXLifecycle) object, (Lifecycle.Observer) value);
                return;
            case 5:
                ProcessLifecycleOwner.runWithHandler((ProcessLifecycleOwner) object, (Handler) value);
                return;
            case 6:
                ViewLifecycle.notifyObserver((ViewLifecycle) object, (Lifecycle.Observer) value);
                return;
            case 7:
                // The captured object is an AtomicReference rather than a presenter;
                // storeException receives it together with the consumed exception.
                SmaatoSdkInAppBidding.storeException((AtomicReference) object, (InAppBiddingException) value);
                return;
            case 8:
                {
                    ImageInterstitialPresenter presenter = (ImageInterstitialPresenter) object;
                    InterstitialAdPresenter.Listener listener = (InterstitialAdPresenter.Listener) value;
                    // The listener is given the presenter captured at construction, not this
                    // consumer.
                    listener.onOpen(presenter);
                    return;
                }
            case 9:
                {
                    InterstitialAd ad = (InterstitialAd) object;
                    ((EventListener) value).onAdImpression(ad);
                    return;
                }
            case 10:
                InterstitialCsmAdPresenterImpl.dispatchToCsmListener((InterstitialCsmAdPresenterImpl) object, (CsmAdPresenter.Listener) value);
                return;
            case 11:
                {
                    // The captured object is an inner listener; onAdClosed receives its outer
                    // presenter, reached through the outer field.
                    InterstitialCsmAdPresenterImpl.InterstitialNetworkEventListener eventListener =
                            (InterstitialCsmAdPresenterImpl.InterstitialNetworkEventListener) object;
                    ((InterstitialCsmAdPresenter.Listener) value).onAdClosed(eventListener.outer);
                    return;
                }
            case 12:
                // Module interface cases, here and in 25, get the DiRegistry as the consumed value
                // and the module as the captured object.
                InterstitialCsmModuleInterface.configureRegistry((InterstitialCsmModuleInterface) object, (DiRegistry) value);
                return;
            case 13:
                RewardedCsmAdPresenterImpl.dispatchToRewardedListener((RewardedCsmAdPresenterImpl) object, (RewardedCsmAdPresenter.Listener) value);
                return;
            case 14:
                BannerRichMediaPresenter.dispatchToBannerListener((BannerRichMediaPresenter) object, (BannerAdPresenter.Listener) value);
                return;
            case 15:
                {
                    RichMediaInterstitialPresenter.AttachStateListener attachStateListener =
                            (RichMediaInterstitialPresenter.AttachStateListener) object;
                    RichMediaAdContentView view = (RichMediaAdContentView) value;
                    // The outer presenter's attachedItems list is cleared before destroy runs, so
                    // it is already empty even if destroy throws.
                    attachStateListener.outer.attachedItems.clear();
                    view.destroy();
                    return;
                }
            case 16:
                RichMediaAdInteractor.handleException((RichMediaAdInteractor) object, (Exception) value);
                return;
            case 17:
                {
                    RepeatableActionScheduler.RepeatingTask task = (RepeatableActionScheduler.RepeatingTask) object;
                    Runnable runnable = (Runnable) value;
                    // The runnable runs before the outer scheduler is asked to schedule again; if
                    // run throws, schedule is not reached.
                    runnable.run();
                    task.outer.schedule();
                    return;
                }
            case 18:
                // In cases 18 to 21 the captured object is the data (orientation, volume level,
                // placement type or rectangle), and the consumed value is the MRAID callback it is
                // handed to.
                MraidInteractor.notifyAppOrientation((MraidAppOrientation) object, (MraidInteractor.Callback) value);
                return;
            case 19:
                MraidInteractor.notifyAudioVolumeLevel((MraidAudioVolumeLevel) object, (MraidInteractor.Callback) value);
                return;
            case 20:
                MraidInteractor.notifyPlacementType((PlacementType) object, (MraidInteractor.Callback) value);
                return;
            case 21:
                MraidInteractor.notifyCurrentRect((Rect) object, (MraidInteractor.Callback) value);
                return;
            case 22:
                MraidPresenterImpl.handleContentView((MraidPresenterImpl) object, (RichMediaAdContentView) value);
                return;
            case 23:
                // The Integer cast lets null through, so a null value reaches appendValue; a value
                // of another class throws ClassCastException.
                RichMediaHtmlUtils.appendValue((StringBuilder) object, (Integer) value);
                return;
            case 24:
                InterstitialVideoAdPresenter.dispatchToListener((InterstitialVideoAdPresenter) object,
                        (InterstitialAdPresenter.Listener) value);
                return;
            case 25:
                VideoModuleInterface.registerInRegistry((VideoModuleInterface) object, (DiRegistry) value);
                return;
            // Cases 26 to 28 and the default each set one field of a VAST model builder from the
            // consumed value; these casts also let null through.
            case 26:
                {
                    ((AdParameters.Builder) object).setXmlEncoded((Boolean) value);
                    return;
                }
            case 27:
                {
                    ((AdSystem.Builder) object).setServerName((String) value);
                    return;
                }
            case 28:
                {
                    ((Advertiser.Builder) object).setName((String) value);
                    return;
                }
            // Every code not matched above lands here, so an unknown code only shows up when the
            // IconClicks.Builder cast fails on an object of another class.
            default:
                {
                    ((IconClicks.Builder) object).setIconClickThrough((String) value);
                    return;
                }
        }
    }
}
