/*
 * Lets parser callbacks set the expanded width, the API framework or the pixel ratio on a shared
 * Companion.Builder, as chosen by caseIndex.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Companion;

public final class CompanionRatioSetter implements Consumer {
    public final int caseIndex;
    public final Companion.Builder builder;

    public CompanionRatioSetter(Companion.Builder builder, int caseIndex) {
        this.caseIndex = caseIndex;
        this.builder = builder;
    }

    @Override
    public final void accept(Object obj) {
        // Only index 1 takes a String. Index 0 and the default both take a Float, so an unmatched
        // index writes the pixel ratio.
        switch (this.caseIndex) {
            case 0:
                this.builder.setExpandedWidth((Float) obj);
                return;
            case 1:
                this.builder.setApiFramework((String) obj);
                return;
            default:
                this.builder.setPxRatio((Float) obj);
                return;
        }
    }
}
