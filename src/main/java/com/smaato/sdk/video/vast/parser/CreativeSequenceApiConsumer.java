/*
 * Feeds one parsed creative attribute into a Creative.Builder. The variant picks between the
 * sequence number and the API framework string.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Creative;

public final class CreativeSequenceApiConsumer implements Consumer {
    // Selects which builder setter receives the value.
    public final int variant;
    public final Creative.Builder builder;

    public CreativeSequenceApiConsumer(Creative.Builder builder, int variant) {
        this.variant = variant;
        this.builder = builder;
    }

    @Override
    public final void accept(Object obj) {
        // Variant 0 expects an Integer for setSequence and every other variant a String for
        // setApiFramework, so the wrong type for the chosen variant throws ClassCastException.
        switch (variant) {
            case 0:
                this.builder.setSequence((Integer) obj);
                return;
            default:
                this.builder.setApiFramework((String) obj);
                return;
        }
    }
}
