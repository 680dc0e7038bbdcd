package com.smaato.sdk.core.network;

/** Stand-in for the Smaato SDK's network call (only passed on here). */
public class Call {
}
