package com.bytedance.sdk.component.http.api;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * Stand-in for the Pangle net client's URL type: an http or https address.
 */
public final class HttpUrl {
    private final URL url;

    private HttpUrl(URL url) {
        this.url = url;
    }

    /**
     * Null when the text is no http or https URL.
     */
    public static HttpUrl parse(String text) {
        try {
            URL url = new URL(text);
            boolean http = "http".equals(url.getProtocol()) || "https".equals(url.getProtocol());
            return http ? new HttpUrl(url) : null;
        } catch (MalformedURLException e) {
            return null;
        }
    }

    public URL url() {
        return url;
    }
}
