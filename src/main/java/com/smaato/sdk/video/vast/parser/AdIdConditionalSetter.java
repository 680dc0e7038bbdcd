/*
 * Lets parser callbacks write into one shared Ad.Builder through the Consumer interface, setting
 * either the ad id or the conditional-ad flag as chosen by caseIndex.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Ad;

public final class AdIdConditionalSetter implements Consumer {
    public final int caseIndex;
    public final Ad.Builder builder;

    public AdIdConditionalSetter(Ad.Builder builder, int caseIndex) {
        this.caseIndex = caseIndex;
        this.builder = builder;
    }

    @Override
    public final void accept(Object obj) {
        // Index 0 casts to String and sets the id; every other index, negative ones included,
        // casts to Boolean and sets the conditional flag.
        switch (this.caseIndex) {
            case 0:
                this.builder.setId((String) obj);
                return;
            default:
                this.builder.setConditionalAd((Boolean) obj);
                return;
        }
    }
}
