/*
 * Volley error callback for TrophyFragment's mod-list request, reporting the failure as a short
 * toast built from the error's text.
 */
package com.zenrotia.wahyuabaditruk.fragment;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bytedance.sdk.component.adexpress.dynamic.animation.util.AdUtils;

public class ModListErrorListener implements Response.ErrorListener {
    /**
     * Fragment whose activity hosts the toast.
     */
    public final TrophyFragment fragment;

    public ModListErrorListener(TrophyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        AdUtils.showErrorToast(fragment.getActivity(),
                "Error" + error.toString(), Toast.LENGTH_SHORT);
    }
}
