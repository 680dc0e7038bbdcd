package com.smaato.sdk.video.vast.model;

/** Stand-in for the Smaato SDK's VAST Linear element model, built by its Builder. */
public class Linear {
    public final String skipOffset;
    public final VideoClicks videoClicks;
    public final AdParameters adParameters;

    Linear(Builder builder) {
        skipOffset = builder.skipOffset;
        videoClicks = builder.videoClicks;
        adParameters = builder.adParameters;
    }

    public static class Builder {
        private String skipOffset;
        private VideoClicks videoClicks;
        private AdParameters adParameters;

        public Builder setSkipOffset(String skipOffset) {
            this.skipOffset = skipOffset;
            return this;
        }

        public Builder setVideoClicks(VideoClicks videoClicks) {
            this.videoClicks = videoClicks;
            return this;
        }

        public Builder setAdParameters(AdParameters adParameters) {
            this.adParameters = adParameters;
            return this;
        }

        public Linear build() {
            return new Linear(this);
        }
    }
}
