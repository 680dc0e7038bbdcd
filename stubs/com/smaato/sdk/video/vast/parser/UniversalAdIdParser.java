package com.smaato.sdk.video.vast.parser;

import java.util.List;

/** Stand-in for the Smaato SDK's VAST UniversalAdId parser helpers. */
public final class UniversalAdIdParser {

    public static void addParseException(List errors, Exception exception) {
        errors.add(ParseError.buildFrom("UniversalAdId", exception));
    }
}
