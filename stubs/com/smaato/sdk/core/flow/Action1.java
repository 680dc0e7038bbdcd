package com.smaato.sdk.core.flow;

/** Stand-in for the Smaato SDK's flow action with one argument. */
public interface Action1<T> {
    void invoke(T value);
}
