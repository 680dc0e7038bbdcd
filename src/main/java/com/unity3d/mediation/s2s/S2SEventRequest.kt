/*
 * Request function for RetryManager: each attempt reserializes the event and sends it through the
 * sender's eventBuilder, passing tag as the URL, so an empty tag fails at once.
 */
package com.unity3d.mediation.s2s

import com.unity3d.mediation.s2s.v1.proto.S2SEvents.S2SEvent
import com.unity3d.mediation.tracking.ResponseCallbackHolder

class S2SEventRequest(private val sender: S2SEventSender, private val event: S2SEvent, private val tag: String) : (
    ResponseCallbackHolder.Callback
) -> Unit {
    override fun invoke(p1: ResponseCallbackHolder.Callback) {
        sender.eventBuilder.sendEvent(event.toByteArray(), tag, p1)
    }
}
