/*
 * Contract for loading a waterfall for ad type A. It takes an AdapterLoadListener, typed ad data,
 * waterfall info, a load call id, a start time and a refresh count.
 */
package com.unity3d.mediation;

import com.unity3d.mediation.tracking.WaterfallInfo;
import com.unity3d.mediation.waterfallservice.Waterfall;

public interface WaterfallLoaderInterface<A> {
    void load(Waterfall waterfall, AdapterLoadListener listener, AdObjectData<A> adObjectData, WaterfallInfo waterfallInfo, String loadCallId, long startTime, int refreshCount);
}
