package com.unity3d.mediation.deviceinfo;

/**
 * Groups device, screen, cleartext policy and version queries behind one interface.
 */
public interface DeviceInfoProvider {
    DeviceInfo getDeviceInfo();

    ExtendedDeviceInfo getExtendedDeviceInfo();

    float getDensity();

    int getScreenHeightDp();

    int getScreenWidthDp();

    int getOrientation();

    boolean isUnityPlayerPresent();

    /**
     * True when the app may send plain HTTP traffic.
     */
    boolean isCleartextTrafficPermitted();

    String getSdkVersion();

    String getAppVersion();
}
