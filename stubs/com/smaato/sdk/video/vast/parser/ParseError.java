package com.smaato.sdk.video.vast.parser;

/** Stand-in for the Smaato SDK's VAST parse error: the element and what went wrong. */
public final class ParseError {
    public final String name;
    public final Exception exception;

    private ParseError(String name, Exception exception) {
        this.name = name;
        this.exception = exception;
    }

    public static ParseError buildFrom(String name, Exception exception) {
        return new ParseError(name, exception);
    }
}
