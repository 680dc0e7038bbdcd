package com.smaato.sdk.core.di;

/**
 * Stand-in for the Smaato SDK's dependency-injection registry. Nothing here looks registrations up,
 * so registering records nothing.
 */
public final class DiRegistry {
}
