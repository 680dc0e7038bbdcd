package com.unity3d.mediation;

import com.unity3d.mediation.errors.SdkInitializationError;

/**
 * Hears how the SDK's initialization ended.
 */
public interface IInitializationListener {
    void onInitializationComplete();

    /**
     * error names the kind of failure; message gives its detail.
     */
    void onInitializationFailed(SdkInitializationError error, String message);
}
