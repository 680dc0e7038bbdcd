package com.smaato.sdk.core.api;

import com.smaato.sdk.core.network.Call;

/** Stand-in for the Smaato SDK's API connector; only its listener is used here. */
public class ApiConnector {

    public interface Listener {
        void onAdRequestError(ApiConnector connector, Call call, ApiConnectorException exception);
    }
}
