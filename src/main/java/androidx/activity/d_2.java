package androidx.activity;

import com.unity3d.mediation.InterstitialAdTracker;

/**
 * Main-thread steps of the mediation SDK. Kind 16: the app hears that its interstitial closed.
 */
public class d_2 implements Runnable {
    public final Object a;
    public final int b;

    public d_2(Object target, int kind) {
        this.a = target;
        this.b = kind;
    }

    @Override
    public void run() {
        InterstitialAdTracker tracker = (InterstitialAdTracker) a;
        tracker.showListener.onInterstitialClosed(tracker.interstitialAd);
    }
}
