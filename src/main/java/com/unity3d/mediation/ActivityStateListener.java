/*
 * Pauses and resumes a ResumeDelayedTask countdown as the tracked activity changes state.
 */
package com.unity3d.mediation;

import android.os.SystemClock;

public class ActivityStateListener implements ActivityLifecycleTracker.StateListener {

    public final ResumeDelayedTask owner;

    public ActivityStateListener(ResumeDelayedTask owner) {
        this.owner = owner;
    }

    @Override
    public void onStateChanged(ActivityLifecycleTracker.ActivityState state) {
        if (state == ActivityLifecycleTracker.ActivityState.RESUMED) {
            owner.lastUpdated.set(SystemClock.elapsedRealtime());
            owner.schedule(owner.delay.get());
        } else if (state == ActivityLifecycleTracker.ActivityState.PAUSED) {
            // Subtracts the time spent resumed from the remaining delay. For example, a delay of
            // 30000 ms that was resumed for 12000 ms leaves 18000 ms to schedule on the next
            // resume. Pending handler messages are then dropped.
            owner.delay.set(owner.delay.get() - (SystemClock.elapsedRealtime() - owner.lastUpdated.get()));
            if (owner.handlerHolder.handler.hasMessages(0)) {
                 owner.handlerHolder.handler.removeCallbacksAndMessages(null);
            }
        }
    }
}
