package com.smaato.sdk.core;

/** Stand-in for the Smaato SDK's targeting key-value pairs (only passed on here). */
public class KeyValuePairs {
}
