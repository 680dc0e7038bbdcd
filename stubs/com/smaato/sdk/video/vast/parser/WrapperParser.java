package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.vast.model.AdSystem;
import com.smaato.sdk.video.vast.model.ViewableImpression;
import com.smaato.sdk.video.vast.model.Wrapper;

import java.util.List;

/** Stand-in for the Smaato SDK's VAST Wrapper parser helpers. */
public final class WrapperParser {

    public static void addChildParseException(List errors, Exception exception) {
        errors.add(ParseError.buildFrom("AdSystem", exception));
    }

    public static void addParseException(List errors, Exception exception) {
        errors.add(ParseError.buildFrom("Wrapper", exception));
    }

    public static void addElementParseException(List errors, Exception exception) {
        errors.add(ParseError.buildFrom("VASTAdTagURI", exception));
    }

    public static void addNestedParseException(List errors, Exception exception) {
        errors.add(ParseError.buildFrom("Error", exception));
    }

    public static void collectParseResult(List values, List errors, ParseResult result) {
        ParseResult.collect(values, errors, result);
    }

    public static void applyParsedChild(Wrapper.Builder builder, List errors, ParseResult result) {
        builder.setAdSystem((AdSystem) result.value);
        ParseResult.mergeErrors(errors, result);
    }

    public static void applyParsedElement(Wrapper.Builder builder, List errors, ParseResult result) {
        builder.setViewableImpression((ViewableImpression) result.value);
        ParseResult.mergeErrors(errors, result);
    }

    public static void applyParsedNode(Wrapper.Builder builder, List errors, ParseResult result) {
        builder.setAdVerifications((List) result.value);
        ParseResult.mergeErrors(errors, result);
    }

    public static void applyParsedEntry(Wrapper.Builder builder, List errors, ParseResult result) {
        builder.setExtensions((List) result.value);
        ParseResult.mergeErrors(errors, result);
    }
}
