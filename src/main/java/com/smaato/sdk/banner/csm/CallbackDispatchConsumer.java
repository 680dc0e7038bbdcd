/*
 * Packs many unrelated one-argument callbacks into a single Consumer. Each instance captures an
 * object and an int type, and accept casts both to the classes that type selects. It then calls a
 * static helper, a listener method or a VAST builder setter. Because every branch casts unchecked,
 * the creator must pair each code with matching classes or a ClassCastException follows. Codes 0
 * to 28 have their own cases, and anything else runs the video player branch.
 */
package com.smaato.sdk.banner.csm;

import android.graphics.Rect;
import android.os.Handler;

import androidx.annotation.NonNull;

import com.smaato.sdk.banner.ad.AutoReloadInterval;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.AdPresenterNameShaper;
import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.csm.CsmAdObject;
import com.smaato.sdk.core.csm.CsmAdPresenter;
import com.smaato.sdk.core.csm.CsmAdPresenterBuilder;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.framework.AdPresenterModuleInterface;
import com.smaato.sdk.core.framework.ModuleInterface;
import com.smaato.sdk.core.init.AdPresenterModuleInterfaceUtils;
import com.smaato.sdk.core.init.ModuleInterfaceUtils;
import com.smaato.sdk.core.injections.CoreModuleLoader;
import com.smaato.sdk.core.lifecycle.AndroidXLifecycle;
import com.smaato.sdk.core.lifecycle.Lifecycle;
import com.smaato.sdk.core.lifecycle.ProcessLifecycleOwner;
import com.smaato.sdk.core.openmeasurement.DiOMLayer;
import com.smaato.sdk.core.openmeasurement.ViewabilityPlugin;
import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.image.ad.ImageAdInteractor;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialAd;
import com.smaato.sdk.interstitial.InterstitialRequestError;
import com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenterImpl;
import com.smaato.sdk.richmedia.ad.BannerRichMediaPresenter;
import com.smaato.sdk.richmedia.ad.RichMediaInterstitialPresenter;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidOrientationProperties;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidStateMachineFactory;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.model.Category;
import com.smaato.sdk.video.vast.model.JavaScriptResource;
import com.smaato.sdk.video.vast.model.ViewableImpression;
import com.smaato.sdk.video.vast.model.Wrapper;
import com.smaato.sdk.video.vast.player.VideoPlayer;
import com.smaato.sdk.video.vast.player.VideoPlayerStateTracker;

import java.util.List;

public final class CallbackDispatchConsumer implements Consumer {

    // Selects which receiver the captured object and consumed value go to.
    public final int type;
    /**
     * The captured receiver, whose class varies with type: presenters, views, ad objects, module
     * interfaces, a registry, MRAID values, VAST builders or a VideoPlayer.
     */
    @NonNull
    public final Object object;

    public CallbackDispatchConsumer(@NonNull Object object, int type) {
        this.type = type;
        this.object = object;
    }

