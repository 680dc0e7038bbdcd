package com.smaato.sdk.video.vast.model;

import java.util.List;

/** Stand-in for the Smaato SDK's VAST Companion element model, built by its Builder. */
public class Companion {
    public final List<Tracking> trackingEvents;
    public final Float expandedHeight;
    public final Float expandedWidth;
    public final String apiFramework;
    public final String altText;
    public final String id;
    public final String companionClickThrough;
    public final Float width;
    public final String adSlotID;
    public final Float pxRatio;
    public final String renderingMode;
    public final Float height;
    public final Float assetHeight;
    public final Float assetWidth;
    public final StaticResource staticResource;

    Companion(Builder builder) {
        trackingEvents = builder.trackingEvents;
        expandedHeight = builder.expandedHeight;
        expandedWidth = builder.expandedWidth;
        apiFramework = builder.apiFramework;
        altText = builder.altText;
        id = builder.id;
        companionClickThrough = builder.companionClickThrough;
        width = builder.width;
        adSlotID = builder.adSlotID;
        pxRatio = builder.pxRatio;
        renderingMode = builder.renderingMode;
        height = builder.height;
        assetHeight = builder.assetHeight;
        assetWidth = builder.assetWidth;
        staticResource = builder.staticResource;
    }

    public static class Builder {
        private List<Tracking> trackingEvents;
        private Float expandedHeight;
        private Float expandedWidth;
        private String apiFramework;
        private String altText;
        private String id;
        private String companionClickThrough;
        private Float width;
        private String adSlotID;
        private Float pxRatio;
        private String renderingMode;
        private Float height;
        private Float assetHeight;
        private Float assetWidth;
        private StaticResource staticResource;

        public Builder setTrackingEvents(List<Tracking> trackingEvents) {
            this.trackingEvents = trackingEvents;
            return this;
        }

        public Builder setExpandedHeight(Float expandedHeight) {
            this.expandedHeight = expandedHeight;
            return this;
        }

        public Builder setExpandedWidth(Float expandedWidth) {
            this.expandedWidth = expandedWidth;
            return this;
        }

        public Builder setApiFramework(String apiFramework) {
            this.apiFramework = apiFramework;
            return this;
        }

        public Builder setAltText(String altText) {
            this.altText = altText;
            return this;
        }

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setCompanionClickThrough(String companionClickThrough) {
            this.companionClickThrough = companionClickThrough;
            return this;
        }

        public Builder setWidth(Float width) {
            this.width = width;
            return this;
        }

        public Builder setAdSlotID(String adSlotID) {
            this.adSlotID = adSlotID;
            return this;
        }

        public Builder setPxRatio(Float pxRatio) {
            this.pxRatio = pxRatio;
            return this;
        }

        public Builder setRenderingMode(String renderingMode) {
            this.renderingMode = renderingMode;
            return this;
        }

        public Builder setHeight(Float height) {
            this.height = height;
            return this;
        }

        public Builder setAssetHeight(Float assetHeight) {
            this.assetHeight = assetHeight;
            return this;
        }

        public Builder setAssetWidth(Float assetWidth) {
            this.assetWidth = assetWidth;
            return this;
        }

        public Builder setStaticResource(StaticResource staticResource) {
            this.staticResource = staticResource;
            return this;
        }

        public Companion build() {
            return new Companion(this);
        }
    }
}
