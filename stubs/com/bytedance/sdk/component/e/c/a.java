package com.bytedance.sdk.component.e.c;

import android.content.Context;

/**
 * Stand-in for the Pangle SDK's per-app-id network config holder that g_2.a(int, Context) caches.
 */
public class a {
    public final Context context;
    public final int aid;

    public a(Context context, int aid) {
        this.context = context;
        this.aid = aid;
    }
}
