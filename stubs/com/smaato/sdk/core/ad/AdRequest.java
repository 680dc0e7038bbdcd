package com.smaato.sdk.core.ad;

/** Stand-in for the Smaato SDK's ad request (only passed on here). */
public class AdRequest {
}
