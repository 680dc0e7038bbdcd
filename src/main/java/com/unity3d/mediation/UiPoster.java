/*
 * Single-method contract for handing a Runnable to the UI thread to run.
 */
package com.unity3d.mediation;

public interface UiPoster {
    void postToUiThread(Runnable r);
}
