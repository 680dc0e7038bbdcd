/*
 * Loads, shows and refreshes one banner ad unit. Its state is shared between the main thread and
 * the SDK executor through atomic and volatile fields. A load starts on the main thread, where
 * performLoad moves UNLOADED to LOADING and arms loadLatch. It then fetches the configuration and
 * runs the waterfall on the executor: a filled line item goes to BannerLoadTask, an unfilled one
 * to onLoadFailed. A refresh runs the inputs that reload stored again with a higher attempt
 * number. EventDispatcher reports attach and detach, and performDestroy sets destroyed once; after
 * that, new loads, refreshes and failures are dropped.
 */
package com.unity3d.mediation;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.FrameLayout;

import androidx.transition.q;

import com.unity3d.mediation.deviceinfo.DeviceInfoProvider;
import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.instantiationservice.v1.proto.Sdk;
import com.unity3d.mediation.mediationadapter.AdNetwork;
import com.unity3d.mediation.mediationadapter.AdapterRequest;
import com.unity3d.mediation.mediationadapter.ad.AdapterLoadListener;
import com.unity3d.mediation.mediationadapter.ad.AdapterShowListener;
import com.unity3d.mediation.mediationadapter.ad.banner.BannerAd;
import com.unity3d.mediation.mediationadapter.ad.banner.MediationBannerAd;
import com.unity3d.mediation.tracking.AdEventTracker;
import com.unity3d.mediation.tracking.MetricsReporter;
import com.unity3d.mediation.tracking.WaterfallInfo;
import com.unity3d.mediation.tracking.v2.proto.TrackingAdUnitFormat;
import com.unity3d.mediation.utilities.UtilityProvider;
import com.unity3d.mediation.utilities.VisibilityTracker;
import com.unity3d.mediation.waterfallservice.Waterfall;
import com.unity3d.mediation.waterfallservice.WaterfallResult;
import com.unity3d.mediation.waterfallservice.WaterfallServiceImpl;

import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A Unity Mediation banner for one ad unit: it loads an ad from the ad unit's waterfall, shows its
 * view and, when the ad unit has a refresh rate, loads the next ad after that time of the
 * activity being resumed. Loads and refreshes run on the SDK's executor; the views and the
 * listener are handled on the main thread.
 */
public class BannerAdView extends FrameLayout {
    /**
     * Reported as the configuration id until a configuration response has set waterfallInfo.
     */
    private static final String NIL_ID = "00000000-0000-0000-0000-000000000000";

