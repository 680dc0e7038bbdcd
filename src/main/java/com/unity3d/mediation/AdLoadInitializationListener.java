package com.unity3d.mediation;

import com.unity3d.mediation.ad.AdLoadListener;
import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.errors.SdkInitializationError;

/**
 * Defers a load until SDK initialization ends. It then retries the load, or fails it with
 * SDK_NOT_INITIALIZED.
 */
public class AdLoadInitializationListener implements IInitializationListener {

    public final MediationAdBase instance;
    public final AdLoadListener adListener;

    /**
     * AdLoadInitializationListener is used as an internal listener used for load requests that fail due to a lack of SDK initialization.
     * @param instance The instance of MediationAdBase which started the load. Could be an interstitial or rewarded ad.
     * @param adListener The listener used for the load.
     */
    public AdLoadInitializationListener(MediationAdBase instance, AdLoadListener adListener) {
        this.instance = instance;
        this.adListener = adListener;
    }

    @Override
    public void onInitializationComplete() {
        // After initialization, make the load call for the ad
        instance.load(adListener);
    }

    /**
     * The initialization error code is dropped. Only its message reaches the load listener.
     */
    @Override
    public void onInitializationFailed(SdkInitializationError error, String errorMessage) {
        // Inform caller of ad that the load call failed because the SDK could not be initialized
        adListener.onLoadFailed(LoadError.SDK_NOT_INITIALIZED, errorMessage);
    }
}
