package com.unity3d.mediation.waterfallservice;

import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.mediationadapter.AdNetwork;

/**
 * The line item that filled an ad unit's waterfall, with when the mediation started.
 */
public class WaterfallResult {
    /**
     * Nanoseconds. Per the class comment, this is when the mediation started, not when the line
     * item filled.
     */
    public final long timestampNanos;
    public final String lineItemId;
    public final AdNetwork adNetwork;
    public final String adId;
    public final String waterfallId;
    /** Whether the line item came from the traditional waterfall or from bidding. */
    public final Enums.UsageType waterfallType;
    public final Enums.AdUnitFormat adFormat;
    public final Enums.UsageType usageType;

    public WaterfallResult(long timestampNanos, String lineItemId, AdNetwork adNetwork, String adId, String waterfallId,
                           Enums.AdUnitFormat adFormat, Enums.UsageType usageType) {
        this.timestampNanos = timestampNanos;
        this.lineItemId = lineItemId;
        this.adNetwork = adNetwork;
        this.adId = adId;
        this.waterfallId = waterfallId;
        // waterfallType and usageType both take the usageType argument. The constructor has no
        // separate parameter for waterfallType.
        this.waterfallType = usageType;
        this.adFormat = adFormat;
        this.usageType = usageType;
    }
}
