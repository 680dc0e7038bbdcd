/*
 * Sends protobuf-encoded event bytes as HTTP POSTs through one OkHttpClient that is built once
 * with retryOnConnectionFailure. executeRequest blocks and returns the response, or null for a
 * null or empty URL, while sendEvent enqueues the call and reports through the given callback.
 */
package com.unity3d.mediation.tracking

import androidx.transition.q
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

open class EventBuilder : ResponseCallbackHolder {

    private val client: OkHttpClient

    init {
        val builder = OkHttpClient.Builder()
        builder.retryOnConnectionFailure(true)
        client = builder.build()
    }

    /**
     * The caller must close the returned Response; an unparseable URL makes Request.Builder throw
     * IllegalArgumentException, which is not caught here.
     */
    @Throws(IOException::class)
    override fun executeRequest(bytesArray: ByteArray, url: String?, requestTimeOutMillis: Long): Response? {
        if (url.isNullOrEmpty()) {
            q.error("Diagnostic url is null or missing for sending request.", null)
            return null
        }
        val body = bytesArray.toRequestBody("application/protobuf; charset=utf-8".toMediaType())
        val request = Request.Builder().url(url).post(body).build()

        // newBuilder shares the client's connection pool and dispatcher, so the per-call timeout
        // opens no new connections; a timeout of 0 means no call timeout.
        val builder = client.newBuilder()
        // callTimeout rejects a negative timeout with IllegalArgumentException.
        builder.callTimeout(requestTimeOutMillis, TimeUnit.MILLISECONDS)
        return builder.build().newCall(request).execute()
    }

    override fun sendEvent(bytesArray: ByteArray, url: String, callback: ResponseCallbackHolder.Callback) {
        // This failure is reported synchronously on the caller's thread, before any network call
        // is made.
        if (url.isEmpty()) {
            q.warn("Url is missing in HttpClient.")
            callback.onFailure(IllegalArgumentException("Url is missing in HttpClient."))
            return
        }
        val requestBody = bytesArray.toRequestBody("application/protobuf; charset=utf-8".toMediaType())
        try {
            val request = Request.Builder()
                .url(url)
                .post(requestBody)
                .build()
            val call = client.newCall(request)
            val callbackAdapter = CallbackAdapter(callback)
            call.enqueue(callbackAdapter)
        } catch (e: IllegalArgumentException) {
            callback.onFailure(e)
            q.info("Url is invalid for sending event. $e")
        }
    }
}
