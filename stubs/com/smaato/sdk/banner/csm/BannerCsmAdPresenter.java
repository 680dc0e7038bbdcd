package com.smaato.sdk.banner.csm;

import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.csm.CsmAdPresenter;

/** Stand-in for the Smaato SDK's banner CSM presenter. */
public interface BannerCsmAdPresenter extends CsmAdPresenter, BannerAdPresenter {
}
