package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

/** Stand-in for the Smaato SDK's VAST pull parser: attributes and element text of the current tag. */
public final class RegistryXmlParser {
    public final XmlPullParser xmlPullParser;

    public RegistryXmlParser(XmlPullParser xmlPullParser) {
        this.xmlPullParser = xmlPullParser;
    }

    /** The attribute's value goes to the value consumer; a missing one is an error. */
    public RegistryXmlParser parseStringAttribute(String name, Consumer<String> valueConsumer, Consumer<ParseError> errorConsumer) {
        String value = xmlPullParser.getAttributeValue(null, name);
        if (value != null) {
            deliverValue(name, value, valueConsumer);
        } else {
            deliverError(name, new Exception("Missing attribute " + name), errorConsumer);
        }
        return this;
    }

    /** The element's trimmed text (null when it has none), read up to the next tag. */
    public RegistryXmlParser parseString(Consumer<String> valueConsumer, Consumer<Exception> errorConsumer) {
        String text = null;
        try {
            if (xmlPullParser.next() == XmlPullParser.TEXT) {
                text = xmlPullParser.getText().trim();
                xmlPullParser.nextTag();
            }
        } catch (IOException | XmlPullParserException e) {
            errorConsumer.accept(e);
            return this;
        }
        valueConsumer.accept(text);
        return this;
    }

    public static void deliverValue(String name, String value, Consumer consumer) {
        consumer.accept(value);
    }

    public static void deliverError(String name, Exception exception, Consumer consumer) {
        consumer.accept(ParseError.buildFrom(name, exception));
    }
}
