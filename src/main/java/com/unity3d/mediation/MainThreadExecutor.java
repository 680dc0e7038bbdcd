/*
 * Posts runnables to a Handler on the main Looper, so they run later on the UI thread in the order
 * posted.
 */
package com.unity3d.mediation;

import android.os.Handler;
import android.os.Looper;

public class MainThreadExecutor implements UiPoster {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void postToUiThread(Runnable runnable) {
        mainHandler.post(runnable);
    }
}
