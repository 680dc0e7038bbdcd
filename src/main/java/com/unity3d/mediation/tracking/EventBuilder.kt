package com.unity3d.mediation.tracking

import androidx.transition.q
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.internal.checkDuration

/**
 * Holds one shared client; sendEvent is asynchronous, executeRequest blocks the calling thread.
 */
open class EventBuilder : ResponseCallbackHolder {

    private val client: OkHttpClient

    init {
        val builder = OkHttpClient.Builder()
        builder.f = true
        client = OkHttpClient(builder)
    }

    @Throws(IOException::class)
    override fun executeRequest(bytesArray: ByteArray, url: String?, requestTimeOutMillis: Long): Response? {
        // A null or empty url returns null instead of throwing; callers must handle null.
        if (url.isNullOrEmpty()) {
            q.n("Diagnostic url is null or missing for sending request.", null)
            return null
        }
        val body = bytesArray.toRequestBody(MediaType.b("application/protobuf; charset=utf-8"))
        val request = Request.Builder().g(url).e(body).b()

        // newBuilder shares the client's pool and dispatcher, so the per-call timeout leaves the
        // shared client unchanged.
        val builder = client.newBuilder()
        // checkDuration rejects a negative timeout with IllegalArgumentException.
        builder.x = checkDuration("timeout", requestTimeOutMillis, TimeUnit.MILLISECONDS)
        // Blocks until the response arrives; the caller must close it.
        return OkHttpClient(builder).newCall(request).execute()
    }

    override fun sendEvent(bytesArray: ByteArray, url: String, callback: ResponseCallbackHolder.Callback) {
        // Reported through the callback instead of thrown, so callers see one failure path.
        if (url.isEmpty()) {
            q.o("Url is missing in HttpClient.")
            callback.onFailure(IllegalArgumentException("Url is missing in HttpClient."))
            return
        }
        val requestBody = bytesArray.toRequestBody(MediaType.b("application/protobuf; charset=utf-8"))
        try {
            val request = Request.Builder()
                .g(url)
                .e(requestBody)
                .b()
            val call = client.newCall(request)
            val callbackAdapter = CallbackAdapter(callback)
            call.enqueue(callbackAdapter)
        } catch (e: IllegalArgumentException) {
            callback.onFailure(e)
            q.m("Url is invalid for sending event. $e")
        }
    }
}
