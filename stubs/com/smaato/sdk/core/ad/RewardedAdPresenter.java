package com.smaato.sdk.core.ad;

/** Stand-in for the Smaato SDK's rewarded presenter. */
public interface RewardedAdPresenter extends AdPresenter {
    void onCloseClicked();
}
