package com.smaato.sdk.core.ad;

/** Stand-in for the Smaato SDK's presenter name shaper (only passed on here). */
public class AdPresenterNameShaper {
}
