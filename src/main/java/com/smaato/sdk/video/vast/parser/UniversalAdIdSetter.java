/*
 * Lets parser callbacks set either the id registry or the id value on a shared
 * UniversalAdId.Builder, as chosen by caseIndex.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.UniversalAdId;

public final class UniversalAdIdSetter implements Consumer {
    public final int caseIndex;
    public final UniversalAdId.Builder builder;

    public UniversalAdIdSetter(UniversalAdId.Builder builder, int caseIndex) {
        this.caseIndex = caseIndex;
        this.builder = builder;
    }

    @Override
    public final void accept(Object obj) {
        // Both branches take a String. Index 0 sets the registry, and every other index sets the
        // value.
        switch (this.caseIndex) {
            case 0:
                this.builder.setIdRegistry((String) obj);
                return;
            default:
                this.builder.setValue((String) obj);
                return;
        }
    }
}
