package com.unity3d.mediation.instantiationservice

import com.unity3d.mediation.instantiationservice.v1.proto.Enums

/**
 * A header bidding adapter as a waterfall request names it: its network, bidding token,
 * initialization parameters and versions.
 */
class AdapterInfo(
    val adNetworkName: Enums.AdNetworkName,
    val token: String,
    val extra: Map<String, String>,
    val adNetworkAdapterVersion: String?,
    val adNetworkSdkVersion: String?
)
