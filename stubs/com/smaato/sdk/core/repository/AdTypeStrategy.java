package com.smaato.sdk.core.repository;

/** Stand-in for the Smaato SDK's ad cache key type. */
public interface AdTypeStrategy {
}
