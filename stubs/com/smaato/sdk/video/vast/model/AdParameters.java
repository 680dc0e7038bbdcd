package com.smaato.sdk.video.vast.model;

/** Stand-in for the Smaato SDK's VAST AdParameters element model, built by its Builder. */
public class AdParameters {
    public final Boolean xmlEncoded;

    AdParameters(Builder builder) {
        xmlEncoded = builder.xmlEncoded;
    }

    public static class Builder {
        private Boolean xmlEncoded;

        public Builder setXmlEncoded(Boolean xmlEncoded) {
            this.xmlEncoded = xmlEncoded;
            return this;
        }

        public AdParameters build() {
            return new AdParameters(this);
        }
    }
}
