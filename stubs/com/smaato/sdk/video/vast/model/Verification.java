package com.smaato.sdk.video.vast.model;

import java.util.List;

/** Stand-in for the Smaato SDK's VAST Verification element model, built by its Builder. */
public class Verification {
    public final String verificationParameters;
    public final List<JavaScriptResource> javaScriptResources;

    Verification(Builder builder) {
        verificationParameters = builder.verificationParameters;
        javaScriptResources = builder.javaScriptResources;
    }

    public static class Builder {
        private String verificationParameters;
        private List<JavaScriptResource> javaScriptResources;

        public Builder setVerificationParameters(String verificationParameters) {
            this.verificationParameters = verificationParameters;
            return this;
        }

        public Builder setJavaScriptResources(List<JavaScriptResource> javaScriptResources) {
            this.javaScriptResources = javaScriptResources;
            return this;
        }

        public Verification build() {
            return new Verification(this);
        }
    }
}
