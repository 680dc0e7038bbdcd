package com.smaato.sdk.nativead;

/** Stand-in for the Smaato SDK's native ad response (only passed on here). */
public class NativeAdResponse {
}
