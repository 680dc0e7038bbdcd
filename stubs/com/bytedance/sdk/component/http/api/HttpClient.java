package com.bytedance.sdk.component.http.api;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the Pangle net client's base: the interceptors and timeouts that each call reads,
 * copied from a builder. A null unit leaves that timeout unset.
 */
public abstract class HttpClient {
    public final List<Interceptor> interceptors;
    public final long connectTimeout;
    public final TimeUnit connectTimeoutUnit;
    public final long readTimeout;
    public final TimeUnit readTimeoutUnit;

    protected HttpClient(ClientBuilder builder) {
        interceptors = new ArrayList<>(builder.interceptors);
        connectTimeout = builder.connectTimeout;
        connectTimeoutUnit = builder.connectTimeoutUnit;
        readTimeout = builder.readTimeout;
        readTimeoutUnit = builder.readTimeoutUnit;
    }

    public abstract Call2 newCall(Request request);

    public static class ClientBuilder {
        public final List<Interceptor> interceptors = new ArrayList<>();
        public long connectTimeout;
        public TimeUnit connectTimeoutUnit;
        public long readTimeout;
        public TimeUnit readTimeoutUnit;
    }
}
