/*
 * A Settings implementation holding a WeakHashMap of strings, whose entries can disappear once
 * their key string is no longer strongly referenced elsewhere.
 */
package com.bytedance.sdk.component.image.util;

import com.bytedance.sdk.component.image.Settings;

import java.util.WeakHashMap;

public final class WeakStringCache implements Settings {
    public WeakHashMap<String, String> valueCache;

    public WeakStringCache() {
        valueCache = new WeakHashMap<String, String>();
    }
}
