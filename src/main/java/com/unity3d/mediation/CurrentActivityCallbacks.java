/*
 * Tracks the activity the app is on. A created or resumed activity is stored in the provider's
 * shared currentActivity, and the other lifecycle callbacks do nothing.
 */
package com.unity3d.mediation;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Keeps the provider's current activity: the last one created or resumed, until it is destroyed.
 */
public class CurrentActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    public final ApplicationContextProvider provider;

    public CurrentActivityCallbacks(ApplicationContextProvider provider) {
        this.provider = provider;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        provider.currentActivity.set(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        provider.currentActivity.set(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // This clears the slot only if it still holds this activity, so an older activity's
        // destroy never wipes a newer one already stored.
        provider.currentActivity.compareAndSet(activity, null);
    }
}
