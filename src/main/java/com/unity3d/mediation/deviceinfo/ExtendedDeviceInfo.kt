package com.unity3d.mediation.deviceinfo

/**
 * Extended information about the device
 *
 * @param make Manufacturer of device
 * @param model Device model string
 * @param apiLevel Android API level of device
 * @param osVersion Android Version
 * @param deviceConnectivityType Connectivity type being used
 * @param screenHeight Screen height
 * @param screenWidth Screen width
 * @param userAgent User agent of the device
 * @param language the system language
 * @param deviceType Device type of the device
 * @param deviceScreenOrientation Screen orientation of the device
 */
@Suppress("MemberVisibilityCanBePrivate")
class ExtendedDeviceInfo(
    make: String,
    model: String,
    apiLevel: Int,
    osVersion: String,
    deviceConnectivityType: Int,
    val screenHeight: Int,
    val screenWidth: Int,
    val userAgent: String,
    val language: String,
    val deviceType: Int,
    val deviceScreenOrientation: Int,
) : DeviceInfo(make, model, apiLevel, osVersion, deviceConnectivityType)
