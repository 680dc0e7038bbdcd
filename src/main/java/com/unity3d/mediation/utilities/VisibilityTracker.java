package com.unity3d.mediation.utilities;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Keeps whether an ad's view is on screen, checked before each draw while tracking runs (from
 * when the view is attached to a window until it is detached).
 */
public class VisibilityTracker implements ViewTreeObserver.OnPreDrawListener {
    public final View view;
    /**
     * volatile, so a read from another thread sees the result of the last pre-draw check.
     */
    public volatile boolean visible;

    public VisibilityTracker(View view) {
        this.view = view;
    }

    public void start() {
        view.getViewTreeObserver().addOnPreDrawListener(this);
        // Checks at once, so visible is right even before the first draw.
        onPreDraw();
    }

    public void stop() {
        view.getViewTreeObserver().removeOnPreDrawListener(this);
        // Cleared so a stopped tracker never reports visible.
        visible = false;
    }

    @Override
    public boolean onPreDraw() {
        visible = view.isShown() && view.getGlobalVisibleRect(new Rect());
        // Returning true lets the draw go ahead, since this listener only watches.
        return true;
    }
}
