package com.smaato.sdk.core.util;

/** Stand-in for the Smaato SDK's null helpers. */
public final class Objects {

    public static <T> void onNotNull(T value, com.smaato.sdk.core.util.fi.Consumer<? super T> consumer) {
        if (value != null) {
            consumer.accept(value);
        }
    }

    public static <T> T requireNonNull(T value) {
        return java.util.Objects.requireNonNull(value);
    }
}
