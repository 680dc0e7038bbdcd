package androidx.core.app;

import com.unity3d.mediation.BannerAdView;
import com.unity3d.mediation.ImpressionEventPublisher;
import com.unity3d.mediation.InterstitialAdTracker;

/**
 * Main-thread steps of the mediation SDK. Kind 18: an interstitial's impression is published
 * without impression data (it is not a bidding ad). Kind 16: a bidding banner's impression is
 * published with its impression data.
 */
public class ImpressionPublishRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public ImpressionPublishRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Any kind other than 16 is handled as kind 18, so the target must then be an
        // InterstitialAdTracker.
        if (kind == 16) {
            BannerAdView view = ((BannerAdView.BannerImpressionListener) target).bannerAdView;
            ImpressionEventPublisher.publish(view.adUnitReference, view.impressionDataBuilder.build());
        } else {
            // Null impression data marks this as a non-bidding interstitial.
            ImpressionEventPublisher.publish(((InterstitialAdTracker) target).interstitialAd.adUnitId, null);
        }
    }
}
