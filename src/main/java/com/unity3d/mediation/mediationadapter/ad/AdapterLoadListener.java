package com.unity3d.mediation.mediationadapter.ad;

import com.unity3d.mediation.mediationadapter.errors.AdapterLoadError;

/**
 * Hears how an adapter ad's load ended.
 */
public interface AdapterLoadListener {
    void onLoaded();

    /**
     * error gives the kind of failure, such as NO_FILL; message adds detail.
     */
    void onLoadFailed(AdapterLoadError error, String message);
}
