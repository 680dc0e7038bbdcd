package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.vast.model.Extension;
import com.smaato.sdk.video.vast.model.Verification;

import java.util.List;

/** Stand-in for the Smaato SDK's VAST Extension parser helpers. */
public final class ExtensionParser {

    /** Child tags are read by the VAST tree parser, which is not part of this project; here they are left as they are. */
    public static void parseExtensionTag(RegistryXmlParser parser, Extension.Builder builder, List errors, String name) {
    }

    public static void setParsedVerifications(Extension.Builder builder, List errors, ParseResult result) {
        builder.setVerifications((List<Verification>) result.value);
        ParseResult.mergeErrors(errors, result);
    }
}
