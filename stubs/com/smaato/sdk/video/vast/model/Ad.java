package com.smaato.sdk.video.vast.model;

/** Stand-in for the Smaato SDK's VAST Ad element model, built by its Builder. */
public class Ad {
    public final Integer sequence;
    public final String adType;
    public final String id;
    public final Boolean conditionalAd;
    public final InLine inLine;

    Ad(Builder builder) {
        sequence = builder.sequence;
        adType = builder.adType;
        id = builder.id;
        conditionalAd = builder.conditionalAd;
        inLine = builder.inLine;
    }

    public static class Builder {
        private Integer sequence;
        private String adType;
        private String id;
        private Boolean conditionalAd;
        private InLine inLine;

        public Builder setSequence(Integer sequence) {
            this.sequence = sequence;
            return this;
        }

        public Builder setAdType(String adType) {
            this.adType = adType;
            return this;
        }

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setConditionalAd(Boolean conditionalAd) {
            this.conditionalAd = conditionalAd;
            return this;
        }

        public Builder setInLine(InLine inLine) {
            this.inLine = inLine;
            return this;
        }

        public Ad build() {
            return new Ad(this);
        }
    }
}
