/*
 * Runs SDK start-up as a state machine held in an atomic reference. The first initialize call
 * moves the state from UNINITIALIZED to INITIALIZING, reports the call to the event tracker and
 * metrics, and submits the initialization task to the executor. Listeners registered before
 * completion wait in a pending list until notifyListeners drains it. createAdapter turns a network
 * name from the initialization response into a NetworkAdapter, or returns null when that network
 * cannot be resolved.
 */
package com.unity3d.mediation;

import android.content.Context;

import com.unity3d.mediation.instantiationservice.InstantiationService;
import com.unity3d.mediation.instantiationservice.v1.proto.Sdk;
import com.unity3d.mediation.mediationadapter.AdNetwork;
import com.unity3d.mediation.mediationadapter.InitializationAdapter;
import com.unity3d.mediation.mediationadapter.MediationAdaptersManager;
import com.unity3d.mediation.tracking.AdEventTracker;
import com.unity3d.mediation.tracking.MetricsReporter;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

public class MediationSdk implements InstallationInfoProvider {
    public final SdkHandler handler;
    public final InstantiationService configurationApi;
    public final AdapterRegistry adapterRegistry;
    public final MetricsReporter metricsReporter;
    public final AdEventTracker eventTracker;
    /**
     * A plain list that collects listeners while the state ordinal is 0 or 1; notifyListeners
     * empties it.
     */
    public final ArrayList<IInitializationListener> pendingListeners;

    public final AtomicReference<InitializationState> state;
    public final ContextHolder contextHolder;
    public final UiPoster mainThreadPoster;
    public String gameId;
    public String installationId;
    public final ExecutorService executor;
    public final Context context;
    public AdapterInitializer adapterInitializer;

    public MediationSdk(
        SdkHandler handler,
        InstantiationService configurationApi,
        AdapterRegistry adapterRegistry,
        MetricsReporter metricsReporter,
        AdEventTracker eventTracker,
        ContextHolder contextHolder,
        UiPoster mainThreadPoster,
        ExecutorService executor,
        Context context
    ) {
        this.handler = handler;
        this.configurationApi = configurationApi;
        this.adapterRegistry = adapterRegistry;
        this.metricsReporter = metricsReporter;
        this.eventTracker = eventTracker;
        this.contextHolder = contextHolder;
        this.mainThreadPoster = mainThreadPoster;
        // A null executor fails here with NullPointerException rather than later, when initialize
        // submits work.
        this.executor = Objects.requireNonNull(executor);
        this.context = context;

        this.pendingListeners = new ArrayList<>();
        this.state = new AtomicReference<>(InitializationState.UNINITIALIZED);
        // Placeholder that getGameId returns until initialize stores the configured game id.
        this.gameId = "UNINITIALIZED";
    }

    /**
     * Initializes UMSDK.
     */
    @Override
    public void initialize(InitializationConfiguration config) {
        // A null config throws before any field or state is touched.
        Objects.requireNonNull(config);
        // These fields and adapterInitializer are set before the state check, so every call
        // replaces them, including repeat calls made after start-up has begun.
        this.gameId = config.gameId;
        this.installationId = config.options.get("installation_id");
        eventTracker.setInstallationId(installationId);

        this.adapterInitializer = new AdapterInitializer(gameId, eventTracker, adapterRegistry);
        final IInitializationListener listener = config.listener;
        // compareAndSet lets exactly one caller start initialization, even when several threads
        // call initialize at once.
        if (state.compareAndSet(InitializationState.UNINITIALIZED,
                InitializationState.INITIALIZING)) {
            eventTracker.reportMediationInitCalled(gameId, "00000000-0000-0000-0000-000000000000");
            metricsReporter.onInitializeCalled(gameId, installationId);
            // Initialization runs on the executor, so this method returns without waiting for it.
            executor.submit(new com.google.android.exoplayer2.audio.InitializationTask(this, listener, 10));
        }
        else if (state.get().ordinal() == 2) {
            androidx.transition.q.info("Unity Mediation SDK has already initialized.");
            if (listener != null) {
                mainThreadPoster.postToUiThread(new androidx.appcompat.widget.c1(listener, 24));
            }
            notifyListeners();
        }
        // Currently if init is not completed and then init is called again, the listener will
        // be dropped.
    }

    /**
     * Registers an initialization listener. If UMSDK has been initialized, the callback will be
     * notified immediately. Otherwise the initialization listener will be added to the pending
     * listeners list, and the listeners will be notified upon initialization complete.
     *
     * @param listener the callback listener to be registered with UMSDK
     */
    @Override
    public void addInitializationListener(IInitializationListener listener) {
        // Ordinals 0 and 1 queue the listener. Ordinal 2 calls it immediately on the caller's
        // thread, and any other ordinal drops it without a call.
        int ordinal = state.get().ordinal();
        if (ordinal != 0 && ordinal != 1) {
            if (ordinal == 2) {
                listener.onInitializationComplete();
            }
        } else {
            pendingListeners.add(listener);
        }
    }

    /**
     * Method for getting the current SDK state.
     */
    @Override
    public InitializationState getInitializationState() {
        return this.state.get();
    }

    /**
     * Method for getting the current SDK game id.
     */
    @Override
    public String getGameId() {
        return this.gameId;
    }

    public final void notifyListeners() {
        // Each pending listener is called once, in the order it was added. The list is cleared
        // after the loop, so a later drain does not call them again.
        for (IInitializationListener listener : pendingListeners) {
            listener.onInitializationComplete();
        }
        pendingListeners.clear();
    }

    @Override
    public String getInstallationId() {
        return installationId;
    }

    public final NetworkAdapter createAdapter(
        ContextHolder contextHolder,
        Sdk.InitializationResponse.AdapterClass adapterClass
    ) {
        try {
            // An unknown network name surfaces as IllegalArgumentException from this lookup or the
            // adapter lookup, which the catch turns into a logged null result.
            AdNetwork adNetwork = com.bytedance.sdk.component.b.a.b.FacebookInterstitialAdapter.toAdNetwork(adapterClass.getAdnetworkName());
            // A null contextHolder throws NullPointerException, which the catch does not handle.
            Objects.requireNonNull(contextHolder);
            InitializationAdapter adapter = MediationAdaptersManager.INSTANCE.getInitializationAdapterForAdNetwork(adNetwork);

            return new NetworkAdapter(contextHolder, adapter, adNetwork);
        }
        catch (IllegalArgumentException e) {
            androidx.transition.q.debug(
                "AdapterFactory.getAdapter(" + adapterClass.getAdnetworkName().name() + ") failed " +
                    "with exception " + e.getMessage()
            );
        }
        // Callers must handle null, which means no adapter exists for this network.
        return null;
    }
}
