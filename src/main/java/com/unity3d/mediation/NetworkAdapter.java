/*
 * Wraps one network's initialization adapter, tracking its initialization state and adding a
 * timeout to bidding-token requests. initialize marks the adapter INITIALIZING, stores the
 * parameters, and moves to INITIALIZED or FAILED depending on which adapter callback fires. For a
 * token request, a shared flag lets exactly one of the adapter's answer or the timeout reach the
 * caller's listener.
 */
package com.unity3d.mediation;

import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.mediationadapter.AdNetwork;
import com.unity3d.mediation.mediationadapter.AdapterInitializationListener;
import com.unity3d.mediation.mediationadapter.InitializationAdapter;
import com.unity3d.mediation.mediationadapter.TokenListener;
import com.unity3d.mediation.mediationadapter.AdapterRequest;
import com.unity3d.mediation.mediationadapter.errors.InitializationError;
import com.unity3d.mediation.mediationadapter.errors.TokenError;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public class NetworkAdapter implements MediationAdapterWrapper {

    /**
     * Forwards the adapter's token result only if the timeout has not already fired, then cancels
     * the request's timer.
     */
    public static class TokenCallback implements TokenListener {

        public final AtomicBoolean completed;
        public final TokenListener listener;
        public final Timer timer;

        public TokenCallback(AtomicBoolean completed, TokenListener listener, Timer timer) {
            this.completed = completed;
            this.listener = listener;
            this.timer = timer;
        }

        @Override
        public void onTokenReceived(String s) {
            // Whichever of this callback or TimeoutTask flips the flag first wins, and the other
            // does nothing. For example, with a 3000 ms timeout, a token at 1200 ms is delivered
            // and the timer is cancelled. A token at 3500 ms is dropped, because the timeout
            // already reported failure.
            if (completed.compareAndSet(false, true)) {
                listener.onTokenReceived(s);
                timer.cancel();
            }
        }

        @Override
        public void onTokenFailed(TokenError error, String message) {
            if (completed.compareAndSet(false, true)) {
                listener.onTokenFailed(error, message);
                timer.cancel();
            }
        }
    }

    /**
     * Fires after timeoutMs and reports AD_NETWORK_TIMED_OUT unless the adapter has already
     * answered.
     */
    public static class TimeoutTask extends TimerTask {
        public final AtomicBoolean completed;
        public final TokenListener listener;
        public final long timeoutMs;
        public final Timer timer;

        public TimeoutTask(AtomicBoolean completed, TokenListener listener, long timeoutMs, Timer timer) {
            this.completed = completed;
            this.listener = listener;
            this.timeoutMs = timeoutMs;
            this.timer = timer;
        }

        @Override
        public void run() {
            if (completed.compareAndSet(false, true)) {
                listener.onTokenFailed(TokenError.AD_NETWORK_TIMED_OUT,
                        "Failed to retrieve token in " + timeoutMs + " ms.");
                // Cancelling from inside the task ends this request's Timer thread, which serves
                // no other task.
                timer.cancel();
            }
        }
    }

    public final ContextHolder contextHolder;
    public final InitializationAdapter adapter;
    public final AdNetwork adNetwork;
    public AtomicReference<AdapterState> state;
    /**
     * Starts as an empty map and is replaced, not merged, by each initialize call;
     * getInitParameters returns this same map.
     */
    public Map<String, String> initParameters;

    public NetworkAdapter(
            ContextHolder contextHolder,
            InitializationAdapter adapter,
            AdNetwork adNetwork) {
        this.contextHolder = contextHolder;
        this.adapter = adapter;
        this.adNetwork = adNetwork;
        this.initParameters = new HashMap<>();
        this.state = new AtomicReference<>(AdapterState.UNINITIALIZED);
    }

    @Override
    public AdapterState getAdapterState() {
        return state.get();
    }

    @Override
    public void requestBiddingToken(TokenListener callback, AdapterRequest options, long timeoutMs) {
        AtomicBoolean completed = new AtomicBoolean(false);
        // Each request gets its own Timer and flag, so concurrent token requests cannot complete
        // each other.
        Timer timer = new Timer();
        // The timeout is scheduled before the adapter is called, so an adapter that answers
        // synchronously still finds a timer to cancel. A negative timeoutMs makes Timer.schedule
        // throw IllegalArgumentException.
        timer.schedule(new TimeoutTask(completed, callback, timeoutMs, timer), timeoutMs);
        adapter.getToken(contextHolder.context, options, new TokenCallback(completed, callback, timer));
    }

    @Override
    public Enums.AdNetworkName getAdNetworkName() {
        // A null network, or an ordinal without a case, maps to UNRECOGNIZED.
        if (adNetwork != null) {
            // Cases follow the declaration order of AdNetwork.
            switch (adNetwork.ordinal()) {
                case 0:
                    return Enums.AdNetworkName.ADCOLONY;
                case 1:
                    return Enums.AdNetworkName.ADMOB;
                case 2:
                    return Enums.AdNetworkName.APPLOVIN;
                case 3:
                    return Enums.AdNetworkName.FACEBOOK;
                case 4:
                    return Enums.AdNetworkName.IRONSOURCE;
                case 5:
                    return Enums.AdNetworkName.MOPUB;
                case 8:
                    return Enums.AdNetworkName.UNITY;
                case 9:
                    return Enums.AdNetworkName.VUNGLE;
                case 6:
                    return Enums.AdNetworkName.MINTEGRAL;
                case 7:
                    return Enums.AdNetworkName.SNAPCHAT;
                default:
                    break;
            }
        }
        return Enums.AdNetworkName.UNRECOGNIZED;
    }

    public void initialize(AdapterInitializationListener listener, final Map initParameters) {
        // The state is set before the adapter is called, so callbacks that arrive during
        // adapter.initialize find INITIALIZING.
        state.set(AdapterState.INITIALIZING);
        this.initParameters = initParameters;
        com.bytedance.sdk.component.adexpress.dynamic.b.AdapterParameters initParams =
                new com.bytedance.sdk.component.adexpress.dynamic.b.AdapterParameters(initParameters,
                        DataPrivacy.fromContext(contextHolder.context));
        adapter.initialize(
                contextHolder.context,
                new AdapterInitializationListener() {
                    @Override
                    public void onInitialized() {
                        // Success only moves the state forward from INITIALIZING, so a FAILED
                        // state set earlier stays FAILED. The listener is still notified either
                        // way.
                        state.compareAndSet(
                                AdapterState.INITIALIZING,
                                AdapterState.INITIALIZED
                        );
                        listener.onInitialized();
                    }

                    @Override
                    public void onInitializationFailed(InitializationError error, String message) {
                        // Failure overwrites the state whatever it was.
                        state.set(AdapterState.FAILED);
                        listener.onInitializationFailed(error, message);
                    }
                },
                initParams);
    }

    @Override
    public Map<String, String> getInitParameters() {
        return initParameters;
    }

    public AdNetwork getAdNetwork() {
        return adNetwork;
    }
}
