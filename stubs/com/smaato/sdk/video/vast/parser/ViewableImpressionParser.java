package com.smaato.sdk.video.vast.parser;

import java.util.List;

/** Stand-in for the Smaato SDK's VAST ViewableImpression parser helpers. */
public final class ViewableImpressionParser {

    public static void addChildParseException(List errors, Exception exception) {
        errors.add(ParseError.buildFrom("Viewable", exception));
    }

    public static void addParseException(List errors, Exception exception) {
        errors.add(ParseError.buildFrom("ViewableImpression", exception));
    }

    public static void addElementParseException(List errors, Exception exception) {
        errors.add(ParseError.buildFrom("NotViewable", exception));
    }

    public static void addNestedParseException(List errors, Exception exception) {
        errors.add(ParseError.buildFrom("ViewUndetermined", exception));
    }
}
