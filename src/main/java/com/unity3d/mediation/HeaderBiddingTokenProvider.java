/*
 * Collects header bidding tokens from every registered adapter wrapper and turns each token
 * received in time into an AdapterInfo for the configuration request. loadAdapters starts one
 * token request per adapter. Each request has its own TokenListener, which stores a non-empty
 * token and reports success or error to the AdEventTracker. The calling thread then blocks on a
 * latch until every adapter has answered or timeoutMillis passes. Only tokens present when the
 * wait ends are returned; later answers are still tracked but not included. registerAdapter and
 * setTimeoutMs change the adapter set and the timeout used by later loads.
 */
package com.unity3d.mediation;

import android.os.SystemClock;

import androidx.transition.q;

import com.bytedance.sdk.component.net.util.MediationUtils;
import com.unity3d.mediation.instantiationservice.AdapterInfo;
import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.mediationadapter.AdapterRequest;
import com.unity3d.mediation.mediationadapter.TokenListener;
import com.unity3d.mediation.mediationadapter.errors.TokenError;
import com.unity3d.mediation.tracking.AdEventTracker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class HeaderBiddingTokenProvider implements AdapterRegistry {

    public final AdEventTracker tracker;
    public final HashMap<String, MediationAdapterWrapper> adapters = new HashMap<>();
    /**
     * Milliseconds given to each adapter's token request, and also the longest loadAdapters waits
     * on the latch; it starts at 100 and setTimeoutMs only accepts 100 or more, so it stays at
     * least 100.
     */
    public long timeoutMillis = 100;

    public HeaderBiddingTokenProvider(AdEventTracker tracker) {
        this.tracker = tracker;
    }

    /**
     * Set the timeout used when calling adapter. Values below 100 ms are ignored.
     */
    @Override
    public void setTimeoutMs(long timeoutMs) {
        // A value such as 50 leaves the current timeout unchanged, with no error.
        if (timeoutMs < 100L) {
            return;
        }
        timeoutMillis = timeoutMs;
    }

    /**
     * Register an adapter wrapper to be used with a specific ad network.
     */
    @Override
    public void registerAdapter(String name, MediationAdapterWrapper adapter) {
        if (name == null || name.isEmpty()) {
            return;
        }

        // Keys are adapter names, so a second registration under the same name replaces the first
        // wrapper.
        adapters.put(name, adapter);
    }

    /**
     * Load header bidding token(bidding token, bid request, bidder config) with all loaded adapters.
     *
     * @param gameId     game id.
     * @param adUnitId   ad unit id.
     * @param baseParams object with data that adapters may need to initiate header bidding.
     * @return A collection of the ad network data of every adapter that returned a token
     */
    @Override
    public ArrayList<AdapterInfo> loadAdapters(final String gameId, final String adUnitId, final AdapterRequest baseParams) {
        final ArrayList<AdapterInfo> adapterInfos = new ArrayList<>();

        if (adapters.isEmpty()) {
            // No work to do
            return adapterInfos;
        }

        // Concurrent map because callbacks may run on adapter threads, even after the wait below
        // has ended.
        Map<String, String> tokens = new ConcurrentHashMap<>();
        // One count per adapter; each listener method, whether it gets a token, an empty token or
        // a failure, counts down once.
        final CountDownLatch countDownLatch = new CountDownLatch(adapters.size());

        for (final Map.Entry<String, MediationAdapterWrapper> entry : adapters.entrySet()) {
            final MediationAdapterWrapper adapter = entry.getValue();
            final Enums.AdNetworkName adNetwork = adapter.getAdNetworkName();
            final long startTime = SystemClock.elapsedRealtime();
            // Built before the request, so error messages show the adapter state as it was when
            // the request started.
            final String header = "Unable to retrieve header bidding token for ad network: " + adNetwork
                + ", adapterVersion: " + MediationUtils.getAdapterVersion(adNetwork)
                + ", sdkVersion: " + MediationUtils.getAdNetworkSdkVersion(adNetwork)
                + ", adapterInitializationState: " + adapter.getAdapterState().name() + ", due to:";

            TokenListener callback = new TokenListener() {
                @Override
                public void onTokenReceived(String token) {
                    // A null or empty token is reported as TokenError.NO_TOKEN, and nothing is
                    // stored for that adapter.
                    if (token == null || token.isEmpty()) {
                        String errorMessage = header + " null or missing token returned by the ad network.";
                        q.info(errorMessage);
                        tracker.reportHeaderBiddingTokenError(
                            gameId,
                            adUnitId,
                            MediationUtils.toAdNetwork(adNetwork),
                            adapter.getAdapterState(),
                            TokenError.NO_TOKEN,
                            errorMessage,
                            MediationUtils.elapsedSince(startTime)
                        );
                    } else {
                        tokens.put(entry.getKey(), token);
                        tracker.reportTokenSuccess(
                            gameId,
                            adUnitId,
                            MediationUtils.toAdNetwork(adNetwork),
                            MediationUtils.elapsedSince(startTime),
                            adapter.getAdapterState()
                        );
                    }

                    countDownLatch.countDown();
                }

                @Override
                public void onTokenFailed(TokenError errorCode, String errorMessage) {
                    long elapsedMillis = MediationUtils.elapsedSince(startTime);
                    String specificErrorMessage = header + " " + errorMessage
                        + " Whole token fetch operation took " + elapsedMillis + " ms.";
                    tracker.reportHeaderBiddingTokenError(
                        gameId,
                        adUnitId,
                        MediationUtils.toAdNetwork(adNetwork),
                        adapter.getAdapterState(),
                        errorCode,
                        specificErrorMessage,
                        elapsedMillis
                    );
                    countDownLatch.countDown();
                }
            };

            // The answer may come on this thread or another; the latch is awaited only after every
            // request has been started.
            adapter.requestBiddingToken(callback, baseParams, timeoutMillis);
        }

        // await returns either way, so if time runs out first the result holds only the adapters
        // that had already answered.
        try {
            // block thread waiting until all adapters call the callback or the timeout elapses
            countDownLatch.await(timeoutMillis, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            // Restores the interrupt flag; the method still returns whatever tokens have arrived.
            Thread.currentThread().interrupt();
        }

        // Example: with three adapters, two of which return tokens within 100 ms while one never
        // answers, the result has two AdapterInfo entries.
        for (Map.Entry<String, String> entry : tokens.entrySet()) {
            MediationAdapterWrapper adapter = adapters.get(entry.getKey());
            adapterInfos.add(new AdapterInfo(
                    adapter.getAdNetworkName(),
                    tokens.get(entry.getKey()),
                    adapter.getInitParameters(),
                    MediationUtils.getAdapterVersion(adapter.getAdNetworkName()),
                    MediationUtils.getAdNetworkSdkVersion(adapter.getAdNetworkName())
                )
            );
        }

        return adapterInfos;
    }
}
