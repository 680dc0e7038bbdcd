package androidx.activity;

import com.unity3d.mediation.InterstitialAdTracker;

/**
 * Main-thread steps of the mediation SDK. Kind 16: the app hears that its interstitial closed.
 */
public class InterstitialClosedRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public InterstitialClosedRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The target must be an InterstitialAdTracker or this throws ClassCastException; kind is
        // never checked.
        InterstitialAdTracker tracker = (InterstitialAdTracker) target;
        tracker.showListener.onInterstitialClosed(tracker.interstitialAd);
    }
}
