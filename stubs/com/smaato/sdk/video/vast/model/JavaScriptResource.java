package com.smaato.sdk.video.vast.model;

/** Stand-in for the Smaato SDK's VAST JavaScriptResource element model, built by its Builder. */
public class JavaScriptResource {
    public final String apiFramework;
    public final String uri;
    public final String browserOptional;

    JavaScriptResource(Builder builder) {
        apiFramework = builder.apiFramework;
        uri = builder.uri;
        browserOptional = builder.browserOptional;
    }

    public static class Builder {
        private String apiFramework;
        private String uri;
        private String browserOptional;

        public Builder setApiFramework(String apiFramework) {
            this.apiFramework = apiFramework;
            return this;
        }

        public Builder setUri(String uri) {
            this.uri = uri;
            return this;
        }

        public Builder setBrowserOptional(String browserOptional) {
            this.browserOptional = browserOptional;
            return this;
        }

        public JavaScriptResource build() {
            return new JavaScriptResource(this);
        }
    }
}
