/*
 * Turns a visibility event into a call on the captured target. Type 0 goes to the banner CSM
 * presenter, 1 to the video player state tracker, and any other value to the VAST element
 * presenter.
 */
package com.smaato.sdk.banner.csm;

import com.smaato.sdk.core.tracker.VisibilityTrackerListener;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.richmedia.widget.WidgetActions;
import com.smaato.sdk.video.vast.player.VideoPlayerStateTracker;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenterImpl;

public final class VisibilityHappenListener implements VisibilityTrackerListener {

    // Selects which target handles the visibility event.
    public final int type;
    /**
     * Unlike the captured fields of the sibling classes, this one is not marked non-null; type 1
     * reads a field through it, so a null object there throws NullPointerException.
     */
    public final Object object;

    public VisibilityHappenListener(Object object, int type) {
        this.type = type;
        this.object = object;
    }

    @Override
    public void onVisibilityHappen() {
        switch (type) {
            case 0:
                BannerCsmAdPresenterImpl.handleVisibilityHappen((BannerCsmAdPresenterImpl) object);
                return;
            case 1:
                // The tracker's visibilityTarget and WidgetActions.VISIBLE_ACTION are both handed
                // to Objects.onNotNull, so that helper decides what a null target does.
                Objects.onNotNull(((VideoPlayerStateTracker) object).visibilityTarget, WidgetActions.VISIBLE_ACTION);
                return;
            default:
                VastElementPresenterImpl.handleVisibilityHappen((VastElementPresenterImpl) object);
                return;
        }
    }
}
