package com.facebook.ads;

/**
 * Stand-in for Audience Network's global settings: the data processing options (e.g. "LDU").
 */
public class AdSettings {
    public static volatile String[] dataProcessingOptions = {};

    public static void setDataProcessingOptions(String[] options) {
        dataProcessingOptions = options;
    }
}
