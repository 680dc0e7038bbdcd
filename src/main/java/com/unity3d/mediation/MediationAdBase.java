/*
 * Shared load and show logic for one ad unit, generic over the adapter ad type. load moves the
 * AdUnit state machine to loading, gives the load a new request id, reports it and hands
 * fetchConfiguration to the executor. That task collects bidding tokens, fetches a configuration
 * response and passes a waterfall built from it to the waterfall loader. WaterfallLoadCallback
 * later writes the loaded ad and its metadata into the atomic fields and marks the unit LOADED;
 * show reads them back on the caller's thread. Subclasses supply the tracking format and the
 * AdapterFactory for their ad type, and loadWhenInitialized defers a load until initialization
 * ends.
 */
package com.unity3d.mediation;

import android.app.Activity;
import android.os.SystemClock;

import androidx.transition.q;

import com.unity3d.mediation.ad.AdLoadListener;
import com.unity3d.mediation.ad.AdShowListener;
import com.unity3d.mediation.ad.AdUnit;
import com.unity3d.mediation.ad.IllegalAdStateException;
import com.unity3d.mediation.deviceinfo.DeviceInfoProvider;
import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.errors.ShowError;
import com.unity3d.mediation.instantiationservice.AdapterInfo;
import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.instantiationservice.v1.proto.Sdk;
import com.unity3d.mediation.mediationadapter.AdNetwork;
import com.unity3d.mediation.mediationadapter.AdapterRequest;
import com.unity3d.mediation.mediationadapter.ad.AdapterAd;
import com.unity3d.mediation.mediationadapter.ad.AdapterShowListener;
import com.unity3d.mediation.tracking.AdEventTracker;
import com.unity3d.mediation.tracking.MetricsReporter;
import com.unity3d.mediation.tracking.WaterfallInfo;
import com.unity3d.mediation.tracking.v2.proto.TrackingAdUnitFormat;
import com.unity3d.mediation.utilities.UtilityProvider;
import com.unity3d.mediation.waterfallservice.AdapterFactory;

import java.util.ArrayList;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Ad base containing ad loading logic. Mainly used for reporting events and fetching ad from the provided waterfall service
 *
 * @param <L> adapter load params
 * @param <S> adapter show params
 * @param <A> mediation ad implementation
 */

public abstract class MediationAdBase<L extends com.unity3d.mediation.mediationadapter.ad.AdapterLoadListener, S extends AdapterShowListener, A extends AdapterAd<L, S>> {
    public final Activity activity;
    public final String adUnitId;
    public final ExecutorService executor;
    public final InstallationInfoProvider identityProvider;
    public final MetricsReporter trackingEvents;
    public final AdapterRegistry biddingTokenProvider;
    public final UtilityProvider utilities;
    public final AdEventTracker trackingService;
    public final DeviceInfoProvider deviceInfo;
    public final ConfigurationFetcher configurationFetcher;
    public final WaterfallLoaderInterface waterfallLoader;

    /**
     * Load results, set by WaterfallLoadCallback on success and read by show. They are atomic
     * because loads finish on the executor while show runs on the caller's thread.
     */
    public final AtomicReference<A> loadedAd = new AtomicReference<>();
    public final AtomicReference<String> adId = new AtomicReference<>();
    public final AtomicReference<AdNetwork> adNetwork = new AtomicReference<>();
    public final AtomicReference<Enums.UsageType> usageType = new AtomicReference<>();
    public final AtomicReference<WaterfallInfo> auctionInfo = new AtomicReference<>();
    public final AtomicReference<String> requestId = new AtomicReference<>();
    public final AdUnit adState;

    public final ImpressionData.Builder impressionData;
    public final String packageName;
    /**
     * Volatile because WaterfallLoadCallback sets it from the thread that finishes the load; this
     * class does not read it.
     */
    public volatile boolean impressionReportingEnabled = false;

    /**
     * Starts at 0 and is set back to 0 after each successful show.
     */
    public long loadTimestamp = 0;

