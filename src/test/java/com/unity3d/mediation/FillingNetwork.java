package com.unity3d.mediation;

import com.unity3d.mediation.mediationadapter.MediationAdapter;
import com.unity3d.mediation.mediationadapter.ad.AdapterLoadListener;

/**
 * A test ad network whose ads fill every load; each format's test says what showing does.
 */
public abstract class FillingNetwork extends MediationAdapter {
    public String getPlacementId() {
        return "p";
    }

    public void loadAd(AdapterLoadListener listener) {
        listener.onLoaded();
    }

    @Override
    public String getSdkVersion() {
        return "1.0";
    }

    @Override
    public String getAdapterVersion() {
        return "1.0";
    }
}
