package com.smaato.sdk.core.ad;

import com.smaato.sdk.core.util.Metadata;

/** Stand-in for the Smaato SDK's ad interactor: it keeps the ad's state. */
public class AdInteractor {
    public AdStateMachine.State state = AdStateMachine.State.INIT;

    /** The one-time action (the impression) has nothing to do without an ad server. */
    public static void performOneTimeAction(AdInteractor interactor) {
    }

    public static void handleAdStateChanged(AdInteractor interactor, AdStateMachine.State oldState,
                                            AdStateMachine.State newState, Metadata metadata) {
        interactor.state = newState;
    }

    public interface TtlListener {
        void onTTLExpired(AdInteractor interactor);
    }
}
