package com.smaato.sdk.core.api;

/** Stand-in for the Smaato SDK's ad server response (only passed on here). */
public class ApiAdResponse {
}
