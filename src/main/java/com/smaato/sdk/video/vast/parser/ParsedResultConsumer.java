/*
 * Passes a child ParseResult and two fixed lists to one of four static helpers in CompanionParser,
 * IconParser or InLineParser, as chosen by caseIndex.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.fi.NonNullConsumer;

import java.util.List;

public final class ParsedResultConsumer implements NonNullConsumer {
    public final int caseIndex;
    public final List firstList;
    public final List secondList;

    public ParsedResultConsumer(List firstList, List secondList, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstList = firstList;
        this.secondList = secondList;
    }

    @Override
    public final void accept(Object obj) {
        // Indexes 0 and 1 use the two CompanionParser helpers and 2 uses IconParser. Every other
        // value reaches InLineParser.collectNestedParseResult.
        switch (this.caseIndex) {
            case 0:
                CompanionParser.collectParseResult(this.firstList, this.secondList, (ParseResult) obj);
                return;
            case 1:
                CompanionParser.collectChildParseResult(this.firstList, this.secondList, (ParseResult) obj);
                return;
            case 2:
                IconParser.collectParseResult(this.firstList, this.secondList, (ParseResult) obj);
                return;
            default:
                InLineParser.collectNestedParseResult(this.firstList, this.secondList, (ParseResult) obj);
                return;
        }
    }
}
