package com.smaato.sdk.richmedia.widget;

import android.widget.ImageButton;

/** Stand-in for the Smaato SDK's MRAID resize manager: the resized view. */
public class ResizeManager {
    public ResizableView resizableView;

    public interface Listener {
        void onCloseClicked(ImageButton closeButton);
    }

    /** The resized view and its close button. */
    public static class ResizableView {
        public final ImageButton closeButton;

        public ResizableView(ImageButton closeButton) {
            this.closeButton = closeButton;
        }

        public ImageButton getCloseButton() {
            return closeButton;
        }
    }
}
