package com.bytedance.sdk.component.e.d;

/**
 * b_2.a casts its sink field to this type, so it must stay the sink.
 */
public class a implements b_2.b_3 {
}
