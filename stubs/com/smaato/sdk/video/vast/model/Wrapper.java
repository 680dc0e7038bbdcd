package com.smaato.sdk.video.vast.model;

import java.util.List;

/** Stand-in for the Smaato SDK's VAST Wrapper element model, built by its Builder. */
public class Wrapper {
    public final Boolean followAdditionalWrappers;
    public final Boolean fallbackOnNoAd;
    public final Boolean allowMultipleAds;
    public final String vastAdTagUri;
    public final List<Creative> creatives;
    public final String blockedAdCategories;
    public final AdSystem adSystem;
    public final ViewableImpression viewableImpression;
    public final List<Verification> adVerifications;
    public final List<Extension> extensions;

    Wrapper(Builder builder) {
        followAdditionalWrappers = builder.followAdditionalWrappers;
        fallbackOnNoAd = builder.fallbackOnNoAd;
        allowMultipleAds = builder.allowMultipleAds;
        vastAdTagUri = builder.vastAdTagUri;
        creatives = builder.creatives;
        blockedAdCategories = builder.blockedAdCategories;
        adSystem = builder.adSystem;
        viewableImpression = builder.viewableImpression;
        adVerifications = builder.adVerifications;
        extensions = builder.extensions;
    }

    public static class Builder {
        private Boolean followAdditionalWrappers;
        private Boolean fallbackOnNoAd;
        private Boolean allowMultipleAds;
        private String vastAdTagUri;
        private List<Creative> creatives;
        private String blockedAdCategories;
        private AdSystem adSystem;
        private ViewableImpression viewableImpression;
        private List<Verification> adVerifications;
        private List<Extension> extensions;

        public Builder setFollowAdditionalWrappers(Boolean followAdditionalWrappers) {
            this.followAdditionalWrappers = followAdditionalWrappers;
            return this;
        }

        public Builder setFallbackOnNoAd(Boolean fallbackOnNoAd) {
            this.fallbackOnNoAd = fallbackOnNoAd;
            return this;
        }

        public Builder setAllowMultipleAds(Boolean allowMultipleAds) {
            this.allowMultipleAds = allowMultipleAds;
            return this;
        }

        public Builder setVastAdTagUri(String vastAdTagUri) {
            this.vastAdTagUri = vastAdTagUri;
            return this;
        }

        public Builder setCreatives(List<Creative> creatives) {
            this.creatives = creatives;
            return this;
        }

        public Builder setBlockedAdCategories(String blockedAdCategories) {
            this.blockedAdCategories = blockedAdCategories;
            return this;
        }

        public Builder setAdSystem(AdSystem adSystem) {
            this.adSystem = adSystem;
            return this;
        }

        public Builder setViewableImpression(ViewableImpression viewableImpression) {
            this.viewableImpression = viewableImpression;
            return this;
        }

        public Builder setAdVerifications(List<Verification> adVerifications) {
            this.adVerifications = adVerifications;
            return this;
        }

        public Builder setExtensions(List<Extension> extensions) {
            this.extensions = extensions;
            return this;
        }

        public Wrapper build() {
            return new Wrapper(this);
        }
    }
}
