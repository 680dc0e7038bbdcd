package com.smaato.sdk.video.vast.parser;

import java.util.List;

/** Stand-in for the Smaato SDK's VAST Tracking parser helpers. */
public final class TrackingParser {

    public static void addParseException(List errors, Exception exception) {
        errors.add(ParseError.buildFrom("Tracking", exception));
    }
}
