/*
 * Wraps an Android Context so network adapters receive it as one holder.
 */
package com.unity3d.mediation;

import android.content.Context;

public class ContextHolder {

    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
