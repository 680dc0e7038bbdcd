package com.smaato.sdk.video.vast.model;

/** Stand-in for the Smaato SDK's VAST IconClicks element model, built by its Builder. */
public class IconClicks {
    public final String iconClickThrough;

    IconClicks(Builder builder) {
        iconClickThrough = builder.iconClickThrough;
    }

    public static class Builder {
        private String iconClickThrough;

        public Builder setIconClickThrough(String iconClickThrough) {
            this.iconClickThrough = iconClickThrough;
            return this;
        }

        public IconClicks build() {
            return new IconClicks(this);
        }
    }
}
