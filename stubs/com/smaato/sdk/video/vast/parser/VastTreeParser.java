package com.smaato.sdk.video.vast.parser;

import java.util.List;

/** Stand-in for the Smaato SDK's VAST document parser helpers. */
public final class VastTreeParser {

    public static void addParseException(List errors, Exception exception) {
        errors.add(ParseError.buildFrom("VAST", exception));
    }

    public static void addChildParseException(List errors, Exception exception) {
        errors.add(ParseError.buildFrom("Ad", exception));
    }

    public static void collectParseResult(List values, List errors, ParseResult result) {
        ParseResult.collect(values, errors, result);
    }
}
