package androidx.core.app;

import com.unity3d.mediation.ImpressionEventPublisher;
import com.unity3d.mediation.InterstitialAdTracker;

/**
 * Main-thread steps of the mediation SDK. Kind 18: an interstitial's impression is published
 * without impression data (it is not a bidding ad).
 */
public class a implements Runnable {
    public final Object a;
    public final int b;

    public a(Object target, int kind) {
        this.a = target;
        this.b = kind;
    }

    @Override
    public void run() {
        ImpressionEventPublisher.publish(((InterstitialAdTracker) a).interstitialAd.adUnitId, null);
    }
}
