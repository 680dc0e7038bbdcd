/*
 * Ends the splash screen when the countdown runs out. Ticks are ignored, and onFinish either
 * requests storage write permission or moves on to MainActivity.
 */
package com.zenrotia.wahyuabaditruk.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.CountDownTimer;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class SplashCountdownTimer extends CountDownTimer {

    public final SplashActivity splashActivity;

    /**
     * The two durations go straight to CountDownTimer; only the end of the countdown triggers
     * anything.
     */
    public SplashCountdownTimer(SplashActivity splashActivity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.splashActivity = splashActivity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        // Without the grant, the permission is requested with
        // code 112 and the splash stays open; the next step must come from the permission result.
        if (ContextCompat.checkSelfPermission(this.splashActivity, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this.splashActivity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 112);
            return;
        }
        Intent intent = new Intent();
        // setClass makes the intent explicit, so MainActivity is started whatever the action says.
        intent.setAction(Intent.ACTION_VIEW);
        intent.setClass(splashActivity, MainActivity.class);
        splashActivity.startActivity(intent);
        // Finishing the splash screen removes it from the back stack, so Back in MainActivity does
        // not return to it.
        splashActivity.finish();
    }
}
