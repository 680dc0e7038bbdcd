package com.unity3d.mediation.mediationadapter;

import android.content.Context;

import com.bytedance.sdk.component.adexpress.dynamic.b.AdapterParameters;

/**
 * Starts one ad network's SDK and fetches its bidding token.
 */
public interface InitializationAdapter {
    /**
     * The token comes back through listener, as onTokenReceived or as onTokenFailed with a
     * TokenError.
     */
    void getToken(Context context, AdapterRequest request, TokenListener listener);

    void initialize(Context context, AdapterInitializationListener listener, AdapterParameters params);
}
