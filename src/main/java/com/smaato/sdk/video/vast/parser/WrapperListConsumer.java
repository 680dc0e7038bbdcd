/*
 * Feeds one shared list from parser callbacks. It either appends a whole List or passes an
 * Exception with the list to a ViewableImpressionParser or WrapperParser helper, as chosen by
 * caseIndex.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.List;

public final class WrapperListConsumer implements Consumer {
    public final int caseIndex;
    public final List list;

    public WrapperListConsumer(List list, int caseIndex) {
        this.caseIndex = caseIndex;
        this.list = list;
    }

    @Override
    public final void accept(Object obj) {
        // Only index 1 takes a List. Index 0 and every unmatched value expect an Exception, so a
        // List sent there throws ClassCastException.
        switch (this.caseIndex) {
            case 0:
                ViewableImpressionParser.addChildParseException(this.list, (Exception) obj);
                return;
            case 1:
                this.list.addAll((List) obj);
                return;
            default:
                WrapperParser.addElementParseException(this.list, (Exception) obj);
                return;
        }
    }
}
