package com.unity3d.mediation.waterfallservice;

import java.util.ArrayList;
import java.util.List;

/**
 * An ad unit's waterfall: its line items, tried in this order until one fills.
 */
public class Waterfall {
    public final String waterfallId;
    public final List<LineItem> lineItems;

    public Waterfall(Builder builder) {
        this.waterfallId = builder.waterfallId;
        // A copy, so line items added to the builder after construction leave this waterfall's
        // order unchanged.
        this.lineItems = new ArrayList<>(builder.lineItems);
    }

    public static class Builder {
        public String waterfallId;
        public final List<LineItem> lineItems = new ArrayList<>();
    }
}
