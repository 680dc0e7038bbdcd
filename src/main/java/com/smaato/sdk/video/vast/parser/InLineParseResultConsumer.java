/*
 * Hands a ParseResult to one of two static InLineParser helpers, together with the InLine builder
 * and error list captured at construction. Variant 0 uses setParsedChild and any other variant
 * uses setParsedElement.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.InLine;

import java.util.List;

public final class InLineParseResultConsumer implements NonNullConsumer {
    // Selects which parser helper receives the result.
    public final int variant;
    public final InLine.Builder builder;
    /**
     * The list is held by reference, not copied, so every helper call receives the caller's own
     * list.
     */
    public final List errors;

    public InLineParseResultConsumer(InLine.Builder builder, List errors, int variant) {
        this.variant = variant;
        this.builder = builder;
        this.errors = errors;
    }

    @Override
    public final void accept(Object obj) {
        // Both branches require a ParseResult; the variant only changes which static helper runs.
        switch (variant) {
            case 0:
                InLineParser.setParsedChild(this.builder, this.errors, (ParseResult) obj);
                return;
            default:
                InLineParser.setParsedElement(this.builder, this.errors, (ParseResult) obj);
                return;
        }
    }
}
