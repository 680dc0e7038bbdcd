package com.unity3d.mediation.retrymanager

import com.unity3d.mediation.tracking.ResponseCallbackHolder

/**
 * Sends a request and sends it again after failures. callbackFiringBehavior 1: the callback hears
 * every try; 2: it also hears the final failure; 0: it hears only a success.
 */
interface RetryStrategy {
    /**
     * request is the call to repeat on each try; tag names it, and S2SEventSender passes its URL.
     */
    fun submit(
        request: (callback: ResponseCallbackHolder.Callback) -> Unit,
        tag: String,
        callback: ResponseCallbackHolder.Callback,
        callbackFiringBehavior: Int
    )
}
