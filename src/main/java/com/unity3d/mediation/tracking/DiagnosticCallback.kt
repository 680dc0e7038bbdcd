/*
 * Reports the result of sending one diagnostic event through q.debug and closes each response; the
 * status is not checked, so error replies are logged like successes.
 */
package com.unity3d.mediation.tracking

import androidx.transition.q
import com.unity3d.mediation.tracking.v2.proto.DiagnosticEvents.DiagnosticsEvent as DiagnosticEvent
import okhttp3.Response

open class DiagnosticCallback(private val event: DiagnosticEvent) : ResponseCallbackHolder.Callback {
    override fun onFailure(e: Exception) {
        q.debug("Failed to send Diagnostic Event: $event")
    }

    override fun onResponse(response: Response) {
        q.debug("Diagnostic Event: $event")
        response.close()
    }
}
