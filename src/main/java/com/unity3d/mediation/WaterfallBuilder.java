/*
 * Turns a configuration response into a Waterfall of line items. buildWaterfall starts a fresh
 * Waterfall.Builder on each call, sets the waterfall id from the ad unit's waterfall, and adds one
 * LineItem per configured line item. Each item copies its id, network, revenue fields, name,
 * priority, usage type and parameters. With no configuration, the result has a null id and no line
 * items.
 */
package com.unity3d.mediation;

import com.unity3d.mediation.instantiationservice.v1.proto.Sdk;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class WaterfallBuilder {

    public final Sdk.ConfigurationResponse configuration;

    /**
     * The instance made by the constructor is replaced at the start of every buildWaterfall, so a
     * reference taken before a build does not see that build's line items.
     */
    public com.unity3d.mediation.waterfallservice.Waterfall.Builder waterfallBuilder;

    public WaterfallBuilder(final Sdk.ConfigurationResponse configuration) {
        this.configuration = configuration;
        waterfallBuilder = new com.unity3d.mediation.waterfallservice.Waterfall.Builder();
    }

    public com.unity3d.mediation.waterfallservice.Waterfall buildWaterfall() {
        waterfallBuilder = new com.unity3d.mediation.waterfallservice.Waterfall.Builder();
        // A null configuration or a null waterfall gives a null waterfall id rather than an
        // exception.
        waterfallBuilder.waterfallId = configuration == null || configuration.getAdUnit().getWaterfall() == null ? null : configuration.getAdUnit().getWaterfall().getWaterfallId();
        waterfallBuilder.lineItems.addAll(buildLineItems());
        return new com.unity3d.mediation.waterfallservice.Waterfall(waterfallBuilder);
    }

    List<com.unity3d.mediation.waterfallservice.LineItem> buildLineItems() {
        // Items are added in the order of getLineItemsList, so the waterfall keeps the
        // configuration's order.
        List<com.unity3d.mediation.waterfallservice.LineItem> lineItems = new ArrayList<>();

        if (configuration != null) {
            Sdk.ConfigurationResponse.AdUnit adUnit = configuration.getAdUnit();
            if (adUnit != null) {
                for (Sdk.ConfigurationResponse.LineItem lineItem : adUnit.getWaterfall().getLineItemsList()) {
                    com.unity3d.mediation.waterfallservice.LineItem.Builder builder = new com.unity3d.mediation.waterfallservice.LineItem.Builder();
                    if (configuration != null) {
                        builder.lineItemId = lineItem.getLineItemId();
                        // The network name is mapped to an AdNetwork through the same toAdNetwork
                        // call that AdapterInitializer uses.
                        builder.adNetwork = com.bytedance.sdk.component.b.a.b.FacebookInterstitialAdapter.toAdNetwork(lineItem.getAdNetwork());
                        builder.pubRev = lineItem.getPubRev();
                        builder.pubRevPerImpressionInMicros = lineItem.getPubRevPerImpressionInMicros();
                        builder.pubRevCurrency = lineItem.getPubRevCurrency();
                        builder.pubRevAccuracy = lineItem.getPubRevAccuracy();
                        builder.lineItemName = lineItem.getLineItemName();
                        builder.lineItemPriorityType = lineItem.getLineItemPriorityType();
                        builder.lineItemUsageType = lineItem.getLineItemUsageType();

                        Map<String, String> itemParameters = lineItem.getItemParametersMap();

                        // putAll copies the entries into the builder's itemParameters map, adding
                        // to whatever that map already holds.
                        builder.itemParameters.putAll(itemParameters);
                    }
                    lineItems.add(new com.unity3d.mediation.waterfallservice.LineItem(builder));
                }
            }
        }

        // An absent configuration or ad unit returns an empty list, not null.
        return lineItems;
    }
}
