package com.smaato.sdk.video.vast.model;

/** Stand-in for the Smaato SDK's VAST Advertiser element model, built by its Builder. */
public class Advertiser {
    public final String id;
    public final String name;

    Advertiser(Builder builder) {
        id = builder.id;
        name = builder.name;
    }

    public static class Builder {
        private String id;
        private String name;

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Advertiser build() {
            return new Advertiser(this);
        }
    }
}
