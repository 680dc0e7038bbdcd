package com.unity3d.mediation;

import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.mediationadapter.AdapterRequest;
import com.unity3d.mediation.mediationadapter.TokenListener;

import java.util.Map;

/**
 * The adapter side of token collection. Each request should end in exactly one callback. If none
 * comes, HeaderBiddingTokenProvider waits its full timeout.
 */
public interface MediationAdapterWrapper {
    /**
     * Get the AdNetworkName associated with this adapter wrapper.
     */
    Enums.AdNetworkName getAdNetworkName();

    /**
     * Fetch the initialization parameters of this adapter.
     *
     * @return A map of key/value pairs
     */
    Map<String, String> getInitParameters();

    /**
     * Get the current initialization state of this adapter.
     */
    AdapterState getAdapterState();

    /**
     * Request the adapter's bidding token.
     *
     * @param callback          Callback to be notified when the adapter's bidding token finishes loading.
     * @param requestParameters The base parameters used for adapter load requests.
     * @param timeoutMs         The time limit in milliseconds for the request.
     */
    void requestBiddingToken(TokenListener callback, AdapterRequest requestParameters, long timeoutMs);
}
