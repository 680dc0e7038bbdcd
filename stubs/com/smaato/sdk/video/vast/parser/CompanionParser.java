package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.model.StaticResource;

import java.util.List;

/** Stand-in for the Smaato SDK's VAST Companion parser helpers. */
public final class CompanionParser {

    /** A failed optional attribute is skipped. */
    public static void onParseError(ParseError error) {
    }

    public static void collectParseResult(List values, List errors, ParseResult result) {
        ParseResult.collect(values, errors, result);
    }

    public static void collectChildParseResult(List values, List errors, ParseResult result) {
        ParseResult.collect(values, errors, result);
    }

    public static void setParsedStaticResource(Companion.Builder builder, List errors, ParseResult result) {
        builder.setStaticResource((StaticResource) result.value);
        ParseResult.mergeErrors(errors, result);
    }

    public static void setParsedTrackingEvents(Companion.Builder builder, List errors, ParseResult result) {
        builder.setTrackingEvents((List) result.value);
        ParseResult.mergeErrors(errors, result);
    }
}
