/*
 * Accumulates into one shared list for parser callbacks. Each caseIndex either adds one
 * ParseError, VastBeacon or String, appends a whole List, or passes an Exception with the list to
 * a parser's static helper.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.VastBeacon;

import java.util.List;

public final class ErrorListConsumer implements Consumer {
    public final int caseIndex;
    public final List list;

    public ErrorListConsumer(List list, int caseIndex) {
        this.caseIndex = caseIndex;
        this.list = list;
    }

    @Override
    public final void accept(Object obj) {
        // ParseError branches are 1, 2, 4, 6 to 8, 10, 15 and 16; String is 13 and VastBeacon is
        // 12; List appends are 9, 11 and 14. Indexes 0, 3, 5 and the default delegate an
        // Exception.
        switch (this.caseIndex) {
            case 0:
                MediaFileParser.addParseException(this.list, (Exception) obj);
                return;
            case 1:
                this.list.add((ParseError) obj);
                return;
            case 2:
                this.list.add((ParseError) obj);
                return;
            case 3:
                StaticResourceParser.addParseException(this.list, (Exception) obj);
                return;
            case 4:
                this.list.add((ParseError) obj);
                return;
            case 5:
                TrackingParser.addParseException(this.list, (Exception) obj);
                return;
            case 6:
                this.list.add((ParseError) obj);
                return;
            case 7:
                this.list.add((ParseError) obj);
                return;
            case 8:
                this.list.add((ParseError) obj);
                return;
            case 9:
                // For example, a List of three beacons passed here grows the shared list by three
                // elements, not one.
                this.list.addAll((List) obj);
                return;
            case 10:
                this.list.add((ParseError) obj);
                return;
            case 11:
                this.list.addAll((List) obj);
                return;
            case 12:
                this.list.add((VastBeacon) obj);
                return;
            case 13:
                this.list.add((String) obj);
                return;
            case 14:
                this.list.addAll((List) obj);
                return;
            case 15:
                this.list.add((ParseError) obj);
                return;
            case 16:
                this.list.add((ParseError) obj);
                return;
            default:
                // Every index above 16, and any negative index, ends up here, so those indexes
                // need an Exception argument.
                WrapperParser.addParseException(this.list, (Exception) obj);
                return;
        }
    }
}
