package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.vast.model.VastBeacon;
import com.smaato.sdk.video.vast.model.VideoClicks;

import java.util.List;

/** Stand-in for the Smaato SDK's VAST VideoClicks parser helpers. */
public final class VideoClicksParser {

    public static void addParseException(List errors, Exception exception) {
        errors.add(ParseError.buildFrom("VideoClicks", exception));
    }

    public static void collectParseResult(List values, List errors, ParseResult result) {
        ParseResult.collect(values, errors, result);
    }

    public static void gatherParsedResult(List values, List errors, ParseResult result) {
        ParseResult.collect(values, errors, result);
    }

    public static void setParsedClickThrough(VideoClicks.Builder builder, List errors, ParseResult result) {
        builder.setClickThrough((VastBeacon) result.value);
        ParseResult.mergeErrors(errors, result);
    }
}
