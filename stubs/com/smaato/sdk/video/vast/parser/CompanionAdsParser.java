package com.smaato.sdk.video.vast.parser;

import java.util.List;

/** Stand-in for the Smaato SDK's VAST CompanionAds parser helpers. */
public final class CompanionAdsParser {

    public static void collectParseResult(List values, List errors, ParseResult result) {
        ParseResult.collect(values, errors, result);
    }

    public static void addParseException(List errors, Exception exception) {
        errors.add(ParseError.buildFrom("CompanionAds", exception));
    }
}
