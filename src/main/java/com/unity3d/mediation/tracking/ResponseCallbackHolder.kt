package com.unity3d.mediation.tracking

import java.io.IOException
import okhttp3.Response

/**
 * The SDK's HTTP client: protobuf bodies posted to a URL, waited for or answered to a callback.
 */
interface ResponseCallbackHolder {
    /**
     * Waits for the reply until the timeout; may return null and throws IOException when the call
     * fails.
     */
    @Throws(IOException::class)
    fun executeRequest(bytesArray: ByteArray, url: String?, requestTimeOutMillis: Long): Response?

    fun sendEvent(bytesArray: ByteArray, url: String, callback: Callback)

    interface Callback {
        fun onFailure(e: Exception)

        // Called for any reply, whatever its status code.
        fun onResponse(response: Response)
    }
}
