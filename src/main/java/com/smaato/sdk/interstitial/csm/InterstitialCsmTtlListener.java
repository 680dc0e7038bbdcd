/*
 * Passes TTL expiry from an ad interactor to the static handleTtlExpired of the presenter type
 * chosen by mode: 0 for interstitial and any other value for rewarded, handing on the expiring
 * interactor.
 */
package com.smaato.sdk.interstitial.csm;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.ad.AdInteractor;
import com.smaato.sdk.core.ad.BaseAdPresenter;
import com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenterImpl;

public final class InterstitialCsmTtlListener implements AdInteractor.TtlListener {

    public final BaseAdPresenter presenter;
    public final int mode;

    public InterstitialCsmTtlListener(BaseAdPresenter presenter, int mode) {
        this.mode = mode;
        this.presenter = presenter;
    }

    @Override
    public void onTTLExpired(@NonNull AdInteractor adInteractor) {
        switch (mode) {
            case 0:
                // The presenter held here must match the mode, or this cast throws
                // ClassCastException when the TTL expires.
                InterstitialCsmAdPresenterImpl.handleTtlExpired((InterstitialCsmAdPresenterImpl) presenter, adInteractor);
                break;
            default:
                RewardedCsmAdPresenterImpl.handleTtlExpired((RewardedCsmAdPresenterImpl) presenter, adInteractor);
                break;
        }
    }
}
