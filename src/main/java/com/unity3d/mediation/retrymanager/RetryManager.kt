/*
 * Retries an asynchronous request with exponential backoff: submit runs it once with attempt 0,
 * each failed attempt returns through RetryCallback into scheduleRetry, and RetryTask reruns it
 * after the delay. With maxAttempts at 5, attempts 0 to 5 make six requests in total before the
 * manager gives up.
 */
package com.unity3d.mediation.retrymanager

import androidx.transition.q
import com.bytedance.sdk.component.adexpress.dynamic.animation.util.AdUtils.Companion.minLong
import com.unity3d.mediation.tracking.ResponseCallbackHolder
import java.io.IOException
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlin.math.pow

class RetryManager : RetryStrategy {

    companion object {
        private val LOG_TAG = RetryManager::class.simpleName
        val DEFAULT_TIMEOUT_MILLIS: Long = TimeUnit.SECONDS.toMillis(30)
    }

    private val loggingEnabled = true

    /**
     * Read on every scheduleRetry call, so changing it also affects retry chains already running.
     */
    var maxAttempts = 5

    private val timeoutMillis = DEFAULT_TIMEOUT_MILLIS

    override fun submit(
        request: (callback: ResponseCallbackHolder.Callback) -> Unit,
        tag: String,
        callback: ResponseCallbackHolder.Callback,
        callbackFiringBehavior: Int
    ) {
        request(RetryCallback(this, request, tag, callback, callbackFiringBehavior, 0))
    }

    fun log(message: String) {
        if (loggingEnabled) {
            q.warn("$LOG_TAG: $message")
        }
    }

    fun scheduleRetry(
        request: (callback: ResponseCallbackHolder.Callback) -> Unit,
        tag: String,
        callback: ResponseCallbackHolder.Callback,
        callbackFiringBehavior: Int,
        attempt: Int,
        error: String
    ) {
        if (attempt > maxAttempts) {
            log("Request failed - attempt[${maxAttempts + 1}] tag[$tag] error[$error]")
            // Mode 2 reports only this final failure; mode 1 has already reported each attempt's
            // failure through RetryCallback, and other modes report no failure at all.
            if (callbackFiringBehavior == 2) {
                callback.onFailure(IOException("Request failed after ${maxAttempts + 1} attempts: $tag"))
            }
        } else {
            // exponential backoff, capped at timeoutMillis
            val delay = TimeUnit.SECONDS.toMillis(2.0.pow(attempt).toLong()).minLong(timeoutMillis)
            // The delay doubles per attempt: attempt 1 gives 2 seconds, or 2000 ms, attempt 4
            // gives 16000 ms, and attempt 5 gives 32000 ms, which is above timeoutMillis of 30000.
            log("Request failed - attempt[$attempt] tag[$tag] error[$error] retryingIn[$delay millis]")
            // Each retry gets its own single-thread scheduler, so the request runs off the
            // caller's thread; shut down at once, it still runs the delayed retry, then ends.
            val scheduler = Executors.newSingleThreadScheduledExecutor()
            scheduler.schedule(RetryTask(this, request, tag, callback, callbackFiringBehavior, attempt), delay, TimeUnit.MILLISECONDS)
            scheduler.shutdown()
        }
    }
}
