package com.smaato.sdk.richmedia.widget;

import android.view.View;

import com.smaato.sdk.core.util.fi.Consumer;

/** Stand-in for the Smaato SDK's view actions. */
public class WidgetActions {
    public static final Consumer<View> VISIBLE_ACTION = view -> view.setVisibility(View.VISIBLE);
}
