package com.smaato.sdk.richmedia.mraid.dataprovider;

/** Stand-in for the Smaato SDK's MRAID environment: the app's package and the ad space. */
public class MraidEnvironmentProperties {
    public final String packageName;
    public final String adSpaceId;

    MraidEnvironmentProperties(String packageName, String adSpaceId) {
        this.packageName = packageName;
        this.adSpaceId = adSpaceId;
    }

    public static class Builder {
        private final String packageName;
        private final String adSpaceId;

        public Builder(String packageName, String adSpaceId) {
            this.packageName = packageName;
            this.adSpaceId = adSpaceId;
        }

        public MraidEnvironmentProperties build() {
            return new MraidEnvironmentProperties(packageName, adSpaceId);
        }
    }
}
