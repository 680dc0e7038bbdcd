package com.smaato.sdk.core.csm;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for the Smaato SDK's view that holds a mediated banner. */
public class CsmAdContentView extends FrameLayout {

    public CsmAdContentView(Context context) {
        super(context);
    }
}
