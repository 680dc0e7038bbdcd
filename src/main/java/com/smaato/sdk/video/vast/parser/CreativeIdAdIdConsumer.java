/*
 * Stores one parsed creative attribute on a Creative.Builder, as the creative's id when variant is
 * 0 and as its ad id for any other variant.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Creative;

public final class CreativeIdAdIdConsumer implements Consumer {
    // Selects which builder setter receives the value.
    public final int variant;
    public final Creative.Builder builder;

    public CreativeIdAdIdConsumer(Creative.Builder builder, int variant) {
        this.variant = variant;
        this.builder = builder;
    }

    @Override
    public final void accept(Object obj) {
        // Any variant other than 0 takes the setAdId branch, negative values included, and a value
        // that is not a String throws ClassCastException.
        switch (variant) {
            case 0:
                this.builder.setId((String) obj);
                return;
            default:
                this.builder.setAdId((String) obj);
                return;
        }
    }
}
