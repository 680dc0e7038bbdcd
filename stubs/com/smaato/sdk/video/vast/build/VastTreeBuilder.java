package com.smaato.sdk.video.vast.build;

import com.smaato.sdk.video.fi.NonNullConsumer;

import java.util.Set;

/** Stand-in for the Smaato SDK's VAST tree builder step. */
public class VastTreeBuilder {

    /** The result goes on to the consumer. */
    public static void a(Set errors, NonNullConsumer consumer, VastResult result) {
        consumer.accept(result);
    }
}
