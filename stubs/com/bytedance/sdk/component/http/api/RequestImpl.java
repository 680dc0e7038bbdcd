package com.bytedance.sdk.component.http.api;

/**
 * Stand-in for the Pangle net client's request: the builder's values, which the call reads.
 */
public class RequestImpl extends Request {
    public final Request.Builder builder;

    public RequestImpl(Request.Builder builder) {
        this.builder = builder;
    }
}
