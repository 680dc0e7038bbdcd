package com.smaato.sdk.core.ad;

/** Stand-in for the Smaato SDK's ad settings (only passed on here). */
public class AdSettings {
}
