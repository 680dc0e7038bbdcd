package com.smaato.sdk.richmedia.ad;

import com.smaato.sdk.core.ad.InterstitialAdPresenter;

/** Stand-in for the Smaato SDK's rich-media interstitial presenter. */
public interface RichMediaInterstitialAdPresenter extends InterstitialAdPresenter {

    /** The view's callback into the presenter. */
    class ViewCallback {
        public RichMediaInterstitialAdPresenter this$0;
    }
}
