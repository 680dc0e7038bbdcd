package com.facebook.ads;

/**
 * Stand-in for Audience Network's global settings; no ad server is asked here, so the data
 * processing options go nowhere.
 */
public class AdSettings {

    /**
     * Ignores the options; the real SDK keeps them for its ad requests.
     */
    public static void setDataProcessingOptions(String[] options) {
    }
}
