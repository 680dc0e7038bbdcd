package com.smaato.sdk.video.vast.parser;

/** Stand-in for the Smaato SDK's parser of one VAST element. */
public interface XmlClassParser<T> {
    ParseResult<T> parse(RegistryXmlParser parser);
}
