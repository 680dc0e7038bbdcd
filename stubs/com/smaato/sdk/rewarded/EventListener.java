package com.smaato.sdk.rewarded;

import com.smaato.sdk.core.ad.AdPresenter;

/** Stand-in for the Smaato SDK's rewarded ad event listener. */
public interface EventListener {
    void onAdLoaded(AdPresenter presenter);
}
