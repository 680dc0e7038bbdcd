package com.smaato.sdk.richmedia.ad;

import com.smaato.sdk.core.ad.InterstitialAdPresenter;

/** Stand-in for the Smaato SDK's rich-media interstitial presenter type. */
public interface RichMediaInterstitialPresenter extends InterstitialAdPresenter {

    /** Watches the ad view's attachment. */
    class AttachStateListener {
        public RichMediaInterstitialPresenterImpl outer;
    }

    /** Tells the listener of a failure and the close that follows. */
    class ErrorCloseNotifier {
        public RichMediaInterstitialPresenter outer;
    }
}