    public final Activity activity;
    public final String adUnitReference;
    public final BannerAdViewSize size;
    public final ExecutorService executor;
    /**
     * Posts the click callback to the app's listener.
     */
    public final UiPoster uiPoster = new MainThreadExecutor();
    /**
     * Load, destroy, reload and the attach and detach events post their steps here, so those steps
     * run on the main looper.
     */
    public final Handler mainThread = new Handler(Looper.getMainLooper());
    /**
     * In the shown code it changes only by compare-and-set: performLoad moves UNLOADED to LOADING,
     * and EventDispatcher moves LOADED to SHOWING and back.
     */
    public final AtomicReference<AdState> adState = new AtomicReference<>(AdState.UNLOADED);
    /** Counted down when a load or refresh ends; impressions wait for it. */
    public volatile CountDownLatch loadLatch;
    /**
     * performRefresh schedules through it to wait another period while the banner is out of sight.
     */
    public volatile ResumeDelayedTask refreshTimer;
    public final ActivityLifecycleTracker lifecycleTracker;
    public final GenericWaterfallLoader<MediationBannerAd> waterfallLoader;
    /**
     * Empty means no visibility is known, and then refreshes are not held back.
     */
    public final AtomicReference<VisibilityTracker> visibilityTrackerRef = new AtomicReference<>();
    public volatile IBannerAdViewListener listener;
    public final AtomicReference<String> requestId = new AtomicReference<>();
    /**
     * The load call id, new for every load. runWaterfall reads it when it starts, so a refresh
     * carries the id of the last load.
     */
    public final AtomicReference<String> mediationRequestId = new AtomicReference<>();
    public final AtomicReference<String> placementId = new AtomicReference<>();
    /**
     * A refresh's attempt number is this count plus one; a first load runs as attempt 1.
     */
    public final AtomicInteger refreshCount = new AtomicInteger();
    /**
     * Counts every view added through addView, replacements included.
     */
    public final AtomicInteger showCount = new AtomicInteger();
    /**
     * adapterType and usageType are read here only to fill tracking events.
     */
    public final AtomicReference<AdNetwork> adapterType = new AtomicReference<>();
    public final AtomicReference<Enums.UsageType> usageType = new AtomicReference<>();
    /**
     * Set from each configuration response; configurationId reads it.
     */
    public final AtomicReference<WaterfallInfo> waterfallInfo = new AtomicReference<>();
    /**
     * showAd uses displayedAd and loadAd uses loadingAd; setBannerAd(null) empties both.
     */
    public final AtomicReference<BannerAd> displayedAd = new AtomicReference<>();
    public final AtomicReference<BannerAd> loadingAd = new AtomicReference<>();
    /**
     * Set once by performDestroy. performLoad, performRefresh and onLoadFailed stop when it is
     * true.
     */
    public final AtomicBoolean destroyed = new AtomicBoolean();
    /**
     * The elapsedRealtime time at the start of the last load or refresh; failure events report it.
     */
    public volatile long lastLoadTime;
    public final InstallationInfoProvider installationInfo;
    public final MetricsReporter metricsReporter;
    public final AdEventTracker eventTracker;
    /**
     * Built into the impression data that is published for a bidding banner's impression.
     */
    public final ImpressionData.Builder impressionDataBuilder = new ImpressionData.Builder();
    /** Whether impressions carry impression data (the configuration enables impression reporting). */
    public volatile boolean isBidding;
    public final DeviceInfoProvider deviceInfo;
    public final EventDispatcher eventDispatcher = new EventDispatcher();
    /** The view hierarchy change not yet told: true attached, false removed. */
    public volatile Boolean pendingEvent;
    private final AdapterRegistry adapterRegistry;
    private final ConfigurationFetcher configurationFetcher;
    private final UtilityProvider utilities;
    /** What the next refresh loads with, from the reload that asked for it. */
    private volatile Object[] refreshInputs;

    /**
     * Every collaborator comes from the SDK of this activity. The waterfall service shares the SDK
     * executor, and the ad-created event is reported as soon as the view exists.
     */
    public BannerAdView(Activity activity, String adUnitId, BannerAdViewSize size) {
        super(activity);
        MediationSdkImpl sdk = UnityMediation.sdk(activity);
        this.activity = activity;
        this.adUnitReference = adUnitId;
        this.size = size;
        this.executor = sdk.getExecutorService();
        this.installationInfo = sdk.getInstallationInfoProvider();
        this.metricsReporter = sdk.getMetricsReporter();
        this.eventTracker = sdk.getEventTracker();
        this.deviceInfo = sdk.getDeviceInfo();
        this.adapterRegistry = sdk.getAdapterResolver();
        this.configurationFetcher = sdk.getInstantiationClient();
        this.utilities = sdk.getUtilityProvider();
        this.waterfallLoader = new GenericWaterfallLoader<>(eventTracker, metricsReporter,
                new WaterfallServiceImpl(executor, eventTracker), installationInfo);
        this.lifecycleTracker = new ActivityLifecycleTracker(sdk.getApplicationContextProvider(), activity);
        eventTracker.reportAdCreated(installationInfo.getGameId(), TrackingAdUnitFormat.AD_UNIT_FORMAT_BANNER, adUnitId, null);
    }

    public String getAdUnitId() {
        return adUnitReference;
    }

    public void setListener(IBannerAdViewListener listener) {
        this.listener = listener;
    }

    public void load() {
        // Returns at once; it only posts a step to the main thread.
        mainThread.post(new BannerAdViewRunnable(this, 0));
    }

    public void destroy() {
        mainThread.post(new BannerAdViewInitRunnable(this, 1));
    }

    /** The ad to load next; null drops the banner's ads and their views. */
    public void setBannerAd(BannerAd bannerAd) {
        // f_2 kind 8 calls this with the loaded ad before counting down the load's latch.
        loadingAd.set(bannerAd);
        // Null also forgets the displayed ad and removes every child view.
        if (bannerAd == null) {
            displayedAd.set(null);
            removeAllViews();
        }
    }

