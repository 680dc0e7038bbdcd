package com.smaato.sdk.video.vast.model;

/** Stand-in for the Smaato SDK's VAST StaticResource element model, built by its Builder. */
public class StaticResource {
    public final CreativeType creativeType;

    StaticResource(Builder builder) {
        creativeType = builder.creativeType;
    }

    /** The resource's type (no constant is named here). */
    public enum CreativeType {
    }

    public static class Builder {
        private CreativeType creativeType;

        public Builder setCreativeType(CreativeType creativeType) {
            this.creativeType = creativeType;
            return this;
        }

        public StaticResource build() {
            return new StaticResource(this);
        }
    }
}
