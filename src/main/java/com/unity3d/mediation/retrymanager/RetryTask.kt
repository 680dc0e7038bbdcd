/*
 * Scheduled by RetryManager after the backoff delay, it reruns the request on the scheduler thread
 * with a new RetryCallback that keeps the same attempt number.
 */
package com.unity3d.mediation.retrymanager

import com.unity3d.mediation.tracking.ResponseCallbackHolder

class RetryTask(
    private val retryManager: RetryManager,
    private val request: (callback: ResponseCallbackHolder.Callback) -> Unit,
    private val tag: String,
    private val callback: ResponseCallbackHolder.Callback,
    private val callbackFiringBehavior: Int,
    private val attempt: Int
) : Runnable {
    override fun run() {
        request(RetryCallback(retryManager, request, tag, callback, callbackFiringBehavior, attempt))
    }
}
