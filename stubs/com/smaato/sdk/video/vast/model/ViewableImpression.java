package com.smaato.sdk.video.vast.model;

/** Stand-in for the Smaato SDK's VAST ViewableImpression element model, built by its Builder. */
public class ViewableImpression {
    public final String id;

    ViewableImpression(Builder builder) {
        id = builder.id;
    }

    public static class Builder {
        private String id;

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public ViewableImpression build() {
            return new ViewableImpression(this);
        }
    }
}
