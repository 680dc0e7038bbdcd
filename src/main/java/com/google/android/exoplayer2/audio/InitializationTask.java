/*
 * Initializes the mediation SDK off the main thread and reports the outcome. run asks the
 * configuration API to initialize with the game id, installation id and privacy data, then
 * configures the handler from the answer. It creates and initializes each adapter the answer names
 * before setting INITIALIZED. The caller's listener hears through a posted step and the other
 * waiting listeners through notifyListeners. An IOException instead sets FAILED, reports the
 * failure and tells the caller's listener and every pending listener on the main thread.
 */
package com.google.android.exoplayer2.audio;

import androidx.appcompat.widget.c1;
import androidx.transition.q;

import com.unity3d.mediation.DataPrivacy;
import com.unity3d.mediation.IInitializationListener;
import com.unity3d.mediation.InitializationState;
import com.unity3d.mediation.MediationSdk;
import com.unity3d.mediation.errors.SdkInitializationError;
import com.unity3d.mediation.instantiationservice.v1.proto.Sdk;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Background steps of the mediation SDK. Kind 10: initialization. The instantiation service's
 * answer configures the hosts and retries, each adapter it names is initialized, then the SDK is
 * INITIALIZED and the listeners hear so; when the service cannot be reached or answers an error
 * the SDK is FAILED and they hear why.
 */
public class InitializationTask implements Runnable {
    public final Object owner;
    /**
     * Null is allowed; then no step is posted for it.
     */
    public final Object listener;
    public final int kind;

    public InitializationTask(Object owner, Object listener, int kind) {
        this.owner = owner;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        MediationSdk sdk = (MediationSdk) owner;
        IInitializationListener listener = (IInitializationListener) this.listener;
        try {
            Sdk.InitializationResponse response = sdk.configurationApi.initialize(sdk.gameId, sdk.installationId,
                    DataPrivacy.fromContext(sdk.context));
            // Configured before any adapter is initialized. A response without an SDK
            // configuration passes null.
            sdk.handler.configure(response.getHostNames(), response.hasSdkConfiguration() ? response.getSdkConfiguration() : null);
            for (Sdk.InitializationResponse.AdapterClass adapterClass : response.getAdapterClassesList()) {
                sdk.adapterInitializer.initializeAdapter(adapterClass, sdk.createAdapter(sdk.contextHolder, adapterClass),
                        adapterClass.getParametersMap());
            }
            // Reached only after the loop, so INITIALIZED is never set before adapter setup.
            sdk.state.set(InitializationState.INITIALIZED);
            q.info("Unity Mediation SDK initialized.");
            sdk.metricsReporter.onInitializeSuccess(sdk.gameId, sdk.installationId);
            if (listener != null) {
                sdk.mainThreadPoster.postToUiThread(new c1(listener, 24));
            }
            sdk.notifyListeners();
        } catch (IOException e) {
            sdk.state.set(InitializationState.FAILED);
            String message = "Unity Mediation SDK failed to initialize: " + e.getMessage();
            q.warn(message);
            sdk.eventTracker.reportSdkInitFailed(sdk.gameId, "00000000-0000-0000-0000-000000000000", message);
            sdk.metricsReporter.onInitializeFailed(sdk.gameId, sdk.installationId);
            // The snapshot is taken before clearing, so the posted step walks a fixed list, and
            // the caller's listener is put first. For example, two pending listeners plus the
            // caller give three calls, the caller's first.
            ArrayList<IInitializationListener> failed = new ArrayList<>(sdk.pendingListeners);
            sdk.pendingListeners.clear();
            if (listener != null) {
                failed.add(0, listener);
            }
            // One posted step tells all of them, each with NETWORK_ERROR and the same message.
            sdk.mainThreadPoster.postToUiThread(() -> {
                for (IInitializationListener each : failed) {
                    each.onInitializationFailed(SdkInitializationError.NETWORK_ERROR, message);
                }
            });
        }
    }
}
