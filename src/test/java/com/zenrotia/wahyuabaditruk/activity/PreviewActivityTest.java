/*
 * Exercises PreviewActivity's mod and livery buttons. A mod served by a Host is written to
 * downloadDir as the title plus modExtension, and then DownloadActivity opens. A livery already on
 * disk opens DownloadActivity directly. With AdsConfig.disableDownload set to "1", a confirm
 * dialog hands the URL to a browser instead. An empty livery URL shows a toast and starts nothing
 * on either path. The static downloadType records the button: "1" for mod, "2" for livery.
 */
package com.zenrotia.wahyuabaditruk.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.AdsConfig;
import androidx.appcompat.app.AlertDialog;

import com.zenrotia.busstj.R;
import com.zenrotia.wahyuabaditruk.Host;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class PreviewActivityTest {

    /**
     * Host.device runs first so the manifest's content provider exists before the activity is
     * created with the four extras a list tap passes.
     */
    static PreviewActivity preview(String title, String modUrl, String liveryUrl) {
        Host.device();
        Intent intent = new Intent()
                .putExtra("imageBus", "file:///android_asset/thumbs/jetbus3.png")
                .putExtra("titleBus", title)
                .putExtra("urlBus", modUrl)
                .putExtra("urlLivery", liveryUrl);
        return Robolectric.buildActivity(PreviewActivity.class, intent).setup().get();
    }

    @After
    public void resetConfig() {
        // disableDownload is static and two tests set it to "1". Resetting it gives later tests
        // the in-app path again.
        AdsConfig.disableDownload = "";
    }

    @Test
    public void downloadsTheModInAppThenShowsIt() throws Exception {
        byte[] mod = {1, 2, 3, 4};
        try (Host host = new Host()) {
            // The served URL is the mod link. The livery URL is empty and unused in this test.
            PreviewActivity activity = preview("Bus Jetbus 3", host.serve("/jetbus3.bussidvehicle", 200, mod), "");
            File file = new File(PreviewActivity.downloadDir, "Bus Jetbus 3" + PreviewActivity.modExtension);
            activity.findViewById(R.id.btnDownloadMod).performClick();
            // The main looper is pumped until an activity start is queued. peek leaves that start
            // in place for the assertion below.
            Host.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
            assertArrayEquals(mod, Files.readAllBytes(file.toPath()));
            assertEquals("1", PreviewActivity.downloadType);
            assertEquals(DownloadActivity.class.getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

            // This DownloadActivity is built without the preview's intent yet still shows the file
            // path, so the path comes from state the preview left rather than from intent extras.
            DownloadActivity shown = Robolectric.buildActivity(DownloadActivity.class).setup().get();
            assertTrue(((TextView) shown.findViewById(R.id.txtFile)).getText().toString().contains(file.getPath()));
        }
    }

    @Test
    public void anExistingLiveryOpensWithoutDownloadingAndShowsItsImage() throws Exception {
        // No server runs for this test. The livery is copied into downloadDir as the title plus
        // ".png" before the tap.
        PreviewActivity activity = preview("Bus Legacy", "http://127.0.0.1:9/m", "http://127.0.0.1:9/l.png");
        File livery = new File(PreviewActivity.downloadDir, "Bus Legacy.png");
        livery.getParentFile().mkdirs();
        Files.copy(new File("src/main/assets/thumbs/legacy_sr2.png").toPath(), livery.toPath());
        activity.findViewById(R.id.btnDownloadLivery).performClick();
        assertEquals("2", PreviewActivity.downloadType);
        assertEquals(DownloadActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        DownloadActivity shown = Robolectric.buildActivity(DownloadActivity.class).setup().get();
        assertTrue(((ImageView) shown.findViewById(R.id.imgFile)).getDrawable() != null);
    }

    @Test
    public void theBrowserSwitchAsksAndOpensTheUrlInABrowser() {
        // With the switch set to "1", the button asks through a dialog instead of downloading.
        AdsConfig.disableDownload = "1";
        PreviewActivity activity = preview("Bus Jetbus 3", "http://127.0.0.1:9/m.bussidvehicle", "");
        activity.findViewById(R.id.btnDownloadMod).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog cannot be dismissed by a tap outside it, so only its buttons close it.
        assertFalse(shadowOf(dialog).isCancelableOnTouchOutside());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button's click is handled through the main looper, so the looper runs
        // before the started intent is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://127.0.0.1:9/m.bussidvehicle", browser.getDataString());
    }

    @Test
    public void anEntryWithoutLiverySaysSo() {
        PreviewActivity activity = preview("Truk Canter", "http://127.0.0.1:9/m", "");
        activity.findViewById(R.id.btnDownloadLivery).performClick();
        // The toast text is the fixed prefix followed by the entry's title.
        assertEquals("Tidak ada file untuk Truk Canter", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void theBrowserSwitchWithoutLiverySaysSoInsteadOfOpening() {
        AdsConfig.disableDownload = "1";
        PreviewActivity activity = preview("Truk Canter", "http://127.0.0.1:9/m", "");
        activity.findViewById(R.id.btnDownloadLivery).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The empty-livery check still runs after the dialog is confirmed, so no browser intent is
        // started.
        assertEquals("Tidak ada file untuk Truk Canter", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
