package com.bytedance.sdk.component.http.api;

import java.io.IOException;

/**
 * Stand-in for the Pangle net client's call: one request, run once.
 */
public interface Call2 {
    Response execute() throws IOException;
}
