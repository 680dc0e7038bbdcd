package com.smaato.sdk.image.ad;

import com.smaato.sdk.core.ad.BannerAdPresenter;

/** Stand-in for the Smaato SDK's image banner presenter. */
public interface ImageBannerAdPresenter extends BannerAdPresenter {
}
