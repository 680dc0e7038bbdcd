/*
 * Collects viewable-impression and wrapper parse output into one shared list. Depending on
 * caseIndex, it appends whole lists, adds a VastBeacon, or passes an Exception with the list to a
 * static helper in ViewableImpressionParser or WrapperParser.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.VastBeacon;

import java.util.List;

public final class ViewableImpressionListConsumer implements Consumer {
    public final int caseIndex;
    public final List list;

    public ViewableImpressionListConsumer(List list, int caseIndex) {
        this.caseIndex = caseIndex;
        this.list = list;
    }

    @Override
    public final void accept(Object obj) {
        // Index 0 and the default both append a List, and index 3 adds a single VastBeacon.
        // Indexes 1, 2 and 4 delegate an Exception.
        switch (this.caseIndex) {
            case 0:
                this.list.addAll((List) obj);
                return;
            case 1:
                ViewableImpressionParser.addElementParseException(this.list, (Exception) obj);
                return;
            case 2:
                ViewableImpressionParser.addNestedParseException(this.list, (Exception) obj);
                return;
            case 3:
                this.list.add((VastBeacon) obj);
                return;
            case 4:
                // This branch calls WrapperParser rather than ViewableImpressionParser, so the
                // exception is recorded by the wrapper helper.
                WrapperParser.addNestedParseException(this.list, (Exception) obj);
                return;
            default:
                this.list.addAll((List) obj);
                return;
        }
    }
}
