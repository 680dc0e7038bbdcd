package com.smaato.sdk.image.ui;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/** Stand-in for the Smaato SDK's static image ad view. */
public class StaticImageAdContentView extends FrameLayout {
    public StaticImageAdContentView(Context context) {
        super(context);
    }

    /** The stand-in view draws no progress indicator. */
    public void showProgressIndicator(boolean show) {
    }

    public static void applyClickListener(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }
}
