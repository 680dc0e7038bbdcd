/*
 * Lets parser callbacks write one attribute each into a shared Companion.Builder: alt text, id,
 * rendering mode, height or asset height, picked by caseIndex.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Companion;

public final class CompanionAssetSetter implements Consumer {
    public final int caseIndex;
    public final Companion.Builder builder;

    public CompanionAssetSetter(Companion.Builder builder, int caseIndex) {
        this.caseIndex = caseIndex;
        this.builder = builder;
    }

    @Override
    public final void accept(Object obj) {
        // Indexes 0 to 2 expect a String and 3 expects a Float. Index 4 and any unmatched index
        // set the asset height, so a String sent there throws ClassCastException.
        switch (this.caseIndex) {
            case 0:
                this.builder.setAltText((String) obj);
                return;
            case 1:
                this.builder.setId((String) obj);
                return;
            case 2:
                this.builder.setRenderingMode((String) obj);
                return;
            case 3:
                this.builder.setHeight((Float) obj);
                return;
            default:
                this.builder.setAssetHeight((Float) obj);
                return;
        }
    }
}
