package com.bytedance.sdk.component.adexpress.a.a;

import android.content.Context;

/**
 * Stand-in for the Pangle express-ad SDK's context source.
 */
public interface c_2 {
    Context b();
}
