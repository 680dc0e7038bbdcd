/*
 * Passes a ParseResult, with the captured Wrapper builder and error list, to a WrapperParser
 * helper: applyParsedNode for variant 0 and applyParsedEntry for any other.
 * WrapperParseResultConsumer has the same shape but calls different helpers.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Wrapper;

import java.util.List;

public final class WrapperAdTagParseConsumer implements NonNullConsumer {
    // Selects which parser helper receives the result.
    public final int variant;
    public final Wrapper.Builder builder;
    public final List errors;

    public WrapperAdTagParseConsumer(Wrapper.Builder builder, List errors, int variant) {
        this.variant = variant;
        this.builder = builder;
        this.errors = errors;
    }

    @Override
    public final void accept(Object obj) {
        // The cast to ParseResult happens on each call, so a wrong object type fails only when
        // accept runs, not at construction.
        switch (variant) {
            case 0:
                WrapperParser.applyParsedNode(this.builder, this.errors, (ParseResult) obj);
                return;
            default:
                WrapperParser.applyParsedEntry(this.builder, this.errors, (ParseResult) obj);
                return;
        }
    }
}
