/*
 * Bridges OkHttp's Callback to ResponseCallbackHolder.Callback and drops the Call, so results
 * arrive on OkHttp's dispatcher threads and the wrapped callback owns the response.
 */
package com.unity3d.mediation.tracking

import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

open class CallbackAdapter(private val callback: ResponseCallbackHolder.Callback) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        callback.onFailure(e)
    }

    override fun onResponse(call: Call, response: Response) {
        callback.onResponse(response)
    }
}