    /**
     * Takes every dependency from the shared SDK instance, which the first ad or initialization
     * creates.
     */
    public MediationAdBase(Activity activity, String adUnitId) {
        this(activity, adUnitId, UnityMediation.sdk(activity));
    }

    private MediationAdBase(Activity activity, String adUnitId, MediationSdkImpl sdk) {
        this(
                activity,
                adUnitId,
                sdk.getExecutorService(),
                sdk.getEventTracker(),
                sdk.getMetricsReporter(),
                sdk.getAdapterResolver(),
                sdk.getInstallationInfoProvider(),
                sdk.getUtilityProvider(),
                sdk.getDeviceInfo(),
                sdk.getInstantiationClient(),
                sdk.getWaterfallManager()
                );
    }

    /**
     * Each dependency passes through Objects.requireNonNull, so a null one throws
     * NullPointerException and no ad is built.
     */
    public MediationAdBase(Activity activity, String adUnitId, ExecutorService executor, AdEventTracker trackingService, MetricsReporter trackingEvents, AdapterRegistry biddingTokenProvider, InstallationInfoProvider identityProvider, UtilityProvider utilities, DeviceInfoProvider deviceInfo, ConfigurationFetcher configurationFetcher, WaterfallLoaderInterface waterfallLoader) {
        Objects.requireNonNull(activity);
        this.activity = activity;
        Objects.requireNonNull(adUnitId);
        this.adUnitId = adUnitId;
        Objects.requireNonNull(identityProvider);
        this.identityProvider = identityProvider;
        Objects.requireNonNull(executor);
        this.executor = executor;
        Objects.requireNonNull(trackingEvents);
        this.trackingEvents = trackingEvents;
        Objects.requireNonNull(biddingTokenProvider);
        this.biddingTokenProvider = biddingTokenProvider;
        Objects.requireNonNull(utilities);
        this.utilities = utilities;
        Objects.requireNonNull(trackingService);
        this.trackingService = trackingService;
        // Runs once per ad object. getIdentifier reads identityProvider, so that field must be
        // assigned before this line.
        this.trackingService.reportAdCreated(getIdentifier(), createTrackingData(), adUnitId, null);
        Objects.requireNonNull(deviceInfo);
        this.deviceInfo = deviceInfo;
        Objects.requireNonNull(configurationFetcher);
        this.configurationFetcher = configurationFetcher;
        Objects.requireNonNull(waterfallLoader);
        this.waterfallLoader = waterfallLoader;

        // The AdUnit holds the state that load and show advance; its load and show throw
        // IllegalAdStateException when a move is refused.
        this.adState = new AdUnit(adUnitId);
        this.impressionData = new ImpressionData.Builder();

        packageName = activity.getPackageName();
    }

    // region Abstract methods
    // These methods allow generic ad loader to retrieve data regarding specific ad and construct events
    public abstract TrackingAdUnitFormat createTrackingData();

    public abstract AdapterFactory<A> getWaterfallService();

    // endregion

    public String getIdentifier() {
        return this.identityProvider.getGameId();
    }

