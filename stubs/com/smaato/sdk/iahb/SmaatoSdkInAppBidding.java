package com.smaato.sdk.iahb;

import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for the Smaato SDK's in-app-bidding entry: its result holders. */
public class SmaatoSdkInAppBidding {

    public static void storeException(AtomicReference reference, InAppBiddingException exception) {
        reference.set(exception);
    }

    public static void storeValue(AtomicReference reference, String value) {
        reference.set(value);
    }
}
