/*
 * Provides one of two deferred results for a Callable. Type 0 returns the Runnable the captured
 * AtomicReference holds at call time, and any other type fetches from the captured
 * DnsBasedResourceCache.
 */
package com.smaato.sdk.banner.widget;

import com.smaato.sdk.core.dnsbasedresource.DnsBasedResourceCache;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

public final class CacheTaskCallable implements Callable {
    public final Object source;
    // Selects which action call() performs
    public final int type;

    public CacheTaskCallable(Object source, int type) {
        this.type = type;
        this.source = source;
    }

    @Override
    public final Object call() {
        switch (this.type) {
            case 0:
                // The reference is read when call() runs, so a later set() on it is seen, and a
                // null value passes the cast.
                return (Runnable) ((AtomicReference) this.source).get();
            default:
                return DnsBasedResourceCache.fetchResource((DnsBasedResourceCache) this.source);
        }
    }
}