    /** One ad view at a time: a new ad's view replaces the last one's. */
    @Override
    public void addView(View child) {
        // Removing first keeps at most one child view.
        removeAllViews();
        super.addView(child);
        showCount.incrementAndGet();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only the latest change is kept. If a detach follows an attach before the posted step
        // runs, FALSE overwrites TRUE.
        pendingEvent = Boolean.TRUE;
        mainThread.post(new BannerDestroyTask(this, 1));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        pendingEvent = Boolean.FALSE;
        mainThread.post(new BannerDestroyTask(this, 1));
    }

    /** The app (game) id the banner's metrics report under. */
    public static String getGameId(BannerAdView view) {
        return view.installationInfo.getGameId();
    }

    private String configurationId() {
        WaterfallInfo info = waterfallInfo.get();
        // Before any configuration response, the nil id is returned.
        return info == null ? NIL_ID : info.getConfigurationResponseInstanceId();
    }

    /** Main thread: a load starts only from UNLOADED. */
    public static void performLoad(BannerAdView view) {
        // The destroyed check comes first; then the compare-and-set lets only one load through.
        // For example, with two quick load calls, the first moves UNLOADED to LOADING and the
        // second sees LOADING and only logs.
        if (view.destroyed.get() || !view.adState.compareAndSet(AdState.UNLOADED, AdState.LOADING)) {
            q.warn("Banner " + view.adUnitReference + " is " + view.adState.get() + " and is not loaded again.");
            return;
        }
        // Set before the background step is submitted, so the step and anything that waits on it
        // see this load's latch.
        view.loadLatch = new CountDownLatch(1);
        view.executor.submit(new BannerAdViewRunnable(view, 1));
    }

    /** Executor: bidding tokens, the ad unit's configuration, then its waterfall. */
    public static void performLoadInBackground(BannerAdView view) {
        String gameId = view.installationInfo.getGameId();
        String installationId = view.installationInfo.getInstallationId();
        // A fresh id per load call; it is stored for runWaterfall and sent with the load-called
        // metric.
        String loadCallId = UUID.randomUUID().toString();
        view.mediationRequestId.set(loadCallId);
        view.metricsReporter.onAdUnitLoadCalled(gameId, view.adUnitReference, loadCallId, installationId);
        view.eventTracker.reportAdLoadCalled(gameId, TrackingAdUnitFormat.AD_UNIT_FORMAT_BANNER, view.adUnitReference, null);
        view.lastLoadTime = SystemClock.elapsedRealtime();
        // The request carries the banner's privacy data and an adapter factory that holds this
        // banner's AdapterListener.
        AdObjectData<MediationBannerAd> request = new AdObjectData<>(TrackingAdUnitFormat.AD_UNIT_FORMAT_BANNER, gameId,
                view.adUnitReference, view.activity.getPackageName(), DataPrivacy.fromContext(view.activity), false, null,
                new BannerAdapterFactory(view.activity, view.size, new AdapterListener(view)));
        if (!view.utilities.isNetworkConnected()) {
            // With no network the load still takes the normal failure path, with no waterfall,
            // configuration or info, refresh rate 0 and attempt 1.
            view.onLoadFailed(null, null, request, null, 0, 1, LoadError.INTERNAL_ERROR, "Banner failed to load because no network connection is available.");
            return;
        }
        try {
            // Fetching the configuration needs the adapters loaded for this game and ad unit. A
            // LoadErrorException from this block becomes a load failure with its own error.
            Sdk.ConfigurationResponse response = view.configurationFetcher.fetchConfiguration(request, loadCallId,
                    view.adapterRegistry.loadAdapters(gameId, view.adUnitReference, new AdapterRequest(view.activity)), installationId);
            // Impression data is attached only when the configuration enables impression
            // reporting.
            view.isBidding = response.getEnableImpressionReporting();
            WaterfallInfo info = new WaterfallInfo(response);
            view.waterfallInfo.set(info);
            // The first run is attempt 1 and carries the ad unit's refresh rate in milliseconds.
            view.runWaterfall(new WaterfallBuilder(response).buildWaterfall(), response, request, info,
                    response.getAdUnit().getRefreshRateMillis(), 1);
        } catch (LoadErrorException e) {
            view.onLoadFailed(null, null, request, null, 0, 1, e.loadError, e.getMessage());
        }
    }

