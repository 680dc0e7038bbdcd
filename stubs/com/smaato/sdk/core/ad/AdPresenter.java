package com.smaato.sdk.core.ad;

/** Stand-in for the Smaato SDK's ad presenter. */
public interface AdPresenter {
    void release();

    interface Listener<T extends AdPresenter> {
        void onTTLExpired(T presenter);

        void onAdImpressed(T presenter);

        void onAdClicked(T presenter);

        void onAdError(T presenter);
    }
}
