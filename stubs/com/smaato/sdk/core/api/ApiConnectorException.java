package com.smaato.sdk.core.api;

/** Stand-in for the Smaato SDK's API request failure. */
public class ApiConnectorException extends Exception {
}
