/*
 * Runs one of two rewarded-ad actions chosen by a code fixed at construction: it tells the show
 * listener the ad closed, or it publishes a null impression for the handler's ad unit.
 */
package com.unity3d.mediation;

public final class RewardedAdCloseRunnable implements Runnable {

    // 0 notifies the close, any other value publishes an empty impression
    public final int action;

    public final RewardedAdEventHandler handler;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                RewardedAdEventHandler rewardedAdEventHandler = this.handler;
                // Passes the handler's rewarded ad so the listener knows which ad closed.
                rewardedAdEventHandler.showListener.onRewardedClosed(rewardedAdEventHandler.rewardedAd);
                return;
            default:
                // Publishes null rather than built impression data for this ad unit.
                ImpressionEventPublisher.publish(this.handler.adUnitId, null);
                return;
        }
    }

    public RewardedAdCloseRunnable(RewardedAdEventHandler rewardedAdEventHandler, int i) {
        this.action = i;
        this.handler = rewardedAdEventHandler;
    }
}
