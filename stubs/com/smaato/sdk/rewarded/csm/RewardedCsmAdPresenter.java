package com.smaato.sdk.rewarded.csm;

import com.smaato.sdk.core.ad.RewardedAdPresenter;
import com.smaato.sdk.core.csm.CsmAdPresenter;

/** Stand-in for the Smaato SDK's rewarded CSM presenter. */
public interface RewardedCsmAdPresenter extends CsmAdPresenter, RewardedAdPresenter {

    interface Listener extends CsmAdPresenter.Listener<RewardedCsmAdPresenter> {
        void onAdReward(RewardedCsmAdPresenter presenter);
    }
}
