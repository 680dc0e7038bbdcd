package com.smaato.sdk.video.vast.model;

/** Stand-in for the Smaato SDK's VAST AdSystem element model, built by its Builder. */
public class AdSystem {
    public final String serverName;

    AdSystem(Builder builder) {
        serverName = builder.serverName;
    }

    public static class Builder {
        private String serverName;

        public Builder setServerName(String serverName) {
            this.serverName = serverName;
            return this;
        }

        public AdSystem build() {
            return new AdSystem(this);
        }
    }
}
