package com.bytedance.sdk.component.http.api;

import java.io.IOException;

/**
 * Stand-in for the Pangle net client's callback of an asynchronous call: a response or a failure.
 */
public interface Callback2 {
    void onFailure(Call2 call, IOException e);

    void onResponse(Call2 call, Response response);
}
