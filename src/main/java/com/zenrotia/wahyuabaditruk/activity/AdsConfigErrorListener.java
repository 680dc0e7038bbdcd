package com.zenrotia.wahyuabaditruk.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Network errors are ignored, so AdsConfig keeps whatever values it had before.
 */
public class AdsConfigErrorListener implements Response.ErrorListener {

    public AdsConfigErrorListener(SplashActivity splashActivity) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
