package com.smaato.sdk.rewarded.csm;

/** Stand-in for the Smaato SDK's rewarded CSM presenter's listener on its network adapter. */
public class RewardedCsmAdPresenterImpl$NetworkEventListener {
    public RewardedCsmAdPresenterImpl this$0;
}
