package com.smaato.sdk.video.vast.model;

/** Stand-in for the Smaato SDK's VAST Extension element model, built by its Builder. */
public class Extension {
    Extension(Builder builder) {
    }

    public static class Builder {
        public Extension build() {
            return new Extension(this);
        }
    }
}
