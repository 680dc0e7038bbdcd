/*
 * Shows a searchable two-column grid of mod entries, loaded from a remote JSON list when a network
 * is connected and from the bundled bussid.json asset otherwise. onViewCreated finds the views,
 * makes a fresh modList and picks the source; the offline path parses synchronously in
 * loadDataFromAssets, while the online path queues a Volley GET whose ModListSuccessListener and
 * ModListErrorListener write into this fragment's public fields. Both paths end by creating the
 * adapter and layout manager, which the search filter and onResume's progress-bar hiding wait for.
 * The request queue outlives views and is stopped in onDestroy.
 */
package com.zenrotia.wahyuabaditruk.fragment;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.zenrotia.busstj.R;
import com.zenrotia.wahyuabaditruk.adapter.LiveryListAdapter;
import com.zenrotia.wahyuabaditruk.model.LiveryItem;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;
import fr.castorflex.android.smoothprogressbar.SmoothProgressDrawable;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TrophyFragment extends BaseFragment {

    /**
     * These public fields are shared with ModListSuccessListener, which fills modList and sets
     * adapter and layoutManager from outside this class.
     */
    public GridLayoutManager layoutManager;
    public List<LiveryItem> modList;
    public LiveryListAdapter adapter;
    public RecyclerView recyclerView;
    public SmoothProgressBar progressBar;
    /** Made on the first online view and kept for the fragment's later views; stopped at destroy. */
    public RequestQueue requestQueue;
    /**
     * Address of the online mod list; runs and tests point it at another server.
     */
    public static String listUrl = "https://raw.githubusercontent.com/example-owner/dev/main/mod-bussid-stj.json";

    public TrophyFragment() {
    }

    /**
     * Offline source: reads assets/bussid.json in one go into a buffer sized by available(),
     * decodes it as UTF-8 and parses the same DATA format as ModListSuccessListener, then builds
     * the same grid.
     */
    public void loadDataFromAssets() {
        String jsonData = null;
        JSONObject jsonObject = null;

        try {
            InputStream inputStream = getActivity().getAssets().open("bussid.json");
            int size = inputStream.available();
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            inputStream.close();
            jsonData = new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException e) {
            // A read failure is only printed; jsonData stays null and the parse below then runs on
            // it.
            e.printStackTrace();
        }

        try {
            jsonObject = new JSONObject(jsonData);

            JSONArray jsonArray = jsonObject.getJSONArray("DATA");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject entry = jsonArray.getJSONObject(i);
                LiveryItem model = new LiveryItem();
                model.title = entry.getString("title");
                model.image = entry.getString("image");
                model.linkMods = entry.getString("link_mods");
                model.linkLivery = entry.getString("link_livery");
                modList.add(model);
            }
            recyclerView.setVisibility(View.VISIBLE);
            adapter = new LiveryListAdapter(modList, getContext());
            recyclerView.setHasFixedSize(true);
            layoutManager = new GridLayoutManager(getActivity(), 2);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
        } catch (JSONException e) {
            // Malformed JSON or a missing key shows the exception text in a long toast, and the
            // grid is then not set up.
            Toast.makeText(getContext(), e.toString(), Toast.LENGTH_LONG).show();
        }


    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for onCreateOptionsMenu below to be called and add the search item.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_search, menu);
        final MenuItem searchViewItem = menu.findItem(R.id.action_search);
        final SearchView searchViewAndroidActionBar = (SearchView) searchViewItem.getActionView();
        // Both callbacks consume the event; each text change filters the grid by title.
        searchViewAndroidActionBar.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // adapter is null until a list has loaded, so queries typed earlier are dropped
                // rather than kept.
                if (adapter != null) adapter.getFilter().filter(newText);
                return true;
            }
        });
        super.onCreateOptionsMenu(menu, inflater);

    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // No items are handled here; the search item works through its action view.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.recycler_data);
        progressBar = view.findViewById(R.id.google_now);
        // A fresh list per view, so a view recreated from the back stack does not append a second
        // copy of the entries.
        modList = new ArrayList<>();
        ConnectivityManager conMgr = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
        // Offline here means no active network, or one that is not connected or not available.
        if (netInfo == null || !netInfo.isConnected() || !netInfo.isAvailable()) {
            // Offline: fall back to the list bundled in the assets
            loadDataFromAssets();
        } else {
            // The bar animates while the request is pending; ModListSuccessListener stops it.
            SmoothProgressDrawable drawable = (SmoothProgressDrawable) progressBar.getIndeterminateDrawable();
            drawable.progressiveStart(0);
            drawable.start();
            // The listeners hold this fragment and write its fields when Volley delivers the
            // result.
            StringRequest stringRequest = new StringRequest(Request.Method.GET,
                    listUrl,
                    new ModListSuccessListener(this), new ModListErrorListener(this));
            if (requestQueue == null) requestQueue = Volley.newRequestQueue(getContext());
            requestQueue.add(stringRequest);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_trophy, container, false);
    }


    @Override
    public void onResume() {
        super.onResume();
        // The bar is stopped and hidden only once the list is shown, so a pending request keeps it.
        if (adapter != null) {
            progressBar.progressiveStop();
            progressBar.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopping the queue keeps queued requests from being dispatched after the fragment is
        // gone; progressBar still points at the last view's bar.
        if (requestQueue != null) requestQueue.stop();
        progressBar.progressiveStop();
        progressBar.setVisibility(View.INVISIBLE);
    }
}
