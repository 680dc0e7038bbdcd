package com.smaato.sdk.core.di;

/** Stand-in for the Smaato SDK's dependency-injection factory. */
public interface ClassFactory<T> {
    T get(DiConstructor diConstructor);
}
