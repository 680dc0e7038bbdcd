package com.smaato.sdk.richmedia.mraid.presenter;

import android.content.Context;

import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidOrientationProperties;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;

/** Stand-in for the Smaato SDK's MRAID presenter: its orientation, properties, resize callback and view. */
public class MraidPresenterImpl {
    public final OrientationManager orientationManager = new OrientationManager();
    public final MraidJsProperties mraidJsProperties = new MraidJsProperties();
    public Consumer<ResizeParams> resizeCallback;
    public RichMediaAdContentView contentView;
    public boolean completed;

    public static void invokeConsumer(Whatever whatever, Consumer consumer) {
        consumer.accept(whatever);
    }

    public static void handleContentView(MraidPresenterImpl presenter, RichMediaAdContentView view) {
        presenter.contentView = view;
    }

    public static void handleCompletion(MraidPresenterImpl presenter, Whatever whatever) {
        presenter.completed = true;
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

    /** The orientation the creative asked for, until it is restored. */
    public static class OrientationManager {
        public MraidOrientationProperties applied;

        public void applyOrientationProperties(Context context, MraidOrientationProperties properties) {
            applied = properties;
        }

        public void restoreOriginalOrientation(Context context) {
            applied = null;
        }
    }
}
