/*
 * Wraps a configuration response and reads its ids from it on each call, holding only the
 * reference with no copying or caching.
 */
package com.unity3d.mediation.tracking;

import com.unity3d.mediation.instantiationservice.v1.proto.Sdk;

/**
 * Which configuration an ad unit's waterfall came from, as its tracking events name it.
 */
public class WaterfallInfo {
    private final Sdk.ConfigurationResponse response;

    public WaterfallInfo(Sdk.ConfigurationResponse response) {
        this.response = response;
    }

    public String getConfigurationResponseInstanceId() {
        return response.getInstanceId();
    }

    public String getWaterfallId() {
        // Protobuf getters return default messages for unset fields, so a response without an ad
        // unit or waterfall yields a default id rather than throwing.
        return response.getAdUnit().getWaterfall().getWaterfallId();
    }

    public String getConfigVersion() {
        return response.getConfigVersion();
    }

    public String getAbVariantId() {
        return response.getAbVariantId();
    }
}
