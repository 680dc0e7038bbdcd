/*
 * Passes ad state-machine transitions to the static handleStateChanged of the presenter type
 * chosen by mode: 0 routes to the interstitial presenter, and any other value to the rewarded one.
 * The interactor and logger captured at construction go along with the old state, the new state
 * and the metadata.
 */
package com.smaato.sdk.interstitial.csm;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.ad.AdStateMachine;
import com.smaato.sdk.core.ad.BaseAdPresenter;
import com.smaato.sdk.core.csm.CsmAdInteractor;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.Metadata;
import com.smaato.sdk.core.util.StateMachine;
import com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenterImpl;

public final class InterstitialCsmStateListener implements StateMachine.Listener {

    public final BaseAdPresenter presenter;
    public final CsmAdInteractor interactor;
    public final Logger logger;
    public final int mode;

    public InterstitialCsmStateListener(BaseAdPresenter presenter, @NonNull CsmAdInteractor interactor, @NonNull Logger logger, int mode) {
        this.mode = mode;
        this.presenter = presenter;
        this.interactor = interactor;
        this.logger = logger;
    }

    @Override
    public void onStateChanged(@NonNull Object state, @NonNull Object switchedState, Metadata metadata) {
        switch (mode) {
            case 0:
                // Both states arrive as Object and are cast to AdStateMachine.State, so this
                // listener must only be registered on a machine with those states. The presenter
                // cast must also agree with the mode, or a ClassCastException is thrown.
                InterstitialCsmAdPresenterImpl.handleStateChanged((InterstitialCsmAdPresenterImpl) presenter, interactor, logger, (AdStateMachine.State) state, (AdStateMachine.State) switchedState, metadata);
                break;
            default:
                RewardedCsmAdPresenterImpl.handleStateChanged((RewardedCsmAdPresenterImpl) presenter, interactor, logger, (AdStateMachine.State) state, (AdStateMachine.State) switchedState, metadata);
                break;
        }
    }
}
