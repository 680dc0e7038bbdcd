package com.unity3d.mediation.ad;

import com.unity3d.mediation.errors.LoadError;

/**
 * This interface can be implemented on any class that needs to receive callbacks for ad
 * load events.
 */
public interface AdLoadListener
{
    /**
     * Callback to notify the application that the load operation has completed successfully.
     */
    void onLoaded();

    /**
     * Callback to notify the application that the load operation has finished but failed.
     * @param error a {@link LoadError} with the code for the error that occurred
     * @param errorMessage describes the error encountered
     */
    void onLoadFailed(LoadError error, String errorMessage);
}
