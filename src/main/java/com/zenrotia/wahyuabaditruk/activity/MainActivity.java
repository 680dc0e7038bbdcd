/*
 * Each button click builds a new fragment and replaces the container's content, so a fragment's
 * state is not kept when switching away and back.
 */
package com.zenrotia.wahyuabaditruk.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.zenrotia.busstj.R;
import com.zenrotia.wahyuabaditruk.fragment.GuideFragment;
import com.zenrotia.wahyuabaditruk.fragment.TrophyFragment;
import com.zenrotia.wahyuabaditruk.utils.CenteredToolbar;

/**
 * Hosts the mod grid and the guide; the two buttons under them switch between them.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        CenteredToolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitle(R.string.app_name);
        findViewById(R.id.btnMods).setOnClickListener(v -> show(new TrophyFragment()));
        findViewById(R.id.btnGuide).setOnClickListener(v -> show(new GuideFragment()));
        // On recreation the fragment manager restores the fragment that was shown. The grid is
        // therefore added only on first creation, and a restored guide is not replaced.
        if (savedInstanceState == null) {
            show(new TrophyFragment());
        }
    }

    public void show(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }
}
