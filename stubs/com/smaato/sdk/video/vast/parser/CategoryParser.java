package com.smaato.sdk.video.vast.parser;

import java.util.List;

/** Stand-in for the Smaato SDK's VAST Category parser helpers. */
public final class CategoryParser {

    public static void addParseException(List errors, Exception exception) {
        errors.add(ParseError.buildFrom("Category", exception));
    }
}
