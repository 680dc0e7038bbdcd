/*
 * Forwards a ParseResult to WrapperParser along with the Wrapper builder and error list captured
 * at construction; variant 0 calls applyParsedChild and any other variant calls
 * applyParsedElement.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Wrapper;

import java.util.List;

public final class WrapperParseResultConsumer implements NonNullConsumer {
    // Selects which parser helper receives the result.
    public final int variant;
    /**
     * The builder and the list are kept by reference and reused on every accept call, so several
     * results reach the same builder and the same error list.
     */
    public final Wrapper.Builder builder;
    public final List errors;

    public WrapperParseResultConsumer(Wrapper.Builder builder, List errors, int variant) {
        this.variant = variant;
        this.builder = builder;
        this.errors = errors;
    }

    @Override
    public final void accept(Object obj) {
        // The variant is fixed per instance, so switching to the other helper needs a new
        // consumer.
        switch (variant) {
            case 0:
                WrapperParser.applyParsedChild(this.builder, this.errors, (ParseResult) obj);
                return;
            default:
                WrapperParser.applyParsedElement(this.builder, this.errors, (ParseResult) obj);
                return;
        }
    }
}
