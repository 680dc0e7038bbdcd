package com.smaato.sdk.video.vast.parser;

import java.util.List;

/** Stand-in for the Smaato SDK's VAST IconClicks parser helpers. */
public final class IconClicksParser {

    public static void collectParseResult(List values, List errors, ParseResult result) {
        ParseResult.collect(values, errors, result);
    }
}
