package com.bytedance.sdk.component.http.api;

import java.io.IOException;

/**
 * Stand-in for the Pangle net client's interceptor: sees a call's request and hands it on through
 * the chain, or answers it itself.
 */
public interface Interceptor {
    Response intercept(Chain chain) throws IOException;

    interface Chain {
        Response proceed(Request request) throws IOException;
    }
}
