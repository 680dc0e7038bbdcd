package com.smaato.sdk.banner.csm;

/** Stand-in for the Smaato SDK's banner CSM network adapter. */
public interface SMABannerNetworkEvent {
    String getKey();

    void onDestroy();
}
