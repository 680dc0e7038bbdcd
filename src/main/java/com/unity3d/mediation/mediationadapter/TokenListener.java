package com.unity3d.mediation.mediationadapter;

import com.unity3d.mediation.mediationadapter.errors.TokenError;

/**
 * Hears the bidding token an adapter fetched, or why it has none.
 */
public interface TokenListener {
    void onTokenReceived(String token);

    /**
     * error tells a missing token apart from a network that timed out.
     */
    void onTokenFailed(TokenError error, String message);
}
