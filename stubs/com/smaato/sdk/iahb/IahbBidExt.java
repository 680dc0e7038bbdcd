package com.smaato.sdk.iahb;

import com.google.auto.value.AutoValue;
import com.smaato.sdk.core.api.ImpressionCountingType;

/** Stand-in for the Smaato SDK's in-app-bidding bid extension. */
@AutoValue
public abstract class IahbBidExt {
    public abstract String adspaceid();

    public abstract String adtype();

    public abstract long expiresAt();

    public abstract ImpressionCountingType impressionMeasurement();
}