    public AdState getAdState() {
        return adState.getAdState();
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    /**
     * A null listener is reported as blocked and then rejected with IllegalArgumentException.
     * Otherwise the AdUnit moves to showing, and a refused move gives the listener AD_NOT_LOADED.
     */
    public void show(AdShowListener adListener, S adShowParams) {
        if (adListener == null) {
            String errorMessage =  String.format("AdUnit with adUnitId: %s can't be shown. ShowListener is null.", adUnitId);
            reportActionBlocked(errorMessage);
            throw new IllegalArgumentException("You must pass in a valid ShowListener.");
        }

        try {
            adState.show();

            trackingEvents.onAdUnitShowCalled(
                    this.identityProvider.getGameId(),
                    adUnitId,
                    this.requestId.get(),
                    this.identityProvider.getInstallationId()
            );

            // When no ad is stored, the failure is reported, the unit is reset to UNLOADED and the
            // listener is told AD_NOT_LOADED, so load can be tried again.
            if (loadedAd.get() != null) {
                // showAd runs on the calling thread, and the shown event is reported only after it
                // returns, together with the load timestamp.
                loadedAd.get().showAd(activity, adShowParams);

                trackingService.reportAdShown(
                        this.identityProvider.getGameId(),
                        createTrackingData(),
                        adUnitId,
                        auctionInfo.get().getConfigurationResponseInstanceId(),
                        adNetwork.get(),
                        usageType.get(),
                        loadTimestamp
                );

                loadTimestamp = 0;
            } else {
                String errorMessage = "Ad failed to show because the mediation ad was null.";
                trackingService.reportShowError(
                        this.identityProvider.getGameId(),
                        createTrackingData(),
                        adUnitId,
                        auctionInfo.get().getConfigurationResponseInstanceId(),
                        adId.get(),
                        adNetwork.get(),
                        usageType.get(),
                        ShowError.AD_NOT_LOADED,
                        errorMessage
                );

                adState.setAdState(AdState.UNLOADED);

                adListener.onShowFailed(ShowError.AD_NOT_LOADED, errorMessage);
            }
        } catch (IllegalAdStateException e) {
            // getMessage can be null, so UNKNOWN becomes the text that is tracked and passed to
            // the listener.
            String errorMessage = e.getMessage() == null ? "UNKNOWN" : e.getMessage();
            reportActionBlocked(errorMessage);

            adListener.onShowFailed(ShowError.AD_NOT_LOADED, errorMessage);
        }
    }

    /**
     * A null listener throws. Otherwise a new request id ties this load's events together, and the
     * configuration fetch runs on the executor and reports back through the listener.
     */
    public void load(AdLoadListener adListener) {
        if (adListener == null) {
            throw new IllegalArgumentException("You must pass in a valid LoadListener.");
        }

        try {
            // If the AdUnit refuses, nothing is reported or submitted and the catch below answers
            // the listener.
            adState.load();

            requestId.set(UUID.randomUUID().toString());

            trackingEvents.onAdUnitLoadCalled(
                    this.identityProvider.getGameId(),
                    adUnitId,
                    requestId.get(), // Different requestId for each load
                    this.identityProvider.getInstallationId()
            );

            trackingService.reportAdLoadCalled(
                    this.identityProvider.getGameId(),
                    createTrackingData(),
                    adUnitId,
                    null
            );

            // Taken before submitting, so the reported load duration includes the time spent
            // queued on the executor.
            long loadStartTimestamp = SystemClock.elapsedRealtime();

            // The task reads requestId when it runs, not when it is submitted.
            executor.submit(() -> fetchConfiguration(adListener, loadStartTimestamp));
        } catch (IllegalAdStateException e) {
            AdState state = e.getState();

            // An already loaded unit answers with onLoaded at once, on the caller's thread,
            // without loading again. LOADING and SHOWING map to their own errors, and any other
            // refused state maps to UNKNOWN.
            if (state == AdState.LOADED) {
                adListener.onLoaded();
            } else {
                LoadError error = LoadError.UNKNOWN;

                if (state == AdState.LOADING) {
                    error = LoadError.AD_UNIT_LOADING;
                } else if (state == AdState.SHOWING) {
                    error = LoadError.AD_UNIT_SHOWING;
                }

                adListener.onLoadFailed(error, e.getMsg());
            }
        }
    }

    /**
     * Handles each failure of fetchConfiguration. The listener is told on the UI thread, and the
     * cause is passed to q.error and the failure tracked on the current thread.
     */
    public final void reportLoadFailure(long loadStartTimestamp, LoadError loadError, Throwable cause, AdLoadListener adListener) {
        // Back to UNLOADED, so the unit can be loaded again.
        adState.setAdState(AdState.UNLOADED);
        activity.runOnUiThread(() -> notifyLoadException(adListener, loadError, cause));
        q.error(cause.toString(), null);
        trackingService.reportAdLoadFailed(
                this.identityProvider.getGameId(),
                createTrackingData(),
                adUnitId,
                "00000000-0000-0000-0000-000000000000",
                loadError,
                loadStartTimestamp,
                null
        );
    }

    /**
     * Reports a refused call as a show error with ACTION_BLOCKED and UNKNOWN network and usage
     * type. show uses it both for a null listener and for a refused state change.
     */
    public final void reportActionBlocked(String message) {
        trackingService.reportShowError(
            this.identityProvider.getGameId(),
            createTrackingData(),
            adUnitId,
            "",
            "",
            AdNetwork.UNKNOWN,
            Enums.UsageType.UNKNOWN_USAGE_TYPE,
            ShowError.ACTION_BLOCKED,
            message
        );
    }

    /**
     * Static, so it captures nothing of the ad. The message is the cause's getMessage, which can
     * be null.
     */
    public static void notifyLoadException(AdLoadListener listener, LoadError loadError, Throwable cause) {
        listener.onLoadFailed(loadError, cause.getMessage());
    }

    /**
     * Fetches the configuration for this ad unit and loads the ad from its waterfall.
     * Failures are reported to the tracking service and to the load listener.
     */
    private void fetchConfiguration(AdLoadListener adListener, long loadStartTimestamp) {
        final String errorMessagePrefix = "Ad failed to load because ";

        // Checked before any token or configuration work; no network means INTERNAL_ERROR, with a
        // MediationException as the cause.
        if (!utilities.isNetworkConnected()) {
            String message = errorMessagePrefix + "no network connection available.";
            reportLoadFailure(loadStartTimestamp, LoadError.INTERNAL_ERROR, new MediationException(message), adListener);
            return;
        }

        try {
            // Tokens are collected first because the configuration request carries them; with
            // HeaderBiddingTokenProvider this blocks the executor thread for up to its timeout.
            ArrayList<AdapterInfo> adapterInfos = biddingTokenProvider.loadAdapters(getIdentifier(), adUnitId, new AdapterRequest(activity));
            AdObjectData<A> adObjectData = new AdObjectData<>(createTrackingData(), getIdentifier(), adUnitId, packageName,
                    DataPrivacy.fromContext(activity), false, null, getWaterfallService());
            // The fetcher reports and sends its third and fourth values as the load call id and
            // the installation id.
            Sdk.ConfigurationResponse response = configurationFetcher.fetchConfiguration(adObjectData, requestId.get(), adapterInfos,
                    identityProvider.getInstallationId());

            // The callback keeps the response so impression data can be filled from it once the
            // waterfall succeeds.
            AdapterLoadListener adapterLoadListener = new WaterfallLoadCallback(this, response, adListener);

            WaterfallInfo waterfallInfo = new WaterfallInfo(response);
            // Stored before the waterfall starts, so show can report the configuration instance id
            // of this load.
            auctionInfo.set(waterfallInfo);
            waterfallLoader.load(new WaterfallBuilder(response).buildWaterfall(), adapterLoadListener, adObjectData,
                    waterfallInfo, requestId.get(), loadStartTimestamp, 1);
        } catch (LoadErrorException e) {
            // A LoadErrorException from token collection, the fetcher or waterfall setup ends
            // here, with the exception's own loadError.
            reportLoadFailure(loadStartTimestamp, e.loadError, e, adListener);
        }
    }

    /**
     * Loads once the SDK is initialized: a load while it initializes (or before it started)
     * waits for it, and a load after it failed fails.
     */
    protected void loadWhenInitialized(AdLoadListener adListener) {
        // An initialized SDK tells a new listener at once, so only a failed one needs handling here.
        if (identityProvider.getInitializationState() == InitializationState.FAILED) {
            adListener.onLoadFailed(LoadError.SDK_NOT_INITIALIZED, "Unity Mediation is not initialized");
        } else {
            // Any state other than FAILED queues an AdLoadInitializationListener. That listener
            // calls load on success and reports SDK_NOT_INITIALIZED with the initialization
            // message on failure.
            identityProvider.addInitializationListener(new AdLoadInitializationListener(this, adListener));
        }
    }
}
