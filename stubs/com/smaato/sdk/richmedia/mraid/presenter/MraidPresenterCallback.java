package com.smaato.sdk.richmedia.mraid.presenter;

/** Stand-in for the Smaato SDK's MRAID presenter's callback. */
public class MraidPresenterCallback {
    public final MraidPresenterImpl outer;

    public MraidPresenterCallback(MraidPresenterImpl outer) {
        this.outer = outer;
    }
}
