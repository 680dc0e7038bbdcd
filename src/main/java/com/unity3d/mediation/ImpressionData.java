/*
 * Carries one impression's details to the app as a snapshot whose fields cannot be changed. Code
 * fills a Builder's public fields one by one, then calls build, and the constructor copies each
 * field across. Any field never set stays null, or 0 for the two numeric timestamps.
 */
package com.unity3d.mediation;

import com.unity3d.mediation.instantiationservice.v1.proto.Enums;

/**
 * What the app learns of one impression of a bidding ad: the ad, its line item and waterfall,
 * the ad unit and when the mediation started (epoch milliseconds for the impression itself).
 */
public class ImpressionData {
    public final String impressionId;
    public final String timestamp;
    /**
     * The impression time is kept in three forms: text, milliseconds as a double, and nanoseconds
     * as a long. The code sets each one separately.
     */
    public final double timestampMillis;
    public final long timestampNanos;
    public final String lineItemId;
    public final String adNetworkName;
    public final String adId;
    public final String waterfallId;
    public final String waterfallType;
    public final String adapterVersion;
    public final String adUnitId;
    public final String adUnitName;
    public final String adUnitFormat;
    public final String adFormat;
    public final String appVersion;
    public final String countryCode;
    public final String instanceId;

    /**
     * This copies the fields at construction. A later change to the builder does not reach an
     * object already built, and each build call gives a separate snapshot.
     */
    ImpressionData(Builder builder) {
        this.impressionId = builder.impressionId;
        this.timestamp = builder.timestamp;
        this.timestampMillis = builder.timestampMillis;
        this.timestampNanos = builder.timestampNanos;
        this.lineItemId = builder.lineItemId;
        this.adNetworkName = builder.adNetworkName;
        this.adId = builder.adId;
        this.waterfallId = builder.waterfallId;
        this.waterfallType = builder.waterfallType;
        this.adapterVersion = builder.adapterVersion;
        this.adUnitId = builder.adUnitId;
        this.adUnitName = builder.adUnitName;
        this.adUnitFormat = builder.adUnitFormat;
        this.adFormat = builder.adFormat;
        this.appVersion = builder.appVersion;
        this.countryCode = builder.countryCode;
        this.instanceId = builder.instanceId;
    }

    public static class Builder {
        public String impressionId;
        public String timestamp;
        public double timestampMillis;
        public long timestampNanos;
        public String lineItemId;
        public String adNetworkName;
        public String adId;
        public String waterfallId;
        public String waterfallType;
        public String adapterVersion;
        public String adUnitId;
        public String adUnitName;
        public String adUnitFormat;
        public String adFormat;
        public String appVersion;
        public String countryCode;
        public String instanceId;

        /**
         * The enum constant's name is stored as text, so the format reads as that constant's name.
         * A null format throws NullPointerException here.
         */
        public void setAdUnitFormat(Enums.AdUnitFormat format) {
            adUnitFormat = format.name();
        }

        public ImpressionData build() {
            return new ImpressionData(this);
        }
    }
}
