/*
 * Observes each named task step of a request, with onStart before the step runs and onEnd after
 * it, along with the request handle.
 */
package com.bytedance.sdk.component.image;

public interface ImageListener {
    void onStart(String key, RequestHandle handle);
    void onEnd(String key, RequestHandle handle);
}
