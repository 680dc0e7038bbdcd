package com.smaato.sdk.core.flow;

/** Stand-in for the Smaato SDK's flow function. */
public interface Function1<T, R> {
    R apply(T value);
}
