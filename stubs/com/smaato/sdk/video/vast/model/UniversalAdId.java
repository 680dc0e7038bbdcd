package com.smaato.sdk.video.vast.model;

/** Stand-in for the Smaato SDK's VAST UniversalAdId element model, built by its Builder. */
public class UniversalAdId {
    public final String idRegistry;
    public final String value;

    UniversalAdId(Builder builder) {
        idRegistry = builder.idRegistry;
        value = builder.value;
    }

    public static class Builder {
        private String idRegistry;
        private String value;

        public Builder setIdRegistry(String idRegistry) {
            this.idRegistry = idRegistry;
            return this;
        }

        public Builder setValue(String value) {
            this.value = value;
            return this;
        }

        public UniversalAdId build() {
            return new UniversalAdId(this);
        }
    }
}
