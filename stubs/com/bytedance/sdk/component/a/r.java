package com.bytedance.sdk.component.a;

/**
 * Stand-in for the Pangle JS bridge's failure, which carries the code that AdUtils.errorToJson
 * reports.
 */
public class r extends Exception {
    public final int a;

    public r(int code, String message) {
        super(message);
        this.a = code;
    }
}
