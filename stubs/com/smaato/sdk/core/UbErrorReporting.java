package com.smaato.sdk.core;

/** Stand-in for the Smaato SDK's unified-bidding error reporting (no server here: nothing is sent). */
public class UbErrorReporting {

    public void report(Object errorType, Param param) {
    }

    public static class Param {
    }
}
