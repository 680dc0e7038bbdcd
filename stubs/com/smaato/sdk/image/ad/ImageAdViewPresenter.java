package com.smaato.sdk.image.ad;

import com.smaato.sdk.core.tracker.VisibilityTracker;

import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for the Smaato SDK's image ad view presenter: its visibility tracker. */
public class ImageAdViewPresenter {
    public final AtomicReference<VisibilityTracker> visibilityTrackerRef = new AtomicReference<>();
}
