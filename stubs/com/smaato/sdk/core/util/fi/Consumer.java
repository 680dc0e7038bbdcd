package com.smaato.sdk.core.util.fi;

/** Stand-in for the Smaato SDK's one-argument consumer. */
public interface Consumer<T> {
    void accept(T value);
}
