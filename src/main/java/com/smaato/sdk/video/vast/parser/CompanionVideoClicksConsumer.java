/*
 * Hands a child ParseResult, together with two fixed lists, to either CompanionAdsParser or
 * VideoClicksParser; caseIndex is fixed at construction and picks the target.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.fi.NonNullConsumer;

import java.util.List;

public final class CompanionVideoClicksConsumer implements NonNullConsumer {
    public final int caseIndex;
    public final List firstList;
    public final List secondList;

    public CompanionVideoClicksConsumer(List firstList, List secondList, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstList = firstList;
        this.secondList = secondList;
    }

    @Override
    public final void accept(Object obj) {
        // Only index 0 reaches CompanionAdsParser, and every other value goes to
        // VideoClicksParser. Both targets receive firstList and then secondList.
        switch (this.caseIndex) {
            case 0:
                CompanionAdsParser.collectParseResult(this.firstList, this.secondList, (ParseResult) obj);
                return;
            default:
                VideoClicksParser.collectParseResult(this.firstList, this.secondList, (ParseResult) obj);
                return;
        }
    }
}
