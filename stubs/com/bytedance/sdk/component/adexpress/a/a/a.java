package com.bytedance.sdk.component.adexpress.a.a;

/**
 * Stand-in for the Pangle express-ad SDK's settings holder: the one instance and its context
 * source (c), which the host app sets.
 */
public class a {
    private static final a INSTANCE = new a();

    public volatile c_2 c;

    public static a a() {
        return INSTANCE;
    }
}
