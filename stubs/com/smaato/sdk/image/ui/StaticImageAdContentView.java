package com.smaato.sdk.image.ui;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/** Stand-in for the Smaato SDK's static image ad view. */
public class StaticImageAdContentView extends FrameLayout {
    public boolean progressShown;

    public StaticImageAdContentView(Context context) {
        super(context);
    }

    public void showProgressIndicator(boolean show) {
        progressShown = show;
    }

    public static void applyClickListener(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }
}
