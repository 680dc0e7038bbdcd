package com.smaato.sdk.video.vast.parser;

import java.util.List;

/** Stand-in for the Smaato SDK's parser of repeated VAST elements: its element name and result helpers. */
public final class ArrayXmlClassParser {
    public final String elementName;

    public ArrayXmlClassParser(String elementName) {
        this.elementName = elementName;
    }

    public static void collectParseResult(List values, List errors, ParseResult result) {
        ParseResult.collect(values, errors, result);
    }

    public static void addParseException(ArrayXmlClassParser parser, List errors, Exception exception) {
        errors.add(ParseError.buildFrom(parser.elementName, exception));
    }
}
