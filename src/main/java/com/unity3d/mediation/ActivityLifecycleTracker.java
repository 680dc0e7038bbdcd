/*
 * Follows the lifecycle of a single activity and passes its state changes to registered listeners.
 * The constructor sets the starting state, builds an ActivityLifecycleObserver bound to this
 * tracker, and registers it with the activity's application. From then on the observer updates
 * state and calls notifyListeners on resume, pause and destroy.
 */
package com.unity3d.mediation;

import android.app.Activity;
import android.app.Application;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class ActivityLifecycleTracker {
    public final Activity activity;
    public final AtomicReference<ActivityState> state;
    public final Application.ActivityLifecycleCallbacks callbacks;
    public final List<StateListener> listeners;

    public enum ActivityState {
        RESUMED,
        PAUSED,
        DESTROYED,
        UNKNOWN
    }

    public interface StateListener {
        void onStateChanged(ActivityState state);
    }

    public ActivityLifecycleTracker(MediationMarker marker, Activity activity) {
        this.activity = activity;

        Activity current = (Activity) ((ApplicationContextProvider) marker).currentActivity.get();
        // The tracker starts as RESUMED only when this activity is the one the provider reports as
        // current; otherwise it stays UNKNOWN until the first matching callback. The marker must
        // be an ApplicationContextProvider, or the cast throws.
        ActivityState initial = current == activity ? ActivityState.RESUMED : ActivityState.UNKNOWN;
        state = new AtomicReference<>(initial);
        listeners = androidx.activity.ListenerLists.newConcurrentList();

        callbacks = new ActivityLifecycleObserver(this);
        activity.getApplication().registerActivityLifecycleCallbacks(callbacks);
    }

    public static void notifyListeners(ActivityLifecycleTracker tracker) {
        for (StateListener listener : tracker.listeners) {
            listener.onStateChanged(tracker.state.get());
        }
    }
}
