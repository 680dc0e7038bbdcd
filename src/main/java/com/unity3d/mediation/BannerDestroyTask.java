/*
 * Runnable that performs one of two actions on a BannerAdView, chosen by the action code. Code 0
 * tears the banner down in this order: it shuts down the refresh timer, detaches lifecycle
 * listeners and callbacks, cancels the waterfall loader, stops visibility tracking, clears the
 * banner ad, and removes the view from its parent. Any other code dispatches the view's pending
 * event.
 */
package com.unity3d.mediation;

import android.os.Looper;
import android.view.ViewGroup;

import com.unity3d.mediation.mediationadapter.ad.banner.BannerAd;
import com.unity3d.mediation.utilities.VisibilityTracker;

public final class BannerDestroyTask implements Runnable {

    public final int action;
    public final BannerAdView view;

    public BannerDestroyTask(BannerAdView view, int action) {
        this.action = action;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0: {
                BannerAdView v = this.view;
                ResumeDelayedTask refreshTimer = v.refreshTimer;
                if (refreshTimer != null) {
                    // Queued refresh messages are removed before the looper quits, because
                    // quitSafely would still deliver any message that is already due.
                    if (refreshTimer.handlerHolder.handler.hasMessages(0)) {
                        refreshTimer.handlerHolder.handler.removeCallbacksAndMessages(null);
                    }
                    Looper looper = refreshTimer.handlerHolder.looper;
                    if (looper != null) {
                        looper.quitSafely();
                    }
                    ActivityLifecycleTracker tracker = refreshTimer.lifecycle;
                    ActivityLifecycleTracker.StateListener stateListener = refreshTimer.listener;
                    tracker.listeners.remove(stateListener);
                }
                ActivityLifecycleTracker lifecycleTracker = v.lifecycleTracker;
                // Clearing the listeners and unregistering the callbacks stops further lifecycle
                // events from reaching this banner.
                lifecycleTracker.listeners.clear();
                lifecycleTracker.activity.getApplication().unregisterActivityLifecycleCallbacks(lifecycleTracker.callbacks);
                v.waterfallLoader.cancel();
                VisibilityTracker visibilityTracker = v.visibilityTrackerRef.get();
                if (visibilityTracker != null) {
                    visibilityTracker.stop();
                }
                v.setBannerAd((BannerAd) null);
                if (v.getParent() != null) {
                    ((ViewGroup) v.getParent()).removeView(v);
                }
                break;
            }
            default: {
                BannerAdView v = this.view;
                v.eventDispatcher.dispatch(v.pendingEvent);
            }
        }
    }
}
