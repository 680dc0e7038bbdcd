package com.smaato.sdk.core.api;

import com.smaato.sdk.core.KeyValuePairs;

/** Stand-in for the Smaato SDK's API request; only its builder is used here. */
public class ApiAdRequest {

    public static class Builder {
        public KeyValuePairs keyValuePairs;
    }
}
