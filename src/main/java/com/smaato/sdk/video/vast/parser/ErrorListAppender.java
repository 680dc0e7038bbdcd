/*
 * Accumulates into one shared list for parser callbacks. Depending on caseIndex, it adds a single
 * ParseError, VastBeacon or String, appends a whole List, or passes an Exception and the list to a
 * parser's static helper that records it.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.VastBeacon;

import java.util.List;

public final class ErrorListAppender implements Consumer {
    public final int caseIndex;
    /**
     * The list is a raw type, so the cast in each branch is the only type check on what is stored.
     * All branches write to this same list.
     */
    public final List list;

    public ErrorListAppender(List list, int caseIndex) {
        this.caseIndex = caseIndex;
        this.list = list;
    }

    @Override
    public final void accept(Object obj) {
        // Cases 0 to 2 and 14 add a ParseError; 10 adds a VastBeacon; 11, 12 and 16 add a String;
        // 7, 13 and the default append a List. The others delegate an Exception to a helper.
        switch (this.caseIndex) {
            case 0:
                this.list.add((ParseError) obj);
                return;
            case 1:
                this.list.add((ParseError) obj);
                return;
            case 2:
                this.list.add((ParseError) obj);
                return;
            case 3:
                UniversalAdIdParser.addParseException(this.list, (Exception) obj);
                return;
            case 4:
                VastTreeParser.addParseException(this.list, (Exception) obj);
                return;
            case 5:
                VastTreeParser.addChildParseException(this.list, (Exception) obj);
                return;
            case 6:
                VerificationParser.addParseException(this.list, (Exception) obj);
                return;
            case 7:
                // List.addAll throws NullPointerException when given null, so a null result list
                // cannot be passed to this branch or to the other addAll branches.
                this.list.addAll((List) obj);
                return;
            case 8:
                VerificationParser.addChildParseException(this.list, (Exception) obj);
                return;
            case 9:
                VideoClicksParser.addParseException(this.list, (Exception) obj);
                return;
            case 10:
                this.list.add((VastBeacon) obj);
                return;
            case 11:
                this.list.add((String) obj);
                return;
            case 12:
                this.list.add((String) obj);
                return;
            case 13:
                this.list.addAll((List) obj);
                return;
            case 14:
                this.list.add((ParseError) obj);
                return;
            case 15:
                WrapperParser.addChildParseException(this.list, (Exception) obj);
                return;
            case 16:
                this.list.add((String) obj);
                return;
            default:
                this.list.addAll((List) obj);
                return;
        }
    }
}
