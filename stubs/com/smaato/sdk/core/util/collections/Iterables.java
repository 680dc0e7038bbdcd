package com.smaato.sdk.core.util.collections;

import com.smaato.sdk.core.util.fi.Predicate;

/** Stand-in for the Smaato SDK's iterable helpers. */
public final class Iterables {

    /** The first element that passes the predicate, or null. */
    public static <T> T filterFirst(Iterable<T> items, Predicate<? super T> predicate) {
        for (T item : items) {
            if (predicate.test(item)) {
                return item;
            }
        }
        return null;
    }
}
