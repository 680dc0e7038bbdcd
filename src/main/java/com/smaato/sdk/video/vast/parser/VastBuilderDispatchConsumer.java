/*
 * One Consumer class serves nine unrelated callbacks, picked by variant. Cases 0 to 5 cast the
 * captured target to a model builder and store the accepted value on it, case 6 forwards a touch
 * position to a handler, and case 7 adds a tracking entry to a list. The default reports a
 * destroyed surface. The target and the accepted value swap roles between cases, so each
 * construction site must pair the variant with matching types or a cast throws ClassCastException
 * when accept runs.
 */
package com.smaato.sdk.video.vast.parser;

import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.InLine;
import com.smaato.sdk.video.vast.model.Linear;
import com.smaato.sdk.video.vast.model.StaticResource;
import com.smaato.sdk.video.vast.model.Tracking;
import com.smaato.sdk.video.vast.model.VastBeacon;
import com.smaato.sdk.video.vast.model.Verification;
import com.smaato.sdk.video.vast.tracking.VastEventTrackerCreator;
import com.smaato.sdk.video.vast.widget.VastSurfaceHolder;

import java.util.LinkedList;

public final class VastBuilderDispatchConsumer implements Consumer {
    // Selects how the captured target and the accepted value are combined.
    public final int variant;
    /**
     * Depending on the variant this is a builder, a MotionEvent, a Tracking or a SurfaceHolder; it
     * is cast only inside accept.
     */
    public final Object target;

    public VastBuilderDispatchConsumer(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        switch (variant) {
            case 0:
                ((InLine.Builder) this.target).setAdServingId((String) obj);
                return;
            case 1:
                ((Linear.Builder) this.target).setSkipOffset((String) obj);
                return;
            case 2:
                ((StaticResource.Builder) this.target).setCreativeType((StaticResource.CreativeType) obj);
                return;
            case 3:
                ((Tracking.Builder) this.target).setOffset((String) obj);
                return;
            case 4:
                ((VastBeacon.Builder) this.target).setUri((String) obj);
                return;
            case 5:
                ((Verification.Builder) this.target).setVerificationParameters((String) obj);
                return;
            case 6: {
                // Here the target is the event and the accepted value is the handler; the
                // coordinates are read before the call, so the TouchCoordinatesConsumer carries
                // fixed values rather than the event itself.
                MotionEvent event = (MotionEvent) this.target;
                com.smaato.sdk.video.vast.player.PlayerTouchHandler handler = (com.smaato.sdk.video.vast.player.PlayerTouchHandler) obj;
                float x = event.getX();
                float y = event.getY();
                Objects.onNotNull(handler.touchListener, new com.smaato.sdk.video.vast.player.TouchCoordinatesConsumer(x, y));
                return;
            }
            case 7:
                // The Tracking captured at construction is passed with the accepted LinkedList,
                // the reverse of cases 0 to 5, where the accepted value is the thing being stored.
                VastEventTrackerCreator.addTracking((Tracking) this.target, (LinkedList) obj);
                return;
            default: {
                // Every variant above 7 lands here; the listener runs only when the holder yields
                // a non-null Surface, so a holder without a surface produces no callback.
                SurfaceHolder surfaceHolder = (SurfaceHolder) this.target;
                VastSurfaceHolder.OnSurfaceDestroyedListener listener = (VastSurfaceHolder.OnSurfaceDestroyedListener) obj;
                Surface surface = surfaceHolder.getSurface();
                if (surface != null) {
                    listener.onSurfaceDestroyed(surface);
                }
                return;
            }
        }
    }
}
