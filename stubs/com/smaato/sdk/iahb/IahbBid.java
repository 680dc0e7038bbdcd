package com.smaato.sdk.iahb;

import com.google.auto.value.AutoValue;

/** Stand-in for the Smaato SDK's in-app-bidding bid: its markup and extension. */
@AutoValue
public abstract class IahbBid {
    public abstract String adm();

    public abstract IahbBidExt ext();
}
