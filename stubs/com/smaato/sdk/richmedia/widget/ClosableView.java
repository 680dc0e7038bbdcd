package com.smaato.sdk.richmedia.widget;

/** Stand-in for the Smaato SDK's closable view; only its listener is used here. */
public class ClosableView {

    public interface OnCloseClickListener {
        void onCloseClick();
    }
}
