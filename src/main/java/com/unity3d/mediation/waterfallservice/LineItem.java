/*
 * A line item is built by filling a Builder's public fields and passing the Builder to the
 * constructor, which snapshots those fields into final fields.
 */
package com.unity3d.mediation.waterfallservice;

import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.mediationadapter.AdNetwork;

import java.util.HashMap;
import java.util.Map;

/**
 * One entry of a waterfall: the ad network to ask, the parameters its adapter loads with, and
 * what a fill pays.
 */
public class LineItem {
    public final String lineItemId;
    public final AdNetwork adNetwork;
    public final double pubRev;
    public final long pubRevPerImpressionInMicros;
    public final String pubRevCurrency;
    public final String pubRevAccuracy;
    public final String lineItemName;
    public final String lineItemPriorityType;
    public final Enums.UsageType lineItemUsageType;
    public final Map<String, String> itemParameters;

    public LineItem(Builder builder) {
        this.lineItemId = builder.lineItemId;
        this.adNetwork = builder.adNetwork;
        this.pubRev = builder.pubRev;
        this.pubRevPerImpressionInMicros = builder.pubRevPerImpressionInMicros;
        this.pubRevCurrency = builder.pubRevCurrency;
        this.pubRevAccuracy = builder.pubRevAccuracy;
        this.lineItemName = builder.lineItemName;
        this.lineItemPriorityType = builder.lineItemPriorityType;
        this.lineItemUsageType = builder.lineItemUsageType;
        // Copies the parameter map, so later puts on the builder, or reusing one builder for
        // another line item, leave this line item unchanged; the adapter loader receives this
        // copy.
        this.itemParameters = new HashMap<>(builder.itemParameters);
    }

    /**
     * Fields stay unset until assigned: objects remain null and numbers zero. Nothing is checked,
     * and the constructor copies the fields as they are.
     */
    public static class Builder {
        public String lineItemId;
        public AdNetwork adNetwork;
        public double pubRev;
        public long pubRevPerImpressionInMicros;
        public String pubRevCurrency;
        public String pubRevAccuracy;
        public String lineItemName;
        public String lineItemPriorityType;
        public Enums.UsageType lineItemUsageType;
        /**
         * Final, so the map can only be filled with put and never replaced.
         */
        public final Map<String, String> itemParameters = new HashMap<>();
    }
}
