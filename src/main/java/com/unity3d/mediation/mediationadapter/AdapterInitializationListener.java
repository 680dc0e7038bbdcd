package com.unity3d.mediation.mediationadapter;

import com.unity3d.mediation.mediationadapter.errors.InitializationError;

/**
 * Hears how an ad network's initialization ended.
 */
public interface AdapterInitializationListener {
    void onInitialized();

    /**
     * error sorts the failure into a kind; message carries the network's detail.
     */
    void onInitializationFailed(InitializationError error, String message);
}
