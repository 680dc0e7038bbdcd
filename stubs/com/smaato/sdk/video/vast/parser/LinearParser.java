package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.vast.model.AdParameters;
import com.smaato.sdk.video.vast.model.Linear;
import com.smaato.sdk.video.vast.model.VideoClicks;

import java.util.List;

/** Stand-in for the Smaato SDK's VAST Linear parser helpers. */
public final class LinearParser {

    /** Child tags are read by the VAST tree parser, which is not part of this project; here they are left as they are. */
    public static void parseLinearTag(RegistryXmlParser parser, Linear.Builder builder, List errors, String name) {
    }

    public static void applyParsedResult(Linear.Builder builder, List errors, ParseResult result) {
        builder.setVideoClicks((VideoClicks) result.value);
        ParseResult.mergeErrors(errors, result);
    }

    public static void applyParsedChildResult(Linear.Builder builder, List errors, ParseResult result) {
        builder.setAdParameters((AdParameters) result.value);
        ParseResult.mergeErrors(errors, result);
    }
}
