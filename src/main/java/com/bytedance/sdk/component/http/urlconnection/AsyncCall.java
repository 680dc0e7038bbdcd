/*
 * Runs one RealCall on whatever thread executes it and reports the outcome to a Callback2.
 */
package com.bytedance.sdk.component.http.urlconnection;

import com.bytedance.sdk.component.http.api.Callback2;
import com.bytedance.sdk.component.http.api.Response;

import java.io.IOException;

public class AsyncCall implements Runnable {
    public final RealCall call;
    public final Callback2 responseCallback;

    public AsyncCall(RealCall call, Callback2 responseCallback) {
        this.call = call;
        this.responseCallback = responseCallback;
    }

    @Override
    public void run() {
        try {
            Response response = call.execute();
            // execute returns null when the request limit is hit, when the shared cancel flag is
            // set, or when performRequest failed. Each of these becomes onFailure.
            if (response == null)
                responseCallback.onFailure(call, new IOException("response is null"));
            else
                responseCallback.onResponse(call, response);
        } catch (IOException e) {
            e.printStackTrace();
            responseCallback.onFailure(call, e);
        }
    }
}
