package com.smaato.sdk.video.vast.model;

/** Stand-in for the Smaato SDK's VAST Creative element model, built by its Builder. */
public class Creative {
    public final String id;
    public final String adId;
    public final Integer sequence;
    public final String apiFramework;
    public final Linear linear;
    public final UniversalAdId universalAdId;

    Creative(Builder builder) {
        id = builder.id;
        adId = builder.adId;
        sequence = builder.sequence;
        apiFramework = builder.apiFramework;
        linear = builder.linear;
        universalAdId = builder.universalAdId;
    }

    public static class Builder {
        private String id;
        private String adId;
        private Integer sequence;
        private String apiFramework;
        private Linear linear;
        private UniversalAdId universalAdId;

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setAdId(String adId) {
            this.adId = adId;
            return this;
        }

        public Builder setSequence(Integer sequence) {
            this.sequence = sequence;
            return this;
        }

        public Builder setApiFramework(String apiFramework) {
            this.apiFramework = apiFramework;
            return this;
        }

        public Builder setLinear(Linear linear) {
            this.linear = linear;
            return this;
        }

        public Builder setUniversalAdId(UniversalAdId universalAdId) {
            this.universalAdId = universalAdId;
            return this;
        }

        public Creative build() {
            return new Creative(this);
        }
    }
}
