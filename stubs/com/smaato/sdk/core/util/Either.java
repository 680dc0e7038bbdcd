package com.smaato.sdk.core.util;

/** Stand-in for the Smaato SDK's two-way result (only passed on here). */
public final class Either<L, R> {
}
