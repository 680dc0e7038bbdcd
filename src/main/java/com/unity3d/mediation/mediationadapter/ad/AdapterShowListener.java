package com.unity3d.mediation.mediationadapter.ad;

import com.unity3d.mediation.mediationadapter.errors.AdapterShowError;

/**
 * Hears that an adapter ad could not be shown; the formats add their show events.
 */
public interface AdapterShowListener {
    /**
     * The one event all formats share; success events live in the format listeners.
     */
    void onShowFailed(AdapterShowError error, String message);
}
