package com.smaato.sdk.rewarded.csm;

/** Stand-in for the Smaato SDK's rewarded CSM network adapter. */
public interface SMARewardedNetworkEvent {
    void onDestroy();
}
