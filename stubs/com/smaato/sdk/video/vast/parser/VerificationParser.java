package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.vast.model.Verification;

import java.util.List;

/** Stand-in for the Smaato SDK's VAST Verification parser helpers. */
public final class VerificationParser {

    public static void addParseException(List errors, Exception exception) {
        errors.add(ParseError.buildFrom("Verification", exception));
    }

    public static void addChildParseException(List errors, Exception exception) {
        errors.add(ParseError.buildFrom("JavaScriptResource", exception));
    }

    public static void collectParsedResult(List values, List errors, ParseResult result) {
        ParseResult.collect(values, errors, result);
    }

    public static void collectResult(List values, List errors, ParseResult result) {
        ParseResult.collect(values, errors, result);
    }

    public static void applyResult(Verification.Builder builder, List errors, ParseResult result) {
        builder.setJavaScriptResources((List) result.value);
        ParseResult.mergeErrors(errors, result);
    }
}
