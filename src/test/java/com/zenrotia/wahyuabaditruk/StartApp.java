/*
 * Serves an ads config and the bundled bussid.json list from one Host, then points the splash
 * screen, the list fragment and both mediation hosts at it. It walks launcher, splash and the next
 * activity the way the device would. The next activity is taken from the intent the splash started
 * rather than named, so the run follows whatever the splash chooses. Results are printed, not
 * asserted: the run fails only on an exception or on the ten-second grid wait.
 */
package com.zenrotia.wahyuabaditruk;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.unity3d.mediation.HostnameRepository;
import com.zenrotia.wahyuabaditruk.activity.SplashActivity;
import com.zenrotia.wahyuabaditruk.fragment.TrophyFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

/**
 * Starts the app as a user would: the launcher activity, the splash countdown, then the main
 * screen with the grid filled from a loopback server. Prints what the screen shows and writes
 * target/screen.png. Run: mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        try (Host server = new Host()) {
            // configUrl and listUrl are assigned through the class, so they are static and stay
            // set for later tests in the same JVM.
            SplashActivity.configUrl = server.serve("/ads.json",
                    "{\"Ads\":[{\"status_app\":\"1\",\"link_redirect\":\"\",\"select_main_ads\":\"UNITY\","
                            + "\"select_backup_ads\":\"STARTAPP\",\"main_ads_banner\":\"\",\"main_ads_intertitial\":\"Interstitial_Android\","
                            + "\"main_native_for_admob_applovin\":\"\",\"backup_ads_banner\":\"\",\"backup_ads_intertitial\":\"\","
                            + "\"backup_native_for_admob_applovin\":\"\",\"interval_intertitial\":2,\"initialize_sdk\":\"\","
                            + "\"initialize_sdk_backup_ads\":\"\",\"high_paying_keyword_1\":\"\",\"high_paying_keyword_2\":\"\","
                            + "\"high_paying_keyword_3\":\"\",\"high_paying_keyword_4\":\"\",\"high_paying_keyword_5\":\"\","
                            + "\"matikan_download\":\"0\",\"main_ads_intertitial_applovin\":\"\"}]}");
            // The Unity Mediation hosts too: no instantiation service answers here, so its start fails.
            HostnameRepository.instantiationHost = HostnameRepository.trackingHost = "http://127.0.0.1:" + server.server.getAddress().getPort();
            // The list body is the app's own asset file, so the grid shows the entries the app
            // ships with.
            TrophyFragment.listUrl = server.serve("/mods.json",
                    new String(Files.readAllBytes(Paths.get("src/main/assets/bussid.json")), "UTF-8"));
            // Granting storage up front lets the splash move on without asking. SplashActivityTest
            // shows the request with code 112 when the grant is missing.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);

            Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            Activity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
            // Four seconds of main-looper time covers the splash countdown. idleFor moves the
            // paused looper's clock forward rather than waiting in real time.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            Intent next = shadowOf(splash).getNextStartedActivity();
            System.out.println("splash finished: " + splash.isFinishing() + ", next: " + next.getComponent().getClassName());

            // Robolectric does not launch started intents itself, so the recorded intent is
            // replayed into a new activity controller.
            AppCompatActivity main = (AppCompatActivity) Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            RecyclerView grid = main.findViewById(com.zenrotia.busstj.R.id.recycler_data);
            // The grid fills from the server asynchronously, so the main looper is pumped until an
            // adapter with at least one row exists.
            Host.waitFor(() -> grid.getAdapter() != null && grid.getChildCount() > 0);
            System.out.println("toolbar: " + main.getSupportActionBar().getTitle());
            // Thumbnails arrive after the rows. The first row's image gets up to five seconds, and
            // the loop simply ends if it never appears.
            long end = System.currentTimeMillis() + 5000;
            while (System.currentTimeMillis() < end && ((android.widget.ImageView) grid.getChildAt(0)
                    .findViewById(com.zenrotia.busstj.R.id.image_thumb)).getDrawable() == null) {
                shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(50);
            }
            for (int i = 0; i < grid.getChildCount(); i++) {
                View row = grid.getChildAt(i);
                System.out.println("grid: " + ((TextView) row.findViewById(com.zenrotia.busstj.R.id.tv_title)).getText()
                        + " [" + ((TextView) row.findViewById(com.zenrotia.busstj.R.id.tv_with_link)).getText() + "]");
            }

            // The decor view is drawn into a bitmap of its own laid-out size. NATIVE graphics mode
            // makes this a real rendering.
            View window = main.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
            window.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("window: target/screen.png (" + bitmap.getWidth() + "x" + bitmap.getHeight() + ")");
        }
    }
}
