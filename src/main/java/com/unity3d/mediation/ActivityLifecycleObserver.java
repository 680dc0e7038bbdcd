/*
 * Forwards application-wide activity callbacks to one ActivityLifecycleTracker. It reacts only
 * when the callback's activity is the tracker's own instance. Resume, pause and destroy each write
 * the matching state into the tracker's atomic state and then call notifyListeners, so listeners
 * read the value just set. The created, started, stopped and save-state callbacks do nothing.
 */
package com.unity3d.mediation;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class ActivityLifecycleObserver implements Application.ActivityLifecycleCallbacks {

    public final ActivityLifecycleTracker tracker;

    public ActivityLifecycleObserver(ActivityLifecycleTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) { }

    @Override
    public void onActivityStarted(Activity activity) { }

    @Override
    public void onActivityResumed(Activity activity) {
        // The comparison is by identity. The application delivers callbacks for every activity, so
        // events from any other activity are ignored.
        if (tracker.activity == activity) {
            tracker.state.set(ActivityLifecycleTracker.ActivityState.RESUMED);
            ActivityLifecycleTracker.notifyListeners(tracker);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (tracker.activity == activity) {
            tracker.state.set(ActivityLifecycleTracker.ActivityState.PAUSED);
            ActivityLifecycleTracker.notifyListeners(tracker);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) { }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (tracker.activity == activity) {
            tracker.state.set(ActivityLifecycleTracker.ActivityState.DESTROYED);
            ActivityLifecycleTracker.notifyListeners(tracker);
        }
    }
}
