package com.smaato.sdk.core.csm;

import com.smaato.sdk.core.ad.AdPresenter;

/** Stand-in for the Smaato SDK's CSM presenter. */
public interface CsmAdPresenter extends AdPresenter {

    interface Listener<T extends CsmAdPresenter> {
        void onAdLoaded(T presenter);

        void onAdFailedToLoad(T presenter);
    }
}
