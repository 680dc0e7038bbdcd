package androidx.appcompat.widget;

import com.unity3d.mediation.IInitializationListener;
import com.unity3d.mediation.ImpressionEventPublisher;
import com.unity3d.mediation.InterstitialAdTracker;

/**
 * Main-thread steps of the mediation SDK. Kind 24: an initialization listener hears that the SDK
 * is initialized. Kind 26: an interstitial's impression is published with its impression data.
 */
public class c1 implements Runnable {
    public final Object target;
    public final int kind;

    public c1(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Any kind other than 24 is handled as kind 26, so the target must then be an
        // InterstitialAdTracker.
        if (kind == 24) {
            ((IInitializationListener) target).onInitializationComplete();
        } else {
            InterstitialAdTracker tracker = (InterstitialAdTracker) target;
            // The impression data is built here, on the main thread, when this step runs rather
            // than when it was posted.
            ImpressionEventPublisher.publish(tracker.interstitialAd.adUnitId, tracker.impressionData.build());
        }
    }
}
