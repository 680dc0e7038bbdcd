package com.smaato.sdk.video.fi;

/** Stand-in for the Smaato SDK's consumer helpers. */
public final class NonNullConsumerUtils {

    /** Hands the value to the first consumer, then to the second. */
    public static void acceptInSequence(NonNullConsumer first, NonNullConsumer second, Object value) {
        first.accept(value);
        second.accept(value);
    }
}
