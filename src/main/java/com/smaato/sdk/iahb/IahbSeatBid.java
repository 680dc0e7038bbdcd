/*
 * Immutable value that pairs a bid id with its single non-null bid; AutoValue generates the
 * implementing subclass.
 */
package com.smaato.sdk.iahb;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;

@AutoValue
@AutoValue.CopyAnnotations
public abstract class IahbSeatBid {

    public abstract String getBidId();

    @NonNull
    public abstract IahbBid getBid();

}
