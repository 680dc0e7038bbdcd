/*
 * Builds a lookup table from each AdLoader.Error constant's ordinal to a fixed case number from 1
 * to 14, and fills it once when the class is initialized. Code that branches on an error can index
 * the table with error.ordinal() and switch on the stored int. The branch numbers then stay the
 * same even if the enum's constants are reordered.
 */
package com.smaato.sdk.banner.widget;

import com.smaato.sdk.core.ad.AdLoader;

// Maps each AdLoader.Error ordinal to the case index used when switching over errors
public class AdLoaderErrorSwitchMap {
    /**
     * Sized from values().length, so every ordinal is a valid index, and a constant not assigned
     * below keeps the int default of 0. For example, NETWORK always maps to 4 whatever its ordinal
     * is.
     */
    public static final int[] $SwitchMap$com$smaato$sdk$core$ad$AdLoader$Error = new int[AdLoader.Error.values().length];

    static {
        // Each assignment sits in its own try. If a constant is missing from the AdLoader.Error
        // present at run time, the NoSuchFieldError is swallowed for that entry only and the other
        // entries are still filled.
        try {
            $SwitchMap$com$smaato$sdk$core$ad$AdLoader$Error[AdLoader.Error.NO_AD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$smaato$sdk$core$ad$AdLoader$Error[AdLoader.Error.NO_MANDATORY_CACHE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$smaato$sdk$core$ad$AdLoader$Error[AdLoader.Error.BAD_REQUEST.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$smaato$sdk$core$ad$AdLoader$Error[AdLoader.Error.NETWORK.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$smaato$sdk$core$ad$AdLoader$Error[AdLoader.Error.NO_CONNECTION.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$smaato$sdk$core$ad$AdLoader$Error[AdLoader.Error.CREATIVE_RESOURCE_EXPIRED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$smaato$sdk$core$ad$AdLoader$Error[AdLoader.Error.CACHE_LIMIT_REACHED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$smaato$sdk$core$ad$AdLoader$Error[AdLoader.Error.PRESENTER_BUILDER_GENERIC.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$smaato$sdk$core$ad$AdLoader$Error[AdLoader.Error.INVALID_RESPONSE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$smaato$sdk$core$ad$AdLoader$Error[AdLoader.Error.API.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$smaato$sdk$core$ad$AdLoader$Error[AdLoader.Error.CONFIGURATION_ERROR.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$smaato$sdk$core$ad$AdLoader$Error[AdLoader.Error.INTERNAL.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$smaato$sdk$core$ad$AdLoader$Error[AdLoader.Error.TTL_EXPIRED.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$smaato$sdk$core$ad$AdLoader$Error[AdLoader.Error.CANCELLED.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
    }
}
