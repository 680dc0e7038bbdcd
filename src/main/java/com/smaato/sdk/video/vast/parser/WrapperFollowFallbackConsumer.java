/*
 * Sets one parsed wrapper attribute on a Wrapper.Builder, selected three ways: 0
 * follow-additional-wrappers and 1 fallback-on-no-ad, both Booleans, and any other variant the
 * blocked ad categories as a String.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Wrapper;

public final class WrapperFollowFallbackConsumer implements Consumer {
    // Selects which builder setter receives the value.
    public final int variant;
    public final Wrapper.Builder builder;

    public WrapperFollowFallbackConsumer(Wrapper.Builder builder, int variant) {
        this.variant = variant;
        this.builder = builder;
    }

    @Override
    public final void accept(Object obj) {
        // Because the default branch takes a String, a variant outside 0 and 1 treats its input as
        // the blocked categories text.
        switch (variant) {
            case 0:
                this.builder.setFollowAdditionalWrappers((Boolean) obj);
                return;
            case 1:
                this.builder.setFallbackOnNoAd((Boolean) obj);
                return;
            default:
                this.builder.setBlockedAdCategories((String) obj);
                return;
        }
    }
}
