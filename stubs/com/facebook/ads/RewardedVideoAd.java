package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Stand-in for Audience Network's rewarded video: a load fills at once, and its listener hears so
 * on the main thread. Showing the loaded ad uses it up, writes a log line in place of rendering,
 * and the load's listener hears its impression, the completed video and its closing.
 */
public class RewardedVideoAd implements Ad {
    private final String placementId;
    private volatile boolean loaded;
    private volatile RewardedVideoAdListener listener;

    public RewardedVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public RewardedVideoAdLoadConfigBuilder buildLoadAdConfig() {
        return new RewardedVideoAdLoadConfigBuilder();
    }

    public void loadAd(RewardedVideoLoadAdConfig config) {
        RewardedVideoAdListener listener = this.listener = config.listener;
        loaded = true;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoaded(this));
        }
    }

    public boolean show() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        Log.i("AudienceNetwork", "show " + placementId);
        RewardedVideoAdListener listener = this.listener;
        if (listener != null) {
            // Completion and closing fire at once; the real ad reports them only after the video
            // plays and the user closes it.
            new Handler(Looper.getMainLooper()).post(() -> {
                listener.onLoggingImpression(this);
                listener.onRewardedVideoCompleted();
                listener.onRewardedVideoClosed();
            });
        }
        return true;
    }

    /** What a load reports to. */
    public static class RewardedVideoLoadAdConfig {
        public final RewardedVideoAdListener listener;
        RewardedVideoLoadAdConfig(RewardedVideoAdListener listener) {
            this.listener = listener;
        }
    }

    public static class RewardedVideoAdLoadConfigBuilder {
        private RewardedVideoAdListener listener;

        public RewardedVideoAdLoadConfigBuilder withAdListener(RewardedVideoAdListener listener) {
            this.listener = listener;
            return this;
        }

        public RewardedVideoAdLoadConfigBuilder withBid(String bid) {
            return this;
        }

        public RewardedVideoLoadAdConfig build() {
            return new RewardedVideoLoadAdConfig(listener);
        }
    }
}