    /**
     * Executor: runs the waterfall; a filled line item goes on to BannerLoadTask for its view, an
     * unfilled waterfall to onLoadFailed. The refresh rate rides along so the result can arm the
     * next refresh.
     */
    void runWaterfall(Waterfall waterfall, Sdk.ConfigurationResponse response, AdObjectData<MediationBannerAd> request,
                      WaterfallInfo info, long refreshRate, int attempt) {
        // Read once, so both callbacks use the id that was current when this waterfall started.
        String loadCallId = mediationRequestId.get();
        waterfallLoader.load(waterfall, new com.unity3d.mediation.AdapterLoadListener() {
            @Override
            public void onLoaded(Object ad, WaterfallResult result) {
                // The loaded ad is handled on the executor; the step reaches this banner through
                // BannerLoadListener.
                executor.submit(new BannerLoadTask(new BannerLoadListener(BannerAdView.this), (BannerAd) ad, result, response,
                        waterfall, request, info, loadCallId, refreshRate, attempt));
            }

            @Override
            public void onLoadFailed(LoadError error, String message) {
                BannerAdView.this.onLoadFailed(waterfall, response, request, info, refreshRate, attempt, error, message);
            }
        }, request, info, loadCallId, SystemClock.elapsedRealtime(), attempt);
    }

    public void onLoadFailed(Waterfall waterfall, Sdk.ConfigurationResponse configuration, AdObjectData request,
                             WaterfallInfo info, long refreshRate, int attempt, LoadError error, String message) {
        // After destroy a failure is dropped: no log, no event and no result step.
        if (destroyed.get()) {
            return;
        }
        q.warn("Banner " + adUnitReference + " failed to load: " + message);
        eventTracker.reportAdLoadFailed(installationInfo.getGameId(), TrackingAdUnitFormat.AD_UNIT_FORMAT_BANNER,
                adUnitReference, configurationId(), error, lastLoadTime, null);
        // The result step gets the attempt, the refresh rate and every waterfall input. On a
        // network or configuration failure, the waterfall, configuration and info are null and the
        // rate is 0.
        executor.submit(new BannerLoadResultTask(this, attempt, refreshRate, waterfall, configuration, request, info, error, message));
    }

    /** The refresh timer's task: the next ad is loaded from the same waterfall. */
    public void reload(Waterfall waterfall, Sdk.ConfigurationResponse configuration, AdObjectData request,
                       WaterfallInfo info, long refreshRate) {
        // Index order is waterfall, configuration, request, info, refresh rate. performRefresh and
        // performRefreshInBackground cast by these indexes, and the rate is boxed as a Long, so
        // reordering breaks the casts.
        refreshInputs = new Object[]{waterfall, configuration, request, info, refreshRate};
        mainThread.post(new BannerAdViewActionRunnable(this, 0));
    }

    /** Main thread: a banner out of sight waits another refresh period instead of loading. */
    public static void performRefresh(BannerAdView view) {
        Object[] inputs = view.refreshInputs;
        // Null until reload has run, so there is nothing to load yet.
        if (view.destroyed.get() || inputs == null) {
            return;
        }
        VisibilityTracker visibility = view.visibilityTrackerRef.get();
        // With no tracker the refresh goes ahead. A hidden banner waits one more period: for
        // example, rate 30000 reschedules 30000 ms later without loading or reporting.
        if (visibility != null && !visibility.visible) {
            view.refreshTimer.schedule((Long) inputs[4]);
            return;
        }
        view.eventTracker.reportBannerRefreshCalled(view.installationInfo.getGameId(), view.adUnitReference,
                view.configurationId(), view.adState.get(), null);
        // A new latch and load time are set before the background step, as in performLoad; a
        // refresh leaves adState unchanged.
        view.loadLatch = new CountDownLatch(1);
        view.lastLoadTime = SystemClock.elapsedRealtime();
        view.executor.submit(new BannerAdViewActionRunnable(view, 2));
    }

