/*
 * Supplies interstitial loaders to the waterfall. It reports InterstitialAdapter as the adapter
 * type. For a network, it looks up that network's interstitial adapter from the shared adapters
 * manager and hands it, together with this factory and its activity, to the loader object it
 * returns.
 */
package com.unity3d.mediation;

import android.app.Activity;

import com.unity3d.mediation.mediationadapter.AdNetwork;
import com.unity3d.mediation.mediationadapter.MediationAdaptersManager;
import com.unity3d.mediation.mediationadapter.ad.interstitial.InterstitialAdapter;
import com.unity3d.mediation.mediationadapter.ad.interstitial.MediationInterstitialAd;
import com.unity3d.mediation.waterfallservice.AdapterFactory;
import com.unity3d.mediation.waterfallservice.AdapterLoader;

public class InterstitialAdapterFactory implements AdapterFactory<MediationInterstitialAd> {

    public final Activity activity;

    public InterstitialAdapterFactory(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Class<InterstitialAdapter> getAdapterClass() {
        return InterstitialAdapter.class;
    }

    @Override
    public AdapterLoader<MediationInterstitialAd> createLoader(AdNetwork adNetwork)
        throws IllegalArgumentException {
        // The lookup runs once per createLoader call, so loads made through the returned loader
        // share this adapter instance.
        InterstitialAdapter interstitialAdapter = MediationAdaptersManager.INSTANCE
            .getInterstitialAdAdapterForAdNetwork(adNetwork);
        // Every load gets a new ad and a listener tied to its own loader and ad, so results from
        // different waterfalls do not mix.
        return new com.google.android.exoplayer2.analytics.u(this, interstitialAdapter, 0);
    }
}
