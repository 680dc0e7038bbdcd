/*
 * Collects parse output for many callers into one shared list, with caseIndex fixed at
 * construction. A branch either adds a single item, appends a whole List, or hands an Exception
 * with the list to CategoryParser, CompanionAdsParser or ViewableImpressionParser so they can
 * record it.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.VastBeacon;

import java.util.List;

public final class MixedListConsumer implements Consumer {
    public final int caseIndex;
    /**
     * The list is a raw type, so each branch's cast is the only check on what gets stored.
     */
    public final List list;

    public MixedListConsumer(List list, int caseIndex) {
        this.caseIndex = caseIndex;
        this.list = list;
    }

    @Override
    public final void accept(Object obj) {
        // ParseError goes to 6 to 8, 11, 12, 14 to 16, 21, 23, 24 and 28; String goes to 5, 17 to
        // 19 and 25; VastBeacon goes to 3. Whole lists go to 1, 4, 9, 10, 13, 20, 22, 26 and 27.
        // Indexes 0, 2 and the default delegate an Exception.
        switch (this.caseIndex) {
            case 0:
                CategoryParser.addParseException(this.list, (Exception) obj);
                return;
            case 1:
                // Appends every element of the argument. For example, a List of two strings adds
                // two entries, and a null argument throws NullPointerException.
                this.list.addAll((List) obj);
                return;
            case 2:
                CompanionAdsParser.addParseException(this.list, (Exception) obj);
                return;
            case 3:
                this.list.add((VastBeacon) obj);
                return;
            case 4:
                this.list.addAll((List) obj);
                return;
            case 5:
                this.list.add((String) obj);
                return;
            case 6:
                // Adds the argument as one element. For example, new MixedListConsumer(errors,
                // 6).accept(error) grows errors by exactly one.
                this.list.add((ParseError) obj);
                return;
            case 7:
                this.list.add((ParseError) obj);
                return;
            case 8:
                this.list.add((ParseError) obj);
                return;
            case 9:
                this.list.addAll((List) obj);
                return;
            case 10:
                this.list.addAll((List) obj);
                return;
            case 11:
                this.list.add((ParseError) obj);
                return;
            case 12:
                this.list.add((ParseError) obj);
                return;
            case 13:
                this.list.addAll((List) obj);
                return;
            case 14:
                this.list.add((ParseError) obj);
                return;
            case 15:
                this.list.add((ParseError) obj);
                return;
            case 16:
                this.list.add((ParseError) obj);
                return;
            case 17:
                this.list.add((String) obj);
                return;
            case 18:
                this.list.add((String) obj);
                return;
            case 19:
                this.list.add((String) obj);
                return;
            case 20:
                this.list.addAll((List) obj);
                return;
            case 21:
                this.list.add((ParseError) obj);
                return;
            case 22:
                this.list.addAll((List) obj);
                return;
            case 23:
                this.list.add((ParseError) obj);
                return;
            case 24:
                this.list.add((ParseError) obj);
                return;
            case 25:
                this.list.add((String) obj);
                return;
            case 26:
                this.list.addAll((List) obj);
                return;
            case 27:
                this.list.addAll((List) obj);
                return;
            case 28:
                this.list.add((ParseError) obj);
                return;
            default:
                // Indexes 29 and above, and negative indexes, land here and must be given an
                // Exception.
                ViewableImpressionParser.addParseException(this.list, (Exception) obj);
                return;
        }
    }
}