    @Override
    public void accept(Object value) {
        switch (type) {
            case 0:
                BannerCsmAdPresenterImpl.notifyListener((BannerCsmAdPresenterImpl) object, (AdPresenter.Listener) value);
                return;
            case 1:
                {
                    // The captured object is an inner listener; onAdLoaded receives its outer
                    // presenter rather than the helper.
                    BannerCsmAdPresenterImpl.BannerNetworkEventListener eventListener =
                            (BannerCsmAdPresenterImpl.BannerNetworkEventListener) object;
                    ((CsmAdPresenter.Listener) value).onAdLoaded(eventListener.outer);
                    return;
                }
            case 2:
                // The captured object is an AutoReloadInterval and the consumed value a
                // BannerViewLoader; both go to applyAutoReloadInterval.
                BannerView.applyAutoReloadInterval((AutoReloadInterval) object, (BannerViewLoader) value);
                return;
            case 3:
                BannerView.notifyEventListener((BannerView) object, (BannerView.EventListener) value);
                return;
            case 4:
                {
                    // The passback is read from the ad object each time accept runs, not when this
                    // consumer is built.
                    CsmAdObject adObject = (CsmAdObject) object;
                    ((CsmAdPresenterBuilder.PassbackUrlRequestListener) value).onCallPassbackUrl(adObject.getPassback());
                    return;
                }
            case 5:
                AdPresenterModuleInterfaceUtils.registerAdPresenterModule((AdPresenterModuleInterface) object, (DiRegistry) value);
                return;
            case 6:
                ModuleInterfaceUtils.registerModule((ModuleInterface) object, (DiRegistry) value);
                return;
            case 7:
                // In cases 5 to 7 the captured object is what gets registered and the consumed
                // DiRegistry is where it goes.
                CoreModuleLoader.registerNameShaper((AdPresenterNameShaper) object, (DiRegistry) value);
                return;
            case 8:
                AndroidXLifecycle.deliverToObserver((AndroidXLifecycle) object, (Lifecycle.Observer) value);
                return;
            case 9:
                ProcessLifecycleOwner.postWithHandler((ProcessLifecycleOwner) object, (Handler) value);
                return;
            case 10:
                // Unlike cases 5 to 7, the registry is the captured object here and the plugin
                // arrives as the consumed value.
                DiOMLayer.registerPlugin((DiRegistry) object, (ViewabilityPlugin) value);
                return;
            case 11:
                ImageAdInteractor.handleException((ImageAdInteractor) object, (Exception) value);
                return;
            case 12:
                {
                    InterstitialAd ad = (InterstitialAd) object;
                    ((EventListener) value).onAdOpened(ad);
                    return;
                }
            case 13:
                {
                    // The error captured at construction is what gets reported; no ad object is
                    // passed in this branch.
                    InterstitialRequestError error = (InterstitialRequestError) object;
                    ((EventListener) value).onAdFailedToLoad(error);
                    return;
                }
            case 14:
                RewardedCsmAdPresenterImpl.dispatchToCsmListener((RewardedCsmAdPresenterImpl) object, (CsmAdPresenter.Listener) value);
                return;
            case 15:
                BannerRichMediaPresenter.notifyBannerListener((BannerRichMediaPresenter) object, (BannerAdPresenter.Listener) value);
                return;
            case 16:
                {
                    // onAdError receives the notifier's outer presenter, not the notifier.
                    BannerRichMediaPresenter.ErrorNotifier notifier = (BannerRichMediaPresenter.ErrorNotifier) object;
                    ((BannerAdPresenter.Listener) value).onAdError(notifier.outer);
                    return;
                }
            case 17:
                {
                    RichMediaInterstitialPresenter presenter = (RichMediaInterstitialPresenter) object;
                    InterstitialAdPresenter.Listener listener = (InterstitialAdPresenter.Listener) value;
                    listener.onOpen(presenter);
                    return;
                }
            case 18:
                {
                    RichMediaInterstitialPresenter.ErrorCloseNotifier notifier =
                            (RichMediaInterstitialPresenter.ErrorCloseNotifier) object;
                    InterstitialAdPresenter.Listener listener = (InterstitialAdPresenter.Listener) value;
                    // onAdError is called before onClose, both with the same outer presenter, so
                    // the listener sees the error first; if onAdError throws, onClose is not
                    // called.
                    listener.onAdError(notifier.outer);
                    listener.onClose(notifier.outer);
                    return;
                }
            case 19:
                // Cases 19 to 22 pass a captured MRAID state, interactor, rectangle or orientation
                // properties to a callback that arrives as the consumed value.
                MraidInteractor.notifyState((MraidStateMachineFactory.State) object, (MraidInteractor.Callback) value);
                return;
            case 20:
                MraidInteractor.notifyFromInteractor((MraidInteractor) object, (MraidInteractor.Callback) value);
                return;
            case 21:
                MraidInteractor.notifyDefaultRect((Rect) object, (MraidInteractor.Callback) value);
                return;
            case 22:
                MraidInteractor.notifyOrientationProperties((MraidOrientationProperties) object, (MraidInteractor.Callback) value);
                return;
            case 23:
                // A captured Whatever and a consumed Consumer are both passed to invokeConsumer.
                MraidPresenterImpl.invokeConsumer((Whatever) object, (Consumer) value);
                return;
            case 24:
                VideoModuleInterface.registerServicesInRegistry((VideoModuleInterface) object, (DiRegistry) value);
                return;
            // Cases 25 to 28 each set one field on a VAST builder; setCreatives takes a raw List,
            // so its element types are not checked here.
            case 25:
                {
                    ((Category.Builder) object).setCategoryCode((String) value);
                    return;
                }
            case 26:
                {
                    ((JavaScriptResource.Builder) object).setBrowserOptional((String) value);
                    return;
                }
            case 27:
                {
                    ((ViewableImpression.Builder) object).setId((String) value);
                    return;
                }
            case 28:
                {
                    ((Wrapper.Builder) object).setCreatives((List) value);
                    return;
                }
            default:
                {
                    // Any code outside 0 to 28 ends here; duration and current volume are read
                    // from the player when accept runs and passed in that order.
                    VideoPlayer player = (VideoPlayer) object;
                    ((VideoPlayerStateTracker.PlayerInfoCallback) value).onPlayerInfo(player.getDuration(), player.getCurrentVolume());
                    return;
                }
        }
    }
}
