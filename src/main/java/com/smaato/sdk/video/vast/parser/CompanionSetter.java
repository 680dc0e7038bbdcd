/*
 * Lets parser callbacks set the tracking-event list, the expanded height or the ad slot id on a
 * shared Companion.Builder, as chosen by caseIndex.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Companion;

import java.util.List;

public final class CompanionSetter implements Consumer {
    public final int caseIndex;
    public final Companion.Builder builder;

    public CompanionSetter(Companion.Builder builder, int caseIndex) {
        this.caseIndex = caseIndex;
        this.builder = builder;
    }

    @Override
    public final void accept(Object obj) {
        // Index 0 takes a List, index 1 a Float, and any other index a String. The List cast does
        // not check the element types inside it.
        switch (this.caseIndex) {
            case 0:
                this.builder.setTrackingEvents((List) obj);
                return;
            case 1:
                this.builder.setExpandedHeight((Float) obj);
                return;
            default:
                this.builder.setAdSlotID((String) obj);
                return;
        }
    }
}
