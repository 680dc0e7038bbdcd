/*
 * Displays a static guide screen: it inflates fragment_guide, then fills two text views with
 * HTML-formatted string resources, guide_livery into the details view and guide_mods into the
 * description view.
 */
package com.zenrotia.wahyuabaditruk.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zenrotia.busstj.R;

public class GuideFragment extends BaseFragment {

    public TextView descriptionText;
    public TextView detailsText;

    public GuideFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers the fragment for the options menu, though this class adds no menu items of its
        // own.
        setHasOptionsMenu(true);
    }
    @SuppressLint("NewApi")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Button button = view.findViewById(R.id.btOpen);
        detailsText = view.findViewById(R.id.txtDetails);
        descriptionText = view.findViewById(R.id.txtDescription);
        // Html.fromHtml with a mode flag exists only from API 24 (N), so older devices use the
        // single-argument form; the same split repeats for the second view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            detailsText.setText(Html.fromHtml(getString(R.string.guide_livery), Html.FROM_HTML_MODE_COMPACT));
        } else {
            detailsText.setText(Html.fromHtml(getString(R.string.guide_livery)));
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            descriptionText.setText(Html.fromHtml(getString(R.string.guide_mods), Html.FROM_HTML_MODE_COMPACT));
        } else {
            descriptionText.setText(Html.fromHtml(getString(R.string.guide_mods)));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_guide, container, false);
    }
}
