package com.smaato.sdk.richmedia.mraid.dataprovider;

/** Stand-in for the Smaato SDK's MRAID state machine; only its states are used here. */
public class MraidStateMachineFactory {

    /** The MRAID states (no constant is named here). */
    public enum State {
    }
}
