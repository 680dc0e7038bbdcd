package com.google.android.exoplayer2.drm;

import android.content.Context;

import com.facebook.ads.BidderTokenProvider;
import com.unity3d.mediation.facebookadapter.FacebookInitializationAdapter;

/**
 * Background steps of the mediation SDK's adapters. Kind 13: the Facebook adapter fetches a new
 * bidder token.
 */
public class BidderTokenFetchRunnable implements Runnable {
    public final Object owner;
    public final Object context;
    public final int kind;

    public BidderTokenFetchRunnable(Object owner, Object context, int kind) {
        this.owner = owner;
        this.context = context;
        this.kind = kind;
    }

    /**
     * Casts owner to FacebookInitializationAdapter and context to Context; any other type throws
     * ClassCastException. kind is not read here.
     */
    @Override
    public void run() {
        ((FacebookInitializationAdapter) owner).bidToken.set(BidderTokenProvider.getBidderToken((Context) context));
    }
}
