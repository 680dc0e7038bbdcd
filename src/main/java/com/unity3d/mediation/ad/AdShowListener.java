package com.unity3d.mediation.ad;

import com.unity3d.mediation.errors.ShowError;

/**
 * This interface can be implemented on any class that needs to receive callbacks for ad
 * show events.
 */
public interface AdShowListener
{
    /**
     * Callback to notify the application that the show operation has
     * encountered an error and can't be completed.
     * @param error a {@link ShowError} with the code for the error that occurred
     * @param errorMessage describes the error encountered
     */
    void onShowFailed(ShowError error, String errorMessage);
}
