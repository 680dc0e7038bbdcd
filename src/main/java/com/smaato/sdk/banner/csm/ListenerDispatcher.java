/*
 * Combines a captured target and an integer kind into a Consumer. accept casts target and argument
 * to the types the kind expects, then does one of three things: notifies a listener with an object
 * reached through the target, forwards both values to a static helper, or does a small cleanup
 * inline. The inline branches clear a tracker reference and destroy the tracker, restore the
 * original screen orientation, or dismiss a dialog and clear its holder. Kind and target are
 * final, so an instance can be reused. Kinds without a branch fall to the dialog default.
 */
package com.smaato.sdk.banner.csm;

import android.app.Dialog;
import android.graphics.Rect;
import android.widget.FrameLayout;

import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.ad.AdEventConsumer;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.browser.BrowserPresenter;
import com.smaato.sdk.core.csm.CsmAdPresenter;
import com.smaato.sdk.core.csm.CsmAdPresenterBuilderImpl;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.lifecycle.ActivityLifecycle;
import com.smaato.sdk.core.lifecycle.Lifecycle;
import com.smaato.sdk.core.lifecycle.LifecycleAdapter;
import com.smaato.sdk.core.lifecycle.ViewLifecycle;
import com.smaato.sdk.core.tracker.VisibilityTracker;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.iahb.SmaatoSdkInAppBidding;
import com.smaato.sdk.image.ad.ImageAdInteractor;
import com.smaato.sdk.image.ad.ImageAdViewPresenter$AttachStateListener;
import com.smaato.sdk.interstitial.csm.InterstitialCsmAdPresenter;
import com.smaato.sdk.interstitial.csm.InterstitialCsmAdPresenterImpl;
import com.smaato.sdk.nativead.viewmodel.NativeAdViewModel;
import com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenter;
import com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenterImpl;
import com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenterImpl$NetworkEventListener;
import com.smaato.sdk.richmedia.ad.RichMediaAdInteractor;
import com.smaato.sdk.richmedia.ad.RichMediaBannerAdPresenter;
import com.smaato.sdk.richmedia.ad.RichMediaInterstitialAdPresenter;
import com.smaato.sdk.richmedia.ad.RichMediaInterstitialAdPresenter$AttachStateListener;
import com.smaato.sdk.richmedia.ad.tracker.RichMediaVisibilityTracker;
import com.smaato.sdk.richmedia.framework.RichMediaModuleInterface;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidExposureProperties;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl;
import com.smaato.sdk.richmedia.util.RichMediaHtmlUtils;
import com.smaato.sdk.richmedia.widget.DialogHolder;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public final class ListenerDispatcher implements Consumer {
    /**
     * Values 0 to 28 have explicit branches. Any other value, negatives included, expects a
     * DialogHolder target and a Dialog argument.
     */
    public final int kind;
    public final Object target;

    /**
     * For example, new ListenerDispatcher(loader, 3) gives a consumer whose accept(params) calls
     * loader.loadAd(params).
     */
    public ListenerDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        Object captured = this.target;
        switch (kind) {
            case 0: {
                BannerCsmAdPresenterImpl.BannerNetworkEventListener eventListener =
                        (BannerCsmAdPresenterImpl.BannerNetworkEventListener) captured;
                ((CsmAdPresenter.Listener) obj).onAdFailedToLoad(eventListener.outer);
                return;
            }
            case 1:
                BannerCsmModuleInterface.registerDependencies((BannerCsmModuleInterface) captured, (DiRegistry) obj);
                return;
            case 2:
                BannerView.notifyLoadFailed((BannerView) captured, (BannerView.EventListener) obj);
                return;
            case 3:
                ((BannerViewLoader) captured).loadAd((BannerViewLoader.LoadParams) obj);
                return;
            case 4:
                BannerViewLoader.showCsmAd((BannerCsmAdPresenter) captured, (BannerView) obj);
                return;
            case 5: {
                BrowserPresenter.Callback callback = (BrowserPresenter.Callback) captured;
                String str = (String) obj;
                // Wraps the callback and string in an AdEventConsumer of kind 1 and passes it,
                // with the presenter's browserView, to Objects.onNotNull.
                Objects.onNotNull(callback.presenter.browserView, new AdEventConsumer(callback, str, 1));
                return;
            }
            case 6:
                // Every accepted string is passed to putEntry with the same captured Map, so
                // repeated calls on one instance all work on one map.
                CsmAdPresenterBuilderImpl.putEntry((Map) captured, (String) obj);
                return;
            case 7:
                ActivityLifecycle.notifyObserverStarted((ActivityLifecycle) captured, (Lifecycle.Observer) obj);
                return;
            case 8:
                LifecycleAdapter.notifyObserverStarted((LifecycleAdapter) captured, (Lifecycle.Observer) obj);
                return;
            case 9:
                ViewLifecycle.notifyObserverStarted((ViewLifecycle) captured, (Lifecycle.Observer) obj);
                return;
            case 10:
                // Every accepted string goes to storeValue with the same AtomicReference, so
                // repeated calls target one shared holder.
                SmaatoSdkInAppBidding.storeValue((AtomicReference) captured, (String) obj);
                return;
            case 11:
                ImageAdInteractor.handleException((ImageAdInteractor) captured, (Exception) obj);
                return;
            case 12: {
                ImageAdViewPresenter$AttachStateListener attachListener =
                        (ImageAdViewPresenter$AttachStateListener) captured;
                VisibilityTracker visibilityTracker = (VisibilityTracker) obj;
                // The reference is cleared before the tracker is destroyed. set(null) is
                // unconditional, so whatever tracker the presenter held is dropped, not only the
                // one passed in.
                attachListener.this$0.visibilityTrackerRef.set(null);
                visibilityTracker.destroy();
                return;
            }
            case 13:
                InterstitialCsmAdPresenterImpl.notifyAdLoaded((InterstitialCsmAdPresenterImpl) captured, (InterstitialCsmAdPresenter.Listener) obj);
                return;
            case 14: {
                InterstitialCsmAdPresenterImpl.InterstitialNetworkEventListener eventListener =
                        (InterstitialCsmAdPresenterImpl.InterstitialNetworkEventListener) captured;
                ((InterstitialCsmAdPresenter.Listener) obj).onAdOpened(eventListener.outer);
                return;
            }
            case 15:
                NativeAdViewModel.handleError((NativeAdViewModel) captured, (Throwable) obj);
                return;
            case 16:
                RewardedCsmAdPresenterImpl.notifyAdLoaded((RewardedCsmAdPresenterImpl) captured, (RewardedCsmAdPresenter.Listener) obj);
                return;
            case 17: {
                RewardedCsmAdPresenterImpl$NetworkEventListener eventListener =
                        (RewardedCsmAdPresenterImpl$NetworkEventListener) captured;
                ((RewardedCsmAdPresenter.Listener) obj).onAdReward(eventListener.this$0);
                return;
            }
            case 18:
                RichMediaBannerAdPresenter.handleVisibilityTracker((RichMediaBannerAdPresenter) captured, (RichMediaVisibilityTracker) obj);
                return;
            case 19: {
                RichMediaInterstitialAdPresenter$AttachStateListener attachListener =
                        (RichMediaInterstitialAdPresenter$AttachStateListener) captured;
                RichMediaVisibilityTracker richMediaVisibilityTracker = (RichMediaVisibilityTracker) obj;
                // Same order as kind 12: the presenter's tracker reference is cleared
                // unconditionally, then the passed tracker is destroyed.
                attachListener.this$0.visibilityTrackerRef.set(null);
                richMediaVisibilityTracker.destroy();
                return;
            }
            case 20: {
                RichMediaInterstitialAdPresenter.ViewCallback viewCallback =
                        (RichMediaInterstitialAdPresenter.ViewCallback) captured;
                ((InterstitialAdPresenter.Listener) obj).onClose(viewCallback.this$0);
                return;
            }
            case 21:
                RichMediaAdInteractor.handleException((RichMediaAdInteractor) captured, (Exception) obj);
                return;
            case 22:
                RichMediaModuleInterface.registerAdDependencies((RichMediaModuleInterface) captured, (DiRegistry) obj);
                return;
            case 23:
                MraidInteractor.notifyExposureChange((MraidExposureProperties) captured, (MraidInteractor.Callback) obj);
                return;
            case 24:
                MraidInteractor.notifyCurrentPosition((Rect) captured, (MraidInteractor.Callback) obj);
                return;
            case 25:
                ((MraidInteractor) captured).handleAddEventListener((String) obj);
                return;
            case 26:
                MraidPresenterImpl.handleCompletion((MraidPresenterImpl) captured, (Whatever) obj);
                return;
            case 27: {
                MraidPresenterImpl.InteractorCallback interactorCallback =
                        (MraidPresenterImpl.InteractorCallback) captured;
                // The content view is used only for its Context. Holding it as a FrameLayout
                // compiles only because RichMediaAdContentView is a FrameLayout subclass.
                FrameLayout layout = (RichMediaAdContentView) obj;
                // Reaches presenter, then orientationManager; a null at either step throws before
                // the orientation is restored.
                interactorCallback.presenter.orientationManager.restoreOriginalOrientation(layout.getContext());
                return;
            }
            case 28:
                RichMediaHtmlUtils.appendBoolean((StringBuilder) captured, (Boolean) obj);
                return;
            default: {
                DialogHolder dialogHolder = (DialogHolder) captured;
                Dialog dialog = (Dialog) obj;
                // The dialog to dismiss is the argument, not the holder's field. The holder's
                // dialog is cleared afterwards even if it held a different dialog. A null argument
                // throws before the field is cleared.
                dialog.dismiss();
                dialogHolder.dialog = null;
                return;
            }
        }
    }
}
