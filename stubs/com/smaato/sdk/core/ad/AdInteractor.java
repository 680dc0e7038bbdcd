package com.smaato.sdk.core.ad;

import com.smaato.sdk.core.util.Metadata;

/** Stand-in for the Smaato SDK's ad interactor. No ad server here, so its state changes go nowhere. */
public class AdInteractor {
    /** The one-time action (the impression) has nothing to do without an ad server. */
    public static void performOneTimeAction(AdInteractor interactor) {
    }

    public static void handleAdStateChanged(AdInteractor interactor, AdStateMachine.State oldState,
                                            AdStateMachine.State newState, Metadata metadata) {
    }

    public interface TtlListener {
        void onTTLExpired(AdInteractor interactor);
    }
}
