package com.smaato.sdk.video.vast.player;

import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.Either;
import com.smaato.sdk.video.fi.NonNullConsumer;

/** Stand-in for the Smaato SDK's video player factory step. */
public class VastVideoPlayerCreator {

    /** The result goes on to the consumer. */
    public static void a(VastVideoPlayerCreator creator, Logger logger, NonNullConsumer consumer, Either result) {
        consumer.accept(result);
    }
}
