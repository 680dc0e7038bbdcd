package com.smaato.sdk.rewarded;

/** Stand-in for the Smaato SDK's rewarded ad event notifier. */
public class RewardedAdEventNotifier {
}
