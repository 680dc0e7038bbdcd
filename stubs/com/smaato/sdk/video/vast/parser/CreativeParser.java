package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.vast.model.Creative;
import com.smaato.sdk.video.vast.model.Linear;
import com.smaato.sdk.video.vast.model.UniversalAdId;

import java.util.List;

/** Stand-in for the Smaato SDK's VAST Creative parser helpers. */
public final class CreativeParser {

    /** Child tags are read by the VAST tree parser, which is not part of this project; here they are left as they are. */
    public static void parseCreativeTag(RegistryXmlParser parser, Creative.Builder builder, List errors, String name) {
    }

    public static void setParsedUniversalAdId(Creative.Builder builder, List errors, ParseResult result) {
        builder.setUniversalAdId((UniversalAdId) result.value);
        ParseResult.mergeErrors(errors, result);
    }

    public static void setParsedLinear(Creative.Builder builder, List errors, ParseResult result) {
        builder.setLinear((Linear) result.value);
        ParseResult.mergeErrors(errors, result);
    }
}
