package com.smaato.sdk.core.flow;

/** Stand-in for the Smaato SDK's flow action without arguments. */
public interface Action0 {
    void invoke();
}
