package com.unity3d.mediation;

import com.unity3d.mediation.errors.LoadError;

/**
 * Notifies the client of success or failure when an ad is loaded.
 *
 * @param <A> the type of the response object
 */
public interface LoadCallback<A> {

    /**
     * This is called on successfully loading the ad.
     *
     * @param response the loaded object
     * @param impressionDataBuilder used to report impression data
     */
    void onLoaded(A response, ImpressionData.Builder impressionDataBuilder);

    /**
     * This is called in the event that loading the ad fails.
     *
     * @param loadError the load error describing the kind of failure
     * @param message error message describing the failure
     */
    void onLoadFailed(LoadError loadError, String message);
}
