/*
 * Holds the app's current activity in an atomic reference that is shared with the activity
 * lifecycle callbacks registered on the application at construction.
 */
package com.unity3d.mediation;

import android.app.Activity;
import android.app.Application;

import java.util.concurrent.atomic.AtomicReference;

public class ApplicationContextProvider implements MediationMarker {

    /**
     * Starts empty and is read and written through AtomicReference, so threads see whole updates.
     */
    public final AtomicReference<Activity> currentActivity = new AtomicReference<>();

    public ApplicationContextProvider(Application application) {
        application.registerActivityLifecycleCallbacks(new CurrentActivityCallbacks(this));
    }
}
