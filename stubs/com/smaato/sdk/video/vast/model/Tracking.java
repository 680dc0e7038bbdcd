package com.smaato.sdk.video.vast.model;

/** Stand-in for the Smaato SDK's VAST Tracking element model, built by its Builder. */
public class Tracking {
    public final VastEvent vastEvent;
    public final String url;
    public final String offset;

    Tracking(Builder builder) {
        vastEvent = builder.vastEvent;
        url = builder.url;
        offset = builder.offset;
    }

    public static class Builder {
        private VastEvent vastEvent;
        private String url;
        private String offset;

        public Builder setVastEvent(VastEvent vastEvent) {
            this.vastEvent = vastEvent;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setOffset(String offset) {
            this.offset = offset;
            return this;
        }

        public Tracking build() {
            return new Tracking(this);
        }
    }
}
