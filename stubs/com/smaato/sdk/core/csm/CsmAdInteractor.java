package com.smaato.sdk.core.csm;

import com.smaato.sdk.core.ad.AdInteractor;

/** Stand-in for the Smaato SDK's CSM interactor: the ad object it works on. */
public class CsmAdInteractor extends AdInteractor {
    public final CsmAdObject adObject;

    public CsmAdInteractor(CsmAdObject adObject) {
        this.adObject = adObject;
    }

    public CsmAdObject getAdObject() {
        return adObject;
    }

    public interface Callback {
        void onImpressionTriggered();
    }
}
