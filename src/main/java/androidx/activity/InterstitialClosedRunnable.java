package androidx.activity;

import com.unity3d.mediation.InterstitialAdTracker;

/**
 * Main-thread steps of the mediation SDK. Kind 16: the app hears that its interstitial closed.
 */
public class InterstitialClosedRunnable implements Runnable {
    public final Object a;
    public final int b;

    public InterstitialClosedRunnable(Object target, int kind) {
        this.a = target;
        this.b = kind;
    }

    @Override
    public void run() {
        InterstitialAdTracker tracker = (InterstitialAdTracker) a;
        tracker.showListener.onInterstitialClosed(tracker.interstitialAd);
    }
}
