package com.smaato.sdk.richmedia.ad;

import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.richmedia.ad.tracker.RichMediaVisibilityTracker;

/** Stand-in for the Smaato SDK's rich-media banner presenter: its visibility tracker. */
public class RichMediaBannerAdPresenter implements BannerAdPresenter {
    public RichMediaVisibilityTracker visibilityTracker;

    @Override
    public void release() {
        if (visibilityTracker != null) {
            visibilityTracker.destroy();
        }
    }

    public static void handleVisibilityTracker(RichMediaBannerAdPresenter presenter, RichMediaVisibilityTracker tracker) {
        presenter.visibilityTracker = tracker;
        tracker.requestStartTracking();
    }

    /** The view's callback into this presenter. */
    public static class ViewCallback {
        public RichMediaBannerAdPresenter this$0;
    }
}
