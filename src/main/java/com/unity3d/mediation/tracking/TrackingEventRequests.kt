/*
 * Each request is a function from a response callback to a send, so a retrying caller can invoke
 * the same request again with a new callback for every attempt. The subclasses only fix the
 * builder's message type; they share the sending code.
 */
package com.unity3d.mediation.tracking

import com.google.protobuf.MessageLite
import com.unity3d.mediation.tracking.v2.proto.TrackingEvents

/**
 * A request RetryManager sends, and sends again, for MediationTrackingReporter: it posts its event
 * to its URL through the reporter's HTTP client.
 */
open class TrackingEventRequest(
    private val reporter: MediationTrackingReporter,
    private val event: MessageLite.Builder,
    private val url: String
) : (ResponseCallbackHolder.Callback) -> Unit {
    /**
     * Builds and serializes the event anew on each call, so each retry sends the builder's state
     * at that moment.
     */
    override fun invoke(callback: ResponseCallbackHolder.Callback) =
        reporter.httpClient.sendEvent(event.build().toByteArray(), url, callback)
}

class WaterfallEventRequest(reporter: MediationTrackingReporter, event: TrackingEvents.WaterfallEvent.Builder, url: String) :
    TrackingEventRequest(reporter, event, url)

class LineItemEventRequest(reporter: MediationTrackingReporter, event: TrackingEvents.LineItemEvent.Builder, url: String) :
    TrackingEventRequest(reporter, event, url)

class InitializationEventRequest(reporter: MediationTrackingReporter, event: TrackingEvents.InitializationEvent.Builder, url: String) :
    TrackingEventRequest(reporter, event, url)

class AdUnitEventRequest(reporter: MediationTrackingReporter, event: TrackingEvents.AdUnitEvent.Builder, url: String) :
    TrackingEventRequest(reporter, event, url)