    @SuppressWarnings("unchecked")
    public static void performRefreshInBackground(BannerAdView view) {
        Object[] inputs = view.refreshInputs;
        // For example, when refreshCount is 2 the next refresh runs as attempt 3.
        view.runWaterfall((Waterfall) inputs[0], (Sdk.ConfigurationResponse) inputs[1], (AdObjectData<MediationBannerAd>) inputs[2],
                (WaterfallInfo) inputs[3], (Long) inputs[4], view.refreshCount.get() + 1);
    }

    /** Main thread: the banner stops refreshing, leaves its activity's lifecycle and its parent. */
    public static void performDestroy(BannerAdView view) {
        // The compare-and-set lets destroy run once; later calls report nothing.
        if (!view.destroyed.compareAndSet(false, true)) {
            return;
        }
        view.eventTracker.reportBannerDestroyed(view.installationInfo.getGameId(), view.adUnitReference, view.configurationId(),
                view.placementId.get(), view.usageType.get(), view.adapterType.get(), view.adState.get(), null);
        // The kind 0 teardown runs inline on this thread instead of being posted.
        new BannerDestroyTask(view, 0).run();
    }

    /** Tells the tracker that the banner entered or left the view hierarchy, and shows its ad on entry. */
    public class EventDispatcher {
        public void dispatch(Boolean attached) {
            // Null means no change is pending.
            if (attached == null) {
                return;
            }
            // Cleared first, so a change recorded while this runs stays pending for the next
            // dispatch.
            pendingEvent = null;
            String gameId = installationInfo.getGameId();
            if (attached) {
                // Only LOADED becomes SHOWING; an UNLOADED or LOADING banner keeps its state, and
                // the event reports the state after the change.
                adState.compareAndSet(AdState.LOADED, AdState.SHOWING);
                eventTracker.reportBannerAttached(gameId, adUnitReference, adapterType.get(), usageType.get(), adState.get(), null);
            } else {
                // Leaving turns SHOWING back into LOADED, so a later attach shows it again.
                adState.compareAndSet(AdState.SHOWING, AdState.LOADED);
                eventTracker.reportBannerRemoved(gameId, adUnitReference, placementId.get(), adapterType.get(), usageType.get(),
                        adState.get(), null);
            }
        }
    }

    /** The banner as its load step knows it. */
    public static class BannerLoadListener {
        /**
         * f_2 kind 8 reaches the banner through this to set the loaded ad.
         */
        public final BannerAdView bannerAdView;

        public BannerLoadListener(BannerAdView bannerAdView) {
            this.bannerAdView = bannerAdView;
        }
    }

    /** The banner as its impression tracking knows it. */
    public static class BannerImpressionListener {
        /**
         * ImpressionPublishRunnable kind 16 reads the ad unit and the impression data through
         * this.
         */
        public final BannerAdView bannerAdView;

        public BannerImpressionListener(BannerAdView bannerAdView) {
            this.bannerAdView = bannerAdView;
        }
    }

    /**
     * The banner as its adapter factory knows it: it hears the ad's clicks and renders, and stands
     * for the ad the banner loads.
     */
    public static class AdapterListener extends BannerImpressionListener implements BannerAdapterAd {
        public AdapterListener(BannerAdView bannerAdView) {
            super(bannerAdView);
        }

        /**
         * The click is reported even when no listener is set. The listener is read once, so the
         * posted call goes to the one set at click time.
         */
        public void onClicked() {
            BannerAdView view = bannerAdView;
            view.eventTracker.reportBannerClicked(view.installationInfo.getGameId(), view.adUnitReference, view.configurationId(),
                    view.adapterType.get(), view.usageType.get(), view.placementId.get(), null);
            IBannerAdViewListener listener = view.listener;
            if (listener != null) {
                view.uiPoster.postToUiThread(() -> listener.onBannerAdViewClicked(view));
            }
        }

        @Override
        public String getPlacementId() {
            return bannerAdView.placementId.get();
        }

        /**
         * Delegates to the ad that setBannerAd stored, which must be a MediationBannerAd.
         */
        @Override
        public void loadAd(AdapterLoadListener listener) {
            ((MediationBannerAd) bannerAdView.loadingAd.get()).loadAd(listener);
        }

        /**
         * Delegates to the displayed ad, cast the same way.
         */
        @Override
        public void showAd(Context context, AdapterShowListener listener) {
            ((MediationBannerAd) bannerAdView.displayedAd.get()).showAd(context, listener);
        }
    }
}
