package com.smaato.sdk.rewarded;

/** Stand-in for the Smaato SDK's rewarded ad whose listener is told of a loaded presenter. */
public class k {
}
