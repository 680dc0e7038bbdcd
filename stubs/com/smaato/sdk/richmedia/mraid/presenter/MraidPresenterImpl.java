package com.smaato.sdk.richmedia.mraid.presenter;

import android.content.Context;

import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidOrientationProperties;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;

/** Stand-in for the Smaato SDK's MRAID presenter: its orientation manager, properties and resize callback. */
public class MraidPresenterImpl {
    public final OrientationManager orientationManager = new OrientationManager();
    public final MraidJsProperties mraidJsProperties = new MraidJsProperties();
    public Consumer<ResizeParams> resizeCallback;

    public static void invokeConsumer(Whatever whatever, Consumer consumer) {
        consumer.accept(whatever);
    }

    /** No MRAID creative runs here, so the view and the completion change nothing. */
    public static void handleContentView(MraidPresenterImpl presenter, RichMediaAdContentView view) {
    }

    public static void handleCompletion(MraidPresenterImpl presenter, Whatever whatever) {
    }

    /** The interactor's callback into the presenter. */
    public static class InteractorCallback {
        public final MraidPresenterImpl presenter;

        public InteractorCallback(MraidPresenterImpl presenter) {
            this.presenter = presenter;
        }
    }

    /** The MRAID properties the creative set. */
    public static class MraidJsProperties {
        public Object expandProperties;

        public Object getExpandProperties() {
            return expandProperties;
        }
    }

    /** No MRAID creative runs here, so no orientation is locked or restored. */
    public static class OrientationManager {
        public void applyOrientationProperties(Context context, MraidOrientationProperties properties) {
        }

        public void restoreOriginalOrientation(Context context) {
        }
    }
}
