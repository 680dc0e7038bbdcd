/*
 * Hands each published impression to every listener in a static list shared by the whole process.
 */
package com.unity3d.mediation;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Passes the SDK's ad impressions to the app's subscribed listeners.
 */
public class ImpressionEventPublisher {
    private static final CopyOnWriteArrayList<IImpressionListener> listeners = new CopyOnWriteArrayList<>();

    public static void subscribe(IImpressionListener listener) {
        // A listener equal to one already subscribed is not added again, so it is not called
        // twice.
        listeners.addIfAbsent(listener);
    }

    public static void publish(String adUnitId, ImpressionData impressionData) {
        // The loop walks a snapshot of the copy-on-write list. Listeners subscribed mid-publish
        // are not called until the next publish, and each call runs on the publisher's thread.
        for (IImpressionListener listener : listeners) {
            listener.onImpression(adUnitId, impressionData);
        }
    }
}
