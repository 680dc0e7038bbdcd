package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.vast.model.Ad;
import com.smaato.sdk.video.vast.model.InLine;

import java.util.List;

/** Stand-in for the Smaato SDK's VAST Ad parser helpers. */
public final class AdParser {

    /** A failed optional attribute is skipped. */
    public static void onParseError(ParseError error) {
    }

    /** Child tags are read by the VAST tree parser, which is not part of this project; here they are left as they are. */
    public static void parseAdTag(RegistryXmlParser parser, Ad.Builder builder, List errors, String name) {
    }

    public static void setParsedInLine(Ad.Builder builder, List errors, ParseResult result) {
        builder.setInLine((InLine) result.value);
        ParseResult.mergeErrors(errors, result);
    }
}
