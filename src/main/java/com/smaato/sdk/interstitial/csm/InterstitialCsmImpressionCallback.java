/*
 * Sends an interactor's impression trigger to the static handler of the presenter type chosen by
 * mode: 0 uses the interstitial presenter, and any other value uses the rewarded one.
 */
package com.smaato.sdk.interstitial.csm;

import com.smaato.sdk.core.ad.BaseAdPresenter;
import com.smaato.sdk.core.csm.CsmAdInteractor;
import com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenterImpl;

public final class InterstitialCsmImpressionCallback implements CsmAdInteractor.Callback {

    public final BaseAdPresenter presenter;
    public final int mode;

    public InterstitialCsmImpressionCallback(BaseAdPresenter presenter, int mode) {
        this.mode = mode;
        this.presenter = presenter;
    }

    @Override
    public void onImpressionTriggered() {
        switch (mode) {
            case 0:
                // The presenter held here has to match the mode, or this cast throws
                // ClassCastException when the impression fires.
                InterstitialCsmAdPresenterImpl.handleImpressionTriggered((InterstitialCsmAdPresenterImpl) presenter);
                break;
            default:
                RewardedCsmAdPresenterImpl.handleImpressionTriggered((RewardedCsmAdPresenterImpl) presenter);
                break;
        }
    }

}
