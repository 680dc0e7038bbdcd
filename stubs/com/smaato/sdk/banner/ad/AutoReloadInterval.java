package com.smaato.sdk.banner.ad;

/** Stand-in for the Smaato SDK's banner auto-reload interval (only passed on here). */
public class AutoReloadInterval {
}
