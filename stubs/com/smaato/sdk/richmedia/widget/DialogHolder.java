package com.smaato.sdk.richmedia.widget;

import android.app.Dialog;

/** Stand-in for the Smaato SDK's holder of a shown dialog. */
public class DialogHolder {
    public Dialog dialog;
}
