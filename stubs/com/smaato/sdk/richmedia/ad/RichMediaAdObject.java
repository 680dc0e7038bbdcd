package com.smaato.sdk.richmedia.ad;

import com.smaato.sdk.core.api.SomaApiContext;

import java.util.List;

/** Stand-in for the Smaato SDK's rich-media ad: its tracking URLs and API context. */
public class RichMediaAdObject {
    public final List<String> impressionTrackingUrls;
    public final List<String> clickTrackingUrls;
    public final SomaApiContext somaApiContext;

    public RichMediaAdObject(List<String> impressionTrackingUrls, List<String> clickTrackingUrls, SomaApiContext somaApiContext) {
        this.impressionTrackingUrls = impressionTrackingUrls;
        this.clickTrackingUrls = clickTrackingUrls;
        this.somaApiContext = somaApiContext;
    }

    public List<String> getImpressionTrackingUrls() {
        return impressionTrackingUrls;
    }

    public List<String> getClickTrackingUrls() {
        return clickTrackingUrls;
    }

    public SomaApiContext getSomaApiContext() {
        return somaApiContext;
    }
}
