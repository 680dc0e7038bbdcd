package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.vast.model.Icon;
import com.smaato.sdk.video.vast.model.IconClicks;

import java.util.List;

/** Stand-in for the Smaato SDK's VAST Icon parser helpers. */
public final class IconParser {

    public static void collectParseResult(List values, List errors, ParseResult result) {
        ParseResult.collect(values, errors, result);
    }

    public static void setParsedIconClicks(Icon.Builder builder, List errors, ParseResult result) {
        builder.setIconClicks((IconClicks) result.value);
        ParseResult.mergeErrors(errors, result);
    }
}
