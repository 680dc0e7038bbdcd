package com.smaato.sdk.richmedia.ad;

import com.smaato.sdk.core.ad.InterstitialAdPresenter;

/** Stand-in for the Smaato SDK's rich-media presenter. */
public interface RichMediaAdPresenter extends InterstitialAdPresenter {
}
