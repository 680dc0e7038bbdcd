/*
 * Volley success callback for TrophyFragment's mod-list GET: it parses the response body as JSON,
 * appends one LiveryItem per DATA entry to the fragment's modList, then wires the fragment's
 * RecyclerView with a new adapter and a two-column grid. On malformed JSON it restarts the
 * progress animation and shows a connection-failure toast instead.
 */
package com.zenrotia.wahyuabaditruk.fragment;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.android.volley.Response;
import com.bytedance.sdk.component.adexpress.dynamic.animation.util.AdUtils;
import com.zenrotia.wahyuabaditruk.adapter.LiveryListAdapter;
import com.zenrotia.wahyuabaditruk.model.LiveryItem;

import fr.castorflex.android.smoothprogressbar.SmoothProgressDrawable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ModListSuccessListener implements Response.Listener<String> {
    public final TrophyFragment fragment;

    public ModListSuccessListener(TrophyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String response) {
        // The bar's animation is stopped before parsing, so the error branch below has to start it
        // again.
        fragment.progressBar.progressiveStop();
        try {
            JSONObject object = new JSONObject(response);
            JSONArray jsonArray = object.getJSONArray("DATA");
            // A missing DATA array or a missing key in any entry throws JSONException and ends the
            // loop; entries added before that stay in modList but no adapter is made.
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject entry = jsonArray.getJSONObject(i);
                LiveryItem model = new LiveryItem();
                model.title = entry.getString("title");
                model.image = entry.getString("image");
                model.linkMods = entry.getString("link_mods");
                model.linkLivery = entry.getString("link_livery");
                fragment.modList.add(model);
            }
            fragment.recyclerView.setVisibility(View.VISIBLE);
            fragment.adapter = new LiveryListAdapter(fragment.modList, fragment.getContext());
            fragment.recyclerView.setHasFixedSize(true);
            // Two columns per row, built on the activity context.
            fragment.layoutManager = new GridLayoutManager(fragment.getActivity(), 2);
            fragment.recyclerView.setLayoutManager(fragment.layoutManager);
            fragment.recyclerView.setAdapter(fragment.adapter);
            fragment.recyclerView.setItemAnimator(new DefaultItemAnimator());
        } catch (JSONException e) {
            e.printStackTrace();
            SmoothProgressDrawable drawable = (SmoothProgressDrawable) fragment.progressBar.getIndeterminateDrawable();
            drawable.progressiveStart(0);
            drawable.start();
            AdUtils.showErrorToast(fragment.getActivity(),
                    "Gagal Koneksi Ke Server", Toast.LENGTH_SHORT);
        }
    }
}
