/*
 * Lets parser callbacks write into one shared Ad.Builder, setting either the sequence number or
 * the ad type as chosen by caseIndex.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Ad;

public final class AdSequenceTypeSetter implements Consumer {
    public final int caseIndex;
    public final Ad.Builder builder;

    public AdSequenceTypeSetter(Ad.Builder builder, int caseIndex) {
        this.caseIndex = caseIndex;
        this.builder = builder;
    }

    @Override
    public final void accept(Object obj) {
        // Index 0 expects an Integer and every other index expects a String, so a value of the
        // wrong type throws ClassCastException before the builder is touched.
        switch (this.caseIndex) {
            case 0:
                this.builder.setSequence((Integer) obj);
                return;
            default:
                this.builder.setAdType((String) obj);
                return;
        }
    }
}
