package com.smaato.sdk.richmedia.ad;

/** Stand-in for the Smaato SDK's rich-media interstitial presenter's attach-state listener. */
public class RichMediaInterstitialAdPresenter$AttachStateListener {
    public RichMediaInterstitialAdPresenterImpl this$0;
}
