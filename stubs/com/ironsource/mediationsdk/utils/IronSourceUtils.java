package com.ironsource.mediationsdk.utils;

/**
 * Stand-in for IronSource's utilities: the SDK version, which here names the stand-in.
 */
public class IronSourceUtils {
    public static String getSDKVersion() {
        return "stand-in";
    }
}
