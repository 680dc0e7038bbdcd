package com.smaato.sdk.video.fi;

/** Stand-in for the Smaato SDK's function that may throw. */
public interface CheckedFunction<T, R> {
    R apply(T value) throws Exception;
}
