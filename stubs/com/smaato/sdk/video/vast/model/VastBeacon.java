package com.smaato.sdk.video.vast.model;

/** Stand-in for the Smaato SDK's VAST VastBeacon element model, built by its Builder. */
public class VastBeacon {
    public final String uri;

    VastBeacon(Builder builder) {
        uri = builder.uri;
    }

    public static class Builder {
        private String uri;

        public Builder setUri(String uri) {
            this.uri = uri;
            return this;
        }

        public VastBeacon build() {
            return new VastBeacon(this);
        }
    }
}
