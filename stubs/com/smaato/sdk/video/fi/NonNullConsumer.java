package com.smaato.sdk.video.fi;

/** Stand-in for the Smaato SDK's consumer of non-null values. */
public interface NonNullConsumer<T> {
    void accept(T value);
}
