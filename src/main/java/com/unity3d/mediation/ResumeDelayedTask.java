package com.unity3d.mediation;

import android.os.SystemClock;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Runs a task after a delay, posting it only while the lifecycle is resumed.
 */
public class ResumeDelayedTask {

    public final ActivityLifecycleTracker.StateListener listener;
    public final ActivityLifecycleTracker lifecycle;
    public final Runnable task;

    public final AtomicLong lastUpdated = new AtomicLong(-1);
    public final AtomicLong delay = new AtomicLong(-1);
    public final com.chartboost.sdk.Networking.requests.models.RefreshHandlerThread handlerHolder;

    /**
     * @param lifecycle the lifecycle whose resumed state allows the delayed task to be posted
     * @param task the task that should be executed after the delay
     */
    public ResumeDelayedTask(ActivityLifecycleTracker lifecycle, Runnable task) {
        this.task = task;
        this.listener = new ActivityStateListener(this);
        this.lifecycle = lifecycle;
        // The listener is added only once, so a lifecycle that already holds it does not notify
        // this task twice.
        if (!lifecycle.listeners.contains(listener)) {
            lifecycle.listeners.add(listener);
        }

        this.handlerHolder = new com.chartboost.sdk.Networking.requests.models.RefreshHandlerThread();
    }

    /**
     * Records the delay and, if the lifecycle is resumed, replaces any pending post of the task
     * with a new one.
     *
     * @param delayMillis the number of milliseconds to delay the task. The task is only posted
     *      when the lifecycle is resumed and the delay is not negative.
     */
    public synchronized void schedule(long delayMillis) {
        // Time and delay are recorded even when nothing is posted, so a later resume can work out
        // what remains of the delay.
        lastUpdated.set(SystemClock.elapsedRealtime());
        delay.set(delayMillis);

        // A negative delay is stored but never posted; nothing is posted while the lifecycle is
        // not resumed.
        if (lifecycle.state.get() == ActivityLifecycleTracker.ActivityState.RESUMED && delayMillis >= 0) {
            // Every callback and message on the handler is cleared before posting, so at most one
            // post of the task is pending at a time.
            if (handlerHolder.handler.hasMessages(0)) {
                handlerHolder.handler.removeCallbacksAndMessages(null);
            }
            handlerHolder.handler.postDelayed(task, delayMillis);
        }
    }
}
