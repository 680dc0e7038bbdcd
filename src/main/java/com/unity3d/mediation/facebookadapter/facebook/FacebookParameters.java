package com.unity3d.mediation.facebookadapter.facebook;

import com.bytedance.sdk.component.adexpress.dynamic.b.AdapterParameters;

/**
 * The line item parameters an Audience Network ad is loaded with: its placement and, for a
 * bidding line item, the winning bid.
 */
public class FacebookParameters {
    public final String placementId;
    public final String bid;

    public FacebookParameters(AdapterParameters params) {
        // Either field is null when its key is missing; no check is made here.
        this.placementId = params.parameters.get("placementId");
        this.bid = params.parameters.get("bid");
    }
}
