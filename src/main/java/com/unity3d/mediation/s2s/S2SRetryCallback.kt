/*
 * Only reports an s2s send's outcome through q.debug; the response status is not checked, so any
 * HTTP reply counts as success.
 */
package com.unity3d.mediation.s2s

import androidx.transition.q
import com.unity3d.mediation.tracking.ResponseCallbackHolder
import okhttp3.Response

class S2SRetryCallback : ResponseCallbackHolder.Callback {
    override fun onFailure(e: Exception) {
        q.debug("Failed to send an s2s callback event")
    }

    override fun onResponse(response: Response) {
        q.debug("Successfully sent s2s callback event")
    }
}
