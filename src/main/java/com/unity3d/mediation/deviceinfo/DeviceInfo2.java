package com.unity3d.mediation.deviceinfo;

/**
 * Groups device, power, network, screen and version queries behind one interface.
 */
public interface DeviceInfo2 {
    DeviceInfo getDeviceInfo();

    ExtendedDeviceInfo getExtendedDeviceInfo();

    float getBatteryLevel();

    boolean isLowPowerMode();

    boolean isNetworkAvailable();

    int getApiLevel();

    int getScreenWidth();

    int getScreenHeight();

    String getSdkVersion();

    String getAppVersion();
}
