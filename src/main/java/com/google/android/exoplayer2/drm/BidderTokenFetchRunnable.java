package com.google.android.exoplayer2.drm;

import android.content.Context;

import com.facebook.ads.BidderTokenProvider;
import com.unity3d.mediation.facebookadapter.FacebookInitializationAdapter;

/**
 * Background steps of the mediation SDK's adapters. Kind 13: the Facebook adapter fetches a new
 * bidder token.
 */
public class BidderTokenFetchRunnable implements Runnable {
    public final Object a;
    public final Object b;
    public final int c;

    public BidderTokenFetchRunnable(Object owner, Object context, int kind) {
        this.a = owner;
        this.b = context;
        this.c = kind;
    }

    @Override
    public void run() {
        ((FacebookInitializationAdapter) a).bidToken.set(BidderTokenProvider.getBidderToken((Context) b));
    }
}
