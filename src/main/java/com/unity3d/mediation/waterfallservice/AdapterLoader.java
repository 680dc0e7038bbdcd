package com.unity3d.mediation.waterfallservice;

import java.util.Map;

/**
 * Loads one line item's ad with its parameters and tells the loader how it went.
 */
public interface AdapterLoader<T> {
    /**
     * Answers through loader's onAdapterLoaded or onAdapterFailed. Throwing from here also counts
     * as a failed load in WaterfallLoadTask.
     */
    void load(WaterfallLoader loader, Map<String, String> params);
}
