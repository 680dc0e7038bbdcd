package com.smaato.sdk.richmedia.ad;

import com.smaato.sdk.core.ad.BannerAdPresenter;

/** Stand-in for the Smaato SDK's rich-media banner presenter; it holds nothing to release. */
public class BannerRichMediaPresenter implements BannerAdPresenter {
    @Override
    public void release() {
    }

    public static void notifyBannerListener(BannerRichMediaPresenter presenter, BannerAdPresenter.Listener listener) {
        listener.onAdClicked(presenter);
    }

    public static void dispatchToBannerListener(BannerRichMediaPresenter presenter, BannerAdPresenter.Listener listener) {
        listener.onAdExpanded(presenter);
    }

    /** Tells the listener of the presenter's failure. */
    public static class ErrorNotifier {
        public final BannerRichMediaPresenter outer;

        public ErrorNotifier(BannerRichMediaPresenter outer) {
            this.outer = outer;
        }
    }
}
