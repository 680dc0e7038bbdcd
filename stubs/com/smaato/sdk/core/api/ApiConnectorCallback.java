package com.smaato.sdk.core.api;

/** Stand-in for the Smaato SDK's API connector's network callback. */
public class ApiConnectorCallback {
    public ApiConnector outer;
}
