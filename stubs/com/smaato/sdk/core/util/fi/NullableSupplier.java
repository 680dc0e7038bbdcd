package com.smaato.sdk.core.util.fi;

/** Stand-in for the Smaato SDK's supplier that may give null. */
public interface NullableSupplier<T> {
    T get();
}
