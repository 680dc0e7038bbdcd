/*
 * Tests the grid that TrophyFragment fills from its static listUrl, under Robolectric. A local
 * Host serves each list, and main() sets the URL before building the activity. The list loads
 * while the test is already running, so the tests wait on Host.waitFor before reading adapter
 * state or toasts. The tests cover a two-column grid, row binding order, the error toast for a bad
 * body and for a 404, the bundled list when offline, and toolbar search.
 */
package com.zenrotia.wahyuabaditruk.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrotia.busstj.R;
import com.zenrotia.wahyuabaditruk.Host;
import com.zenrotia.wahyuabaditruk.activity.MainActivity;
import com.zenrotia.wahyuabaditruk.adapter.LiveryListAdapter;
import com.zenrotia.wahyuabaditruk.model.LiveryItem;

import fr.castorflex.android.smoothprogressbar.SmoothProgressDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TrophyFragmentTest {

    /**
     * Three entries in the DATA array. The second has an empty link_livery, and two titles contain
     * "Bus", which gives the search test its count of 2.
     */
    static final String LIST = "{\"DATA\":["
            + "{\"title\":\"Bus Jetbus 3\",\"image\":\"file:///android_asset/thumbs/jetbus3.png\",\"link_mods\":\"m1\",\"link_livery\":\"l1\"},"
            + "{\"title\":\"Truk Canter\",\"image\":\"file:///android_asset/thumbs/canter.png\",\"link_mods\":\"m2\",\"link_livery\":\"\"},"
            + "{\"title\":\"Bus Legacy SR2\",\"image\":\"file:///android_asset/thumbs/legacy_sr2.png\",\"link_mods\":\"m3\",\"link_livery\":\"l3\"}]}";

    /**
     * Sets the static listUrl before setup() builds the activity, so the fragment created during
     * setup sees the URL for this test.
     */
    static MainActivity main(String listUrl) {
        TrophyFragment.listUrl = listUrl;
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static RecyclerView grid(MainActivity activity) {
        return activity.findViewById(R.id.recycler_data);
    }

    /**
     * Reads displayedItems, the list the adapter currently holds after any filtering, without
     * binding any view. It fails when no adapter is set yet, which is why callers wait for one
     * first.
     */
    static List<String> titles(RecyclerView grid) {
        List<String> titles = new ArrayList<>();
        for (LiveryItem item : ((LiveryListAdapter) grid.getAdapter()).displayedItems) titles.add(item.title);
        return titles;
    }

    /**
     * Reads toastMsg from the latest toast's custom view, so a toast with that layout must already
     * have been shown.
     */
    static String toastText() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toastMsg)).getText().toString();
    }

    @Test
    public void fillsTheGridFromTheListUrlInTwoColumns() throws Exception {
        try (Host host = new Host()) {
            MainActivity activity = main(host.serve("/mods.json", LIST));
            RecyclerView grid = grid(activity);
            // The adapter is set only once the list has loaded, so the test polls for it before
            // counting.
            Host.waitFor(() -> grid.getAdapter() != null);
            assertEquals(3, grid.getAdapter().getItemCount());
            assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
            SmoothProgressDrawable bar = (SmoothProgressDrawable) activity.<android.widget.ProgressBar>findViewById(R.id.google_now).getIndeterminateDrawable();
            // Once the list is shown, the progress bar's drawable must be stopped or finishing.
            assertTrue(!bar.isRunning() || bar.isFinishing());

            // binding rows again shows each entry once, in the order the adapter holds
            LiveryListAdapter adapter = (LiveryListAdapter) grid.getAdapter();
            List<String> order = titles(grid);
            // Each of the five rounds binds positions 0 to 2 into fresh holders. Every round must
            // show the titles in the order the adapter holds them, and that order must be
            // unchanged afterwards, so binding never reorders the list.
            for (int round = 0; round < 5; round++) {
                List<String> shown = new ArrayList<>();
                for (int position = 0; position < 3; position++) {
                    // A new holder for each position, so no text from an earlier bind can carry
                    // over.
                    LiveryListAdapter.LiveryViewHolder row = (LiveryListAdapter.LiveryViewHolder) adapter.onCreateViewHolder(grid, 0);
                    adapter.onBindViewHolder(row, position);
                    shown.add(row.titleView.getText().toString());
                }
                assertEquals(order, shown);
            }
            assertEquals(order, titles(grid));
        }
    }

    @Test
    public void badJsonAndNetworkErrorsShowTheErrorToast() throws Exception {
        try (Host host = new Host()) {
            // The body "<html>" is not JSON. It must give the fixed error text, shown at the
            // bottom of the screen.
            main(host.serve("/bad.json", "<html>"));
            Host.waitFor(() -> ShadowToast.getLatestToast() != null);
            assertEquals("Gagal Koneksi Ke Server", toastText());
            assertEquals(Gravity.BOTTOM, ShadowToast.getLatestToast().getGravity());

            // Clears the first toast, so the next wait sees only the toast from the 404 load.
            ShadowToast.reset();
            // A 404 status with a body gives a toast starting with "Error" instead of the fixed
            // text.
            main(host.serve("/missing.json", 404, "gone".getBytes(StandardCharsets.UTF_8)));
            Host.waitFor(() -> ShadowToast.getLatestToast() != null);
            assertTrue(toastText().startsWith("Error"));
        }
    }

    @Test
    public void offlineReadsTheBundledList() {
        ConnectivityManager connectivity = (ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the grid must come from the list bundled with the app. No wait
        // is used here, so that fill must happen during setup itself.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        RecyclerView grid = grid(main("http://127.0.0.1:9/unused"));
        assertTrue(titles(grid).contains("Truk Canter Wahyu Abadi"));
        assertEquals(3, grid.getAdapter().getItemCount());
    }

    @Test
    public void theToolbarSearchFiltersTheGridByTitle() throws Exception {
        try (Host host = new Host()) {
            MainActivity activity = main(host.serve("/mods.json", LIST));
            RecyclerView grid = grid(activity);
            Host.waitFor(() -> grid.getAdapter() != null);
            Toolbar toolbar = activity.findViewById(R.id.toolbar);
            SearchView search = (SearchView) toolbar.getMenu().findItem(R.id.action_search).getActionView();

            // The query " BUS " has surrounding spaces and is upper case. Keeping just the two
            // "Bus" titles out of three shows that the filter trims the query and ignores case.
            search.setQuery(" BUS ", false);
            Host.waitFor(() -> grid.getAdapter().getItemCount() == 2);
            assertTrue(titles(grid).containsAll(List.of("Bus Jetbus 3", "Bus Legacy SR2")));

            // An empty query brings back all three entries.
            search.setQuery("", false);
            Host.waitFor(() -> grid.getAdapter().getItemCount() == 3);
        }
    }
}
