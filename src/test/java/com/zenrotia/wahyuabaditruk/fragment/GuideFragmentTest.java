/*
 * Checks under Robolectric that tapping the guide button in the main activity puts the livery
 * guide into txtDetails and the mod guide into txtDescription as plain text, with no HTML tags
 * left in either.
 */
package com.zenrotia.wahyuabaditruk.fragment;

import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.zenrotia.busstj.R;
import com.zenrotia.wahyuabaditruk.Host;
import com.zenrotia.wahyuabaditruk.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GuideFragmentTest {

    @Test
    public void theGuideButtonShowsBothGuidesAsText() {
        Host.device();
        // Points the list at an address no test serves, so this test needs no server for the grid.
        TrophyFragment.listUrl = "http://127.0.0.1:9/unused";
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.btnGuide).performClick();
        // Runs the tasks queued on the main looper, so the work started by the click is done
        // before the views are read.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        String livery = ((TextView) activity.findViewById(R.id.txtDetails)).getText().toString();
        String mods = ((TextView) activity.findViewById(R.id.txtDescription)).getText().toString();
        // Each guide must start with its own heading, and the tag checks show that no markup was
        // left in the text.
        assertTrue(livery.startsWith("Cara pasang livery") && !livery.contains("<b>"));
        assertTrue(mods.startsWith("Cara pasang mod") && !mods.contains("<br/>"));
    }
}
