package com.smaato.sdk.core.csm;

/** Stand-in for the Smaato SDK's CSM presenter builder; only its passback listener is used here. */
public interface CsmAdPresenterBuilder {

    interface PassbackUrlRequestListener {
        void onCallPassbackUrl(String url);
    }
}
