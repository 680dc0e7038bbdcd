package com.smaato.sdk.video.vast.widget.icon;

import android.view.View;

import com.smaato.sdk.core.util.fi.Consumer;

/** Stand-in for the Smaato SDK's VAST icon presenter: its view and the helper that animates it in. */
public class VastIconPresenter {
    public View view;
    public Consumer<View> animationHelper;

    public View getView() {
        return view;
    }
}
