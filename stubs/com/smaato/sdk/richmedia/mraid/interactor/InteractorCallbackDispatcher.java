package com.smaato.sdk.richmedia.mraid.interactor;

import com.smaato.sdk.core.util.fi.Consumer;

/** Stand-in for the Smaato SDK's merged consumer whose PARSE_ERROR_HANDLER ignores an optional attribute's error. */
public final class InteractorCallbackDispatcher implements Consumer {
    public static final InteractorCallbackDispatcher PARSE_ERROR_HANDLER = new InteractorCallbackDispatcher();

    @Override
    public void accept(Object value) {
    }
}
