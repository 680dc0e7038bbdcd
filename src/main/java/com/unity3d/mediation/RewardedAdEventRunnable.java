package com.unity3d.mediation;

/**
 * Runs one of two rewarded-ad actions chosen by a code fixed at construction: it reports a click
 * to the show listener, or it publishes impression data for the handler's ad unit.
 */
public final class RewardedAdEventRunnable implements Runnable {

    // 0 notifies a click, any other value publishes the impression
    public final int action;

    public final RewardedAdEventHandler handler;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                RewardedAdEventHandler rewardedAdEventHandler = this.handler;
                rewardedAdEventHandler.showListener.onRewardedClicked(rewardedAdEventHandler.rewardedAd);
                return;
            default:
                RewardedAdEventHandler rewardedAdEventHandler2 = this.handler;
                // The impression data is built when the runnable runs, so it reflects the
                // builder's contents at that moment, not when the runnable was created.
                ImpressionEventPublisher.publish(rewardedAdEventHandler2.adUnitId, rewardedAdEventHandler2.impressionDataBuilder.build());
                return;
        }
    }

    public RewardedAdEventRunnable(RewardedAdEventHandler rewardedAdEventHandler, int i) {
        this.action = i;
        this.handler = rewardedAdEventHandler;
    }
}
