package com.smaato.sdk.video.vast.parser;

import java.util.List;

/** Stand-in for the Smaato SDK's VAST StaticResource parser helpers. */
public final class StaticResourceParser {

    public static void addParseException(List errors, Exception exception) {
        errors.add(ParseError.buildFrom("StaticResource", exception));
    }
}
