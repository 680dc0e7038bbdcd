package com.smaato.sdk.core.util.fi;

/** Stand-in for the Smaato SDK's two-argument consumer. */
public interface BiConsumer<T, U> {
    void accept(T first, U second);
}
