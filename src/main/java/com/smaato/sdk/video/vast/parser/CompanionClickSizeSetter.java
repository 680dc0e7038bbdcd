/*
 * Lets parser callbacks set the companion click-through URL, its width or its asset width on a
 * shared Companion.Builder, as chosen by caseIndex.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Companion;

public final class CompanionClickSizeSetter implements Consumer {
    public final int caseIndex;
    public final Companion.Builder builder;

    public CompanionClickSizeSetter(Companion.Builder builder, int caseIndex) {
        this.caseIndex = caseIndex;
        this.builder = builder;
    }

    @Override
    public final void accept(Object obj) {
        // Index 0 takes a String and index 1 takes a Float. Every other index sets the asset
        // width, not the plain width.
        switch (this.caseIndex) {
            case 0:
                this.builder.setCompanionClickThrough((String) obj);
                return;
            case 1:
                this.builder.setWidth((Float) obj);
                return;
            default:
                this.builder.setAssetWidth((Float) obj);
                return;
        }
    }
}
