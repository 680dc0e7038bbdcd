package com.bytedance.sdk.component.e.c;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/**
 * Stand-in for the Pangle SDK's per-app-id TNC config holder that g_2.b(int) caches; d is its
 * config store, kept in SharedPreferences.
 */
public class e_2 {
    public final int aid;
    public final Store d;

    public e_2(int aid) {
        this.aid = aid;
        this.d = new Store("tt_tnc_" + aid);
    }

    /**
     * Named values that outlive the process.
     */
    public static class Store {
        public final String name;

        public Store(String name) {
            this.name = name;
        }

        public Object a(Context context, String key, String defaultValue) {
            return context.getSharedPreferences(name, Context.MODE_PRIVATE).getString(key, defaultValue);
        }

        public void a(Context context, Map<String, ?> values) {
            SharedPreferences.Editor editor = context.getSharedPreferences(name, Context.MODE_PRIVATE).edit();
            for (Map.Entry<String, ?> entry : values.entrySet()) {
                editor.putString(entry.getKey(), String.valueOf(entry.getValue()));
            }
            editor.apply();
        }
    }
}
