/*
 * Creates calls bound to this client, and every call shares the client's own Dispatcher.
 */
package com.bytedance.sdk.component.http.urlconnection;

import android.text.TextUtils;

import com.bytedance.sdk.component.http.api.Call2;
import com.bytedance.sdk.component.http.api.HttpClient;
import com.bytedance.sdk.component.http.api.HttpUrl;
import com.bytedance.sdk.component.http.api.Request;
import com.bytedance.sdk.component.http.api.RequestImpl;

public class HttpClientImpl extends HttpClient {
    /**
     * One per client, so request limits count only this client's calls.
     */
    public Dispatcher dispatcher;

    public HttpClientImpl(HttpClient.ClientBuilder builder) {
        super(builder);
        dispatcher = new Dispatcher();
    }

    @Override
    public Call2 newCall(Request request) {
        // Returns null when the request has no url or its text is empty. Otherwise the new call
        // waits in readyCalls until execute moves it to running.
        Call2 call = null;
        request.client = this;
        HttpUrl url = ((RequestImpl) request).builder.url;
        if (url != null) {
            url.url();
            if (!TextUtils.isEmpty(((RequestImpl) request).builder.url.url().toString())) {
                call = new RealCall(request, dispatcher);
                dispatcher.readyCalls.add(call);
            }
        }
        return call;
    }
}
