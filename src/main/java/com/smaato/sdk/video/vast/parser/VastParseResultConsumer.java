/*
 * Routes a ParseResult to a static helper in one of three parsers, each given the same captured
 * item and error lists. Variant 0 goes to InLineParser, 1 to VerificationParser and any other
 * value to VideoClicksParser.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.fi.NonNullConsumer;

import java.util.List;

public final class VastParseResultConsumer implements NonNullConsumer {
    // Selects which parser helper receives the result.
    public final int variant;
    /**
     * Both lists are held by reference, so whatever a helper does to them is seen by the code that
     * built this consumer.
     */
    public final List items;
    public final List errors;

    public VastParseResultConsumer(List items, List errors, int variant) {
        this.variant = variant;
        this.items = items;
        this.errors = errors;
    }

    @Override
    public final void accept(Object obj) {
        switch (variant) {
            case 0:
                InLineParser.addParsedResult(this.items, this.errors, (ParseResult) obj);
                return;
            case 1:
                VerificationParser.collectParsedResult(this.items, this.errors, (ParseResult) obj);
                return;
            default:
                VideoClicksParser.gatherParsedResult(this.items, this.errors, (ParseResult) obj);
                return;
        }
    }
}
