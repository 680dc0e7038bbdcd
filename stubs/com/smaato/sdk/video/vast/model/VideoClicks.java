package com.smaato.sdk.video.vast.model;

/** Stand-in for the Smaato SDK's VAST VideoClicks element model, built by its Builder. */
public class VideoClicks {
    public final VastBeacon clickThrough;

    VideoClicks(Builder builder) {
        clickThrough = builder.clickThrough;
    }

    public static class Builder {
        private VastBeacon clickThrough;

        public Builder setClickThrough(VastBeacon clickThrough) {
            this.clickThrough = clickThrough;
            return this;
        }

        public VideoClicks build() {
            return new VideoClicks(this);
        }
    }
}
