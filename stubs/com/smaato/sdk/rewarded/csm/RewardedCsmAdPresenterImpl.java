package com.smaato.sdk.rewarded.csm;

import com.smaato.sdk.core.ad.AdInteractor;
import com.smaato.sdk.core.ad.AdStateMachine;
import com.smaato.sdk.core.ad.BaseAdPresenter;
import com.smaato.sdk.core.csm.CsmAdInteractor;
import com.smaato.sdk.core.csm.CsmAdPresenter;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.Metadata;

/** Stand-in for the Smaato SDK's rewarded CSM presenter; it keeps no listener to tell of a close or expiry. */
public class RewardedCsmAdPresenterImpl extends BaseAdPresenter implements RewardedCsmAdPresenter {
    @Override
    public void release() {
    }

    @Override
    public void onCloseClicked() {
    }

    /** The impression has nothing to send without an ad server. */
    public static void handleImpressionTriggered(RewardedCsmAdPresenterImpl presenter) {
    }

    public static void handleStateChanged(RewardedCsmAdPresenterImpl presenter, CsmAdInteractor interactor, Logger logger,
                                          AdStateMachine.State oldState, AdStateMachine.State newState, Metadata metadata) {
        logger.debug(LogDomain.AD, "Rewarded CSM ad state: %s -> %s", oldState, newState);
    }

    public static void handleTtlExpired(RewardedCsmAdPresenterImpl presenter, AdInteractor interactor) {
    }

    public static void dispatchToCsmListener(RewardedCsmAdPresenterImpl presenter, CsmAdPresenter.Listener listener) {
        listener.onAdFailedToLoad(presenter);
    }

    public static void dispatchToRewardedListener(RewardedCsmAdPresenterImpl presenter, RewardedCsmAdPresenter.Listener listener) {
        listener.onAdReward(presenter);
    }

    public static void notifyAdLoaded(RewardedCsmAdPresenterImpl presenter, RewardedCsmAdPresenter.Listener listener) {
        listener.onAdLoaded(presenter);
    }

    /** The listener has no close event. */
    public static void notifyAdClosed(RewardedCsmAdPresenterImpl presenter, RewardedCsmAdPresenter.Listener listener) {
    }
}
