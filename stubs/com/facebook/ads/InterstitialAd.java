package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Audience Network's interstitial. No ad server answers a load here: a load with a
 * listener hears "no fill" on the main thread, the ad is never loaded and show shows nothing.
 */
public class InterstitialAd implements Ad {
    public final Context context;
    public final String placementId;

    public InterstitialAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void loadAd() {
    }

    public InterstitialAdLoadConfigBuilder buildLoadAdConfig() {
        return new InterstitialAdLoadConfigBuilder();
    }

    public void loadAd(InterstitialLoadAdConfig config) {
        InterstitialAdListener listener = config.listener;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() ->
                    listener.onError(this, new AdError(AdError.NO_FILL_ERROR_CODE, "No fill")));
        }
    }

    public boolean isAdLoaded() {
        return false;
    }

    public boolean show() {
        return false;
    }

    /** What a load reports to, and the bid it loads. */
    public static class InterstitialLoadAdConfig {
        public final InterstitialAdListener listener;
        public final String bid;

        InterstitialLoadAdConfig(InterstitialAdListener listener, String bid) {
            this.listener = listener;
            this.bid = bid;
        }
    }

    public static class InterstitialAdLoadConfigBuilder {
        private InterstitialAdListener listener;
        private String bid;

        public InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public InterstitialAdLoadConfigBuilder withBid(String bid) {
            this.bid = bid;
            return this;
        }

        public InterstitialLoadAdConfig build() {
            return new InterstitialLoadAdConfig(listener, bid);
        }
    }
}
