package com.smaato.sdk.richmedia.util;

/** Stand-in for the Smaato SDK's HTML building helpers. */
public class RichMediaHtmlUtils {

    public static void appendValue(StringBuilder builder, int value) {
        builder.append(value);
    }

    public static void appendString(StringBuilder builder, String value) {
        builder.append(value);
    }

    public static void appendBoolean(StringBuilder builder, Boolean value) {
        builder.append(value);
    }
}
