/*
 * Routes a child ParseResult to one of six static parser helpers, and passes the same two lists to
 * whichever helper caseIndex selects.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.fi.NonNullConsumer;

import java.util.List;

public final class ArrayResultConsumer implements NonNullConsumer {
    public final int caseIndex;
    /**
     * Both lists are passed to the helper unchanged and in this order, so swapping them at
     * construction swaps the helper's arguments.
     */
    public final List firstList;
    public final List secondList;

    public ArrayResultConsumer(List firstList, List secondList, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstList = firstList;
        this.secondList = secondList;
    }

    @Override
    public final void accept(Object obj) {
        // Indexes 0 to 4 each name one helper, while 5 and any unmatched value go to
        // WrapperParser. An argument that is not a ParseResult throws ClassCastException before
        // any helper runs.
        switch (this.caseIndex) {
            case 0:
                ArrayXmlClassParser.collectParseResult(this.firstList, this.secondList, (ParseResult) obj);
                return;
            case 1:
                IconClicksParser.collectParseResult(this.firstList, this.secondList, (ParseResult) obj);
                return;
            case 2:
                InLineParser.collectParseResult(this.firstList, this.secondList, (ParseResult) obj);
                return;
            case 3:
                InLineParser.collectChildParseResult(this.firstList, this.secondList, (ParseResult) obj);
                return;
            case 4:
                VastTreeParser.collectParseResult(this.firstList, this.secondList, (ParseResult) obj);
                return;
            default:
                WrapperParser.collectParseResult(this.firstList, this.secondList, (ParseResult) obj);
                return;
        }
    }
}
