package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.vast.model.AdSystem;
import com.smaato.sdk.video.vast.model.Advertiser;
import com.smaato.sdk.video.vast.model.InLine;

import java.util.List;

/** Stand-in for the Smaato SDK's VAST InLine parser helpers. */
public final class InLineParser {

    public static void addParsedResult(List values, List errors, ParseResult result) {
        ParseResult.collect(values, errors, result);
    }

    public static void collectNestedParseResult(List values, List errors, ParseResult result) {
        ParseResult.collect(values, errors, result);
    }

    public static void collectParseResult(List values, List errors, ParseResult result) {
        ParseResult.collect(values, errors, result);
    }

    public static void collectChildParseResult(List values, List errors, ParseResult result) {
        ParseResult.collect(values, errors, result);
    }

    public static void setParsedChild(InLine.Builder builder, List errors, ParseResult result) {
        builder.setAdSystem((AdSystem) result.value);
        ParseResult.mergeErrors(errors, result);
    }

    public static void setParsedElement(InLine.Builder builder, List errors, ParseResult result) {
        builder.setAdvertiser((Advertiser) result.value);
        ParseResult.mergeErrors(errors, result);
    }
}
