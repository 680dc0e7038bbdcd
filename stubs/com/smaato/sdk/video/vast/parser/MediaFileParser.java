package com.smaato.sdk.video.vast.parser;

import java.util.List;

/** Stand-in for the Smaato SDK's VAST MediaFile parser helpers. */
public final class MediaFileParser {

    /** A failed optional attribute is skipped. */
    public static void onParseError(ParseError error) {
    }

    public static void addParseException(List errors, Exception exception) {
        errors.add(ParseError.buildFrom("MediaFile", exception));
    }
}
