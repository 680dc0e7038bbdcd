package com.smaato.sdk.video.vast.parser;

import java.util.List;

/** Stand-in for the Smaato SDK's VAST parse result: the value and the errors met on the way. */
public final class ParseResult<T> {
    public final T value;
    public final List<ParseError> errors;

    ParseResult(T value, List<ParseError> errors) {
        this.value = value;
        this.errors = errors;
    }

    /** A child's value joins the values, its errors the errors. */
    static void collect(List values, List errors, ParseResult result) {
        if (result.value != null) {
            values.add(result.value);
        }
        mergeErrors(errors, result);
    }

    static void mergeErrors(List errors, ParseResult result) {
        if (result.errors != null) {
            errors.addAll(result.errors);
        }
    }

    public static class Builder<T> {
        private T value;
        private List<ParseError> errors;

        public Builder<T> setResult(T value) {
            this.value = value;
            return this;
        }

        public Builder<T> setErrors(List<ParseError> errors) {
            this.errors = errors;
            return this;
        }

        /** Raw, as the parsers build it from a diamond. */
        public ParseResult build() {
            return new ParseResult<>(value, errors);
        }
    }
}
