package com.smaato.sdk.core.flow;

/** Stand-in for the Smaato SDK's flow emitter (only passed on here). */
public interface Emitter<T> {
}
