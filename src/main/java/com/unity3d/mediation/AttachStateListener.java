/*
 * Ties a VisibilityTracker to a view's window attachment: attaching starts tracking and detaching
 * stops it, so tracking follows whether the view is in a window.
 */
package com.unity3d.mediation;

import android.view.View;

import com.unity3d.mediation.utilities.VisibilityTracker;

public class AttachStateListener implements View.OnAttachStateChangeListener {

    public final VisibilityTracker visibilityTracker;

    public AttachStateListener(VisibilityTracker visibilityTracker) {
        this.visibilityTracker = visibilityTracker;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        visibilityTracker.start();
    }
    
    @Override
    public void onViewDetachedFromWindow(View v) {
        visibilityTracker.stop();
    }
}
