/*
 * A fragment that shows one layout resource chosen by the caller: newInstance stores the layout id
 * in the arguments bundle, onCreate reads it back into layoutResId, and onCreateView inflates it.
 * Keeping the id in the arguments, not only in the field, lets it come back when the system
 * recreates the fragment.
 */
package com.velmemex.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Describe: 欢迎页面
 */
public class SlideFragment extends Fragment {

    private int layoutResId;

    private static final String ARG_LAYOUT_RES_ID = "layoutResId";

    public static SlideFragment newInstance(int layoutResId) {

        SlideFragment sampleSlide = new SlideFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_LAYOUT_RES_ID, layoutResId);
        sampleSlide.setArguments(args);
        return sampleSlide;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without the argument, layoutResId stays 0 and the inflate call in onCreateView has no
        // layout to load.
        if (getArguments() != null && getArguments().containsKey(ARG_LAYOUT_RES_ID))
            layoutResId = getArguments().getInt(ARG_LAYOUT_RES_ID);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        return inflater.inflate(layoutResId, container, false);
    }

}
