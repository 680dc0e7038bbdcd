package com.zenrotia.wahyuabaditruk.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.zenrotia.busstj.R;

/**
 * Launcher screen: fetches the remote ads config, waits, then continues to MainActivity.
 */
public class SplashActivity extends AppCompatActivity {

    /**
     * Address of the remote ads config; runs and tests point it at another server.
     */
    public static String configUrl = "https://raw.githubusercontent.com/example-owner/dev/main/ads-bussid-stj.json";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, configUrl,
                new AdsConfigResponseListener(this), new AdsConfigErrorListener(this));
        // Volley sends the request asynchronously, so the timer below starts without waiting for
        // the config.
        Volley.newRequestQueue(this).add(stringRequest);
        new SplashCountdownTimer(this, 3000, 1000).start();
    }

    /**
     * The answer to the storage request (code 112) made by SplashCountdownTimer; the app goes on
     * either way, and only writing downloads needs the grant.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request 112 moves on. The grant result is not checked, so a denial also continues
        // to MainActivity.
        if (requestCode == 112) {
            startActivity(new Intent(this, MainActivity.class));
            // Finished so that Back from MainActivity does not return to the splash screen.
            finish();
        }
    }
}
