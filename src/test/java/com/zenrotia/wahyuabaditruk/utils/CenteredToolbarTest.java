/*
 * Checks that the main activity's toolbar is a CenteredToolbar serving as the support action bar.
 * Its title view must show the app name, centered, in the Roboto Light font from resources. Its
 * subtitle view stays hidden until setSubtitle gives it text.
 */
package com.zenrotia.wahyuabaditruk.utils;

import static org.junit.Assert.assertEquals;

import android.view.Gravity;
import android.view.View;

import com.zenrotia.busstj.R;
import com.zenrotia.wahyuabaditruk.Host;
import com.zenrotia.wahyuabaditruk.activity.MainActivity;
import com.zenrotia.wahyuabaditruk.fragment.TrophyFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CenteredToolbarTest {

    @Test
    public void isTheActionBarWithItsCenteredTitleInRobotoLight() {
        Host.device();
        // An address that is never served, so the grid load needs no server in this test.
        TrophyFragment.listUrl = "http://127.0.0.1:9/unused";
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        CenteredToolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals(activity.getString(R.string.app_name), activity.getSupportActionBar().getTitle().toString());
        assertEquals(Gravity.CENTER, toolbar.titleView.getGravity());
        assertEquals(activity.getResources().getFont(R.font.roboto_light), toolbar.titleView.getTypeface());
        assertEquals(View.GONE, toolbar.subtitleView.getVisibility());

        // Setting a subtitle must make the hidden subtitle view visible, and getSubtitle must
        // return the same text.
        toolbar.setSubtitle("STJ");
        assertEquals(View.VISIBLE, toolbar.subtitleView.getVisibility());
        assertEquals("STJ", toolbar.getSubtitle());
    }
}
