/*
 * Abstract parent of the app's fragments; its onCreate only passes through to the superclass and
 * adds nothing.
 */
package com.zenrotia.wahyuabaditruk.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
