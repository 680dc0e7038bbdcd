/*
 * Stores one parsed wrapper value on a Wrapper.Builder: a Boolean for the allow-multiple-ads flag
 * when variant is 0, and otherwise the ad tag URI as a String.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Wrapper;

public final class WrapperAllowMultiAdsConsumer implements Consumer {
    // Selects which builder setter receives the value.
    public final int variant;
    public final Wrapper.Builder builder;

    public WrapperAllowMultiAdsConsumer(Wrapper.Builder builder, int variant) {
        this.variant = variant;
        this.builder = builder;
    }

    @Override
    public final void accept(Object obj) {
        // Any variant other than 0 takes the URI branch, so the caller must pass a String there.
        switch (variant) {
            case 0:
                this.builder.setAllowMultipleAds((Boolean) obj);
                return;
            default:
                this.builder.setVastAdTagUri((String) obj);
                return;
        }
    }
}
