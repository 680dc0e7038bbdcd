package com.smaato.sdk.core.ad;

/** Stand-in for the Smaato SDK's ad state machine; only its states are used here. */
public final class AdStateMachine {

    public enum State {
        INIT, CREATED, ON_SCREEN, IMPRESSED, CLICKED, COMPLETE, TO_BE_DELETED
    }
}
