package com.unity3d.mediation.deviceinfo

/**
 * Basic device information
 *
 * @param make Manufacturer of device
 * @param model Device model string
 * @param apiLevel Android API level of device
 * @param osVersion Android Version
 * @param deviceConnectivityType Connectivity type being used
 */
@Suppress("MemberVisibilityCanBePrivate")
open class DeviceInfo(
    val make: String,
    val model: String,
    val apiLevel: Int,
    val osVersion: String,
    val deviceConnectivityType: Int,
)
