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
    public final Object a;
    public final int b;

    public ImpressionPublishRunnable(Object target, int kind) {
        this.a = target;
        this.b = kind;
    }

    @Override
    public void run() {
        if (b == 16) {
            BannerAdView view = ((BannerAdView.BannerImpressionListener) a).bannerAdView;
            ImpressionEventPublisher.publish(view.adUnitReference, view.impressionDataBuilder.build());
        } else {
            ImpressionEventPublisher.publish(((InterstitialAdTracker) a).interstitialAd.adUnitId, null);
        }
    }
}
