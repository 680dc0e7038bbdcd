/*
 * Lets parser callbacks set either the tracked VAST event or its URL on a shared Tracking.Builder,
 * as chosen by caseIndex.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Tracking;
import com.smaato.sdk.video.vast.model.VastEvent;

public final class TrackingBuilderSetter implements Consumer {
    public final int caseIndex;
    public final Tracking.Builder builder;

    public TrackingBuilderSetter(Tracking.Builder builder, int caseIndex) {
        this.caseIndex = caseIndex;
        this.builder = builder;
    }

    @Override
    public final void accept(Object obj) {
        // Index 0 casts to VastEvent, and any other index casts to String and sets the URL.
        switch (this.caseIndex) {
            case 0:
                this.builder.setVastEvent((VastEvent) obj);
                return;
            default:
                this.builder.setUrl((String) obj);
                return;
        }
    }
}
