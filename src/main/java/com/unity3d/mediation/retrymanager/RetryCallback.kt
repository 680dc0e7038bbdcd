/*
 * Receives one attempt's outcome: any failure or non-2xx response asks RetryManager to schedule
 * attempt + 1, and callbackFiringBehavior decides what the caller hears.
 */
package com.unity3d.mediation.retrymanager

import com.unity3d.mediation.tracking.ResponseCallbackHolder
import okhttp3.Response

class RetryCallback(
    private val retryManager: RetryManager,
    private val request: (callback: ResponseCallbackHolder.Callback) -> Unit,
    private val tag: String,
    private val callback: ResponseCallbackHolder.Callback,
    private val callbackFiringBehavior: Int,
    private val attempt: Int
) : ResponseCallbackHolder.Callback {
    override fun onFailure(e: Exception) {
        // The retry is scheduled before the caller is notified, so a throwing caller callback
        // cannot stop the chain; an exception with no message is logged with an empty error.
        retryManager.scheduleRetry(request, tag, callback, callbackFiringBehavior, attempt + 1, e.message ?: "")
        if (callbackFiringBehavior == 1) {
            callback.onFailure(e)
        }
    }

    override fun onResponse(response: Response) {
        if (!response.isSuccessful) {
            // The error text is the status code plus the reason phrase when there is one, for
            // example "503 - Service Unavailable", or just "503" when the message is empty.
            retryManager.scheduleRetry(
                request, tag, callback, callbackFiringBehavior, attempt + 1,
                "${response.code}${if (response.message.isEmpty()) "" else " - ${response.message}"}"
            )
        }
        // A successful response always reaches the caller; failed responses do only in mode 1,
        // and are closed here otherwise.
        if (callbackFiringBehavior == 1 || response.isSuccessful) {
            callback.onResponse(response)
        } else {
            response.close()
        }
    }
}
