package androidx.emoji2.text;

import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.rewarded.EventListener;
import com.unity3d.mediation.BannerAdView;
import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.mediationadapter.ad.banner.BannerAd;

import java.util.concurrent.CountDownLatch;

/**
 * Merged main-thread steps; kind picks the call. Kind 6: Smaato's rewarded listener hears of the
 * loaded presenter. Kind 7: a banner's listener hears that its first load failed. Kind 8: a
 * banner takes the ad it loads next, then the waiting load step goes on.
 */
public final class f_2 implements Runnable {
    public final Object a;
    public final Object b;
    public final Object c;
    public final int kind;

    public f_2(Object a, Object b, Object c, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The types of the fields depend on kind; a mismatch throws ClassCastException.
        switch (kind) {
            // Field a is not read for kind 6.
            case 6:
                ((EventListener) b).onAdLoaded((AdPresenter) c);
                return;
            case 7: {
                BannerAdView view = (BannerAdView) a;
                view.listener.onBannerAdViewFailedLoad(view, (LoadError) b, (String) c);
                return;
            }
            // Every kind but 6 and 7 lands here. The banner takes its ad before the latch counts
            // down, so the step waiting on the latch sees the ad already set.
            default:
                ((BannerAdView.BannerLoadListener) a).bannerAdView.setBannerAd((BannerAd) b);
                ((CountDownLatch) c).countDown();
        }
    }
}
