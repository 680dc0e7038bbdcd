package com.smaato.sdk.richmedia.ad;

import com.smaato.sdk.richmedia.ad.tracker.RichMediaVisibilityTracker;

import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for the Smaato SDK's rich-media interstitial presenter: its visibility tracker. */
public class RichMediaInterstitialAdPresenterImpl {
    public final AtomicReference<RichMediaVisibilityTracker> visibilityTrackerRef = new AtomicReference<>();
}
