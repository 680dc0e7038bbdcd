package com.smaato.sdk.banner.widget;

import com.smaato.sdk.core.util.fi.NullableSupplier;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for the Smaato SDK's blocking helpers. */
public class BlockingUtils {

    /** Stores what the supplier gives and releases the waiting thread. */
    public static void storeAndRelease(AtomicReference reference, NullableSupplier supplier, CountDownLatch latch) {
        reference.set(supplier.get());
        latch.countDown();
    }
}
