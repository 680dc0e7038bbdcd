package com.smaato.sdk.video.vast.model;

import java.util.List;

/** Stand-in for the Smaato SDK's VAST Extension element model, built by its Builder. */
public class Extension {
    public final List<Verification> verifications;

    Extension(Builder builder) {
        verifications = builder.verifications;
    }

    public static class Builder {
        private List<Verification> verifications;

        public Builder setVerifications(List<Verification> verifications) {
            this.verifications = verifications;
            return this;
        }

        public Extension build() {
            return new Extension(this);
        }
    }
}
