package com.unity3d.mediation.facebookadapter.facebook;

import com.bytedance.sdk.component.adexpress.dynamic.b.c_2;

/**
 * The line item parameters an Audience Network ad is loaded with: its placement and, for a
 * bidding line item, the winning bid.
 */
public class FacebookParameters {
    public final String placementId;
    public final String bid;

    public FacebookParameters(c_2 params) {
        this.placementId = params.a.get("placementId");
        this.bid = params.a.get("bid");
    }
}
