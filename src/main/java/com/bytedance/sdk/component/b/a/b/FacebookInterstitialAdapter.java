/*
 * Creates Audience Network interstitials for line items and passes two static helpers through to
 * MediationUtils. createAd wraps the adapter parameters in FacebookParameters, builds the
 * network's InterstitialAd for the placement id, and hands it, the parameters, the bid and the
 * placement to FacebookInterstitialAd without loading anything.
 */
package com.bytedance.sdk.component.b.a.b;

import android.content.Context;

import com.bytedance.sdk.component.adexpress.dynamic.b.AdapterParameters;
import com.facebook.ads.InterstitialAd;
import com.google.protobuf.Timestamp;
import com.unity3d.mediation.facebookadapter.FacebookInterstitialAd;
import com.unity3d.mediation.facebookadapter.facebook.FacebookParameters;
import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.mediationadapter.AdNetwork;
import com.unity3d.mediation.mediationadapter.ad.interstitial.InterstitialAdapter;
import com.unity3d.mediation.mediationadapter.ad.interstitial.MediationInterstitialAd;

/**
 * The Audience Network interstitial factory, and the mediation SDK's network name and timestamp
 * helpers (the same as net.util.MediationUtils').
 */
public class FacebookInterstitialAdapter implements InterstitialAdapter {

    @Override
    public MediationInterstitialAd createAd(Context context, AdapterParameters params) {
        FacebookParameters parameters = new FacebookParameters(params);
        // The same placement id goes to the network ad and to the wrapper; the bid comes from the
        // parsed parameters.
        return new FacebookInterstitialAd(this, new InterstitialAd(context, parameters.placementId), parameters, context,
                parameters.bid, parameters.placementId);
    }

    public static AdNetwork toAdNetwork(Enums.AdNetworkName name) {
        // Delegates, so names map exactly as in MediationUtils: by constant name, and UNKNOWN when
        // none matches.
        return com.bytedance.sdk.component.net.util.MediationUtils.toAdNetwork(name);
    }

    public static Timestamp currentTimestamp() {
        // Delegates: wall-clock seconds plus the leftover milliseconds as nanoseconds.
        return com.bytedance.sdk.component.net.util.MediationUtils.currentTimestamp();
    }
}
