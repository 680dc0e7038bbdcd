package com.smaato.sdk.video.vast.parser;

import java.util.List;

/** Stand-in for the Smaato SDK's VAST beacon parser: its element name and error helper. */
public final class VastBeaconParser {
    public final String elementName;

    public VastBeaconParser(String elementName) {
        this.elementName = elementName;
    }

    public static void handleBeaconError(VastBeaconParser parser, List errors, Exception exception) {
        errors.add(ParseError.buildFrom(parser.elementName, exception));
    }
}
