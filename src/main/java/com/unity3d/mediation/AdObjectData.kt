package com.unity3d.mediation

import com.unity3d.mediation.instantiationservice.v1.proto.Enums
import com.unity3d.mediation.mediationadapter.privacy.PrivacyConsent
import com.unity3d.mediation.mediationadapter.privacy.PrivacyType
import com.unity3d.mediation.tracking.AdEventTracker
import com.unity3d.mediation.tracking.v2.proto.TrackingAdUnitFormat
import com.unity3d.mediation.waterfallservice.AdapterFactory

/**
 * Per ad object settings; adUnitFormat is derived from trackingAdUnitFormat when the object is
 * built.
 */
data class AdObjectData<T>(
    val trackingAdUnitFormat: TrackingAdUnitFormat,
    val gameId: String,
    val adUnitId: String,
    val bundleId: String,
    val privacyInformation: Map<PrivacyType, PrivacyConsent>,
    val scrubPii: Boolean,
    val eventExtras: AdEventTracker.EventExtras?,
    val adapterFactory: AdapterFactory<T>
) {
    // Mapped by position in the tracking ad unit format enum.
    val adUnitFormat: Enums.AdUnitFormat =
        when (trackingAdUnitFormat.ordinal) {
            // Position 0 and any position past 3 fall through to UNRECOGNIZED, so this mapping
            // depends on the enum's declaration order and not on its names.
            1 ->
                Enums.AdUnitFormat.REWARDED

            2 ->
                Enums.AdUnitFormat.INTERSTITIAL

            3 ->
                Enums.AdUnitFormat.BANNER

            else ->
                Enums.AdUnitFormat.UNRECOGNIZED
        }
}
