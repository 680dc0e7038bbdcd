/*
 * Holds the settings an ad object is built with, including its adapter factory of type T, and
 * works out the instantiation service's ad unit format from the tracking format at construction.
 */
package com.unity3d.mediation

import com.unity3d.mediation.instantiationservice.v1.proto.Enums
import com.unity3d.mediation.mediationadapter.privacy.PrivacyConsent
import com.unity3d.mediation.mediationadapter.privacy.PrivacyType
import com.unity3d.mediation.tracking.AdEventTracker
import com.unity3d.mediation.tracking.v2.proto.TrackingAdUnitFormat
import com.unity3d.mediation.waterfallservice.AdapterFactory

data class AdObjectData<T>(
    @JvmField val trackingAdUnitFormat: TrackingAdUnitFormat,
    @JvmField val gameId: String,
    @JvmField val adUnitId: String,
    @JvmField val bundleId: String,
    @JvmField val privacyInformation: Map<PrivacyType, PrivacyConsent>,
    @JvmField val scrubPii: Boolean,
    @JvmField val eventExtras: AdEventTracker.EventExtras?,
    @JvmField val adapterFactory: AdapterFactory<T>
) {
    // Mapped by position in the tracking ad unit format enum.
    @JvmField val adUnitFormat: Enums.AdUnitFormat =
        when (trackingAdUnitFormat.ordinal) {
            // Ordinal 0 and any ordinal above 3 fall through to UNRECOGNIZED, so reordering the
            // tracking enum changes the result without any error.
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
