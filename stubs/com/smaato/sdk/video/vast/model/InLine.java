package com.smaato.sdk.video.vast.model;

/** Stand-in for the Smaato SDK's VAST InLine element model, built by its Builder. */
public class InLine {
    public final String adServingId;
    public final AdSystem adSystem;
    public final Advertiser advertiser;

    InLine(Builder builder) {
        adServingId = builder.adServingId;
        adSystem = builder.adSystem;
        advertiser = builder.advertiser;
    }

    public static class Builder {
        private String adServingId;
        private AdSystem adSystem;
        private Advertiser advertiser;

        public Builder setAdServingId(String adServingId) {
            this.adServingId = adServingId;
            return this;
        }

        public Builder setAdSystem(AdSystem adSystem) {
            this.adSystem = adSystem;
            return this;
        }

        public Builder setAdvertiser(Advertiser advertiser) {
            this.advertiser = advertiser;
            return this;
        }

        public InLine build() {
            return new InLine(this);
        }
    }
}
