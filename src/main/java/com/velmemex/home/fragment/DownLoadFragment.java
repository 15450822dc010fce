/*
 * Shows the download list screen. It binds the download_fragment layout to a DownLoadViewModel and
 * gives the host activity to the view model when data setup starts. Whenever the list's scroll
 * state changes, it closes any open item menu.
 */
package com.velmemex.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velmemex.home.BR;
import com.velmemex.home.R;
import com.velmemex.home.databinding.DownloadFragmentBinding;
import com.velmemex.home.viewmodel.DownLoadViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

public class DownLoadFragment extends BaseFragment<DownloadFragmentBinding, DownLoadViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.download_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.downLoadViewModel;
    }


    @Override
    public void initData() {
        super.initData();
        // The view model receives the activity, so this must run while the fragment is attached,
        // because getActivity() returns null otherwise.
        viewModel.initData(getActivity());
        binding.downloadRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Runs on every scroll state change, idle included, so a menu left open is cleared
                // and closed both when the list starts moving and when it stops.
                viewModel.downloadAdapter.setScrollingMenu(null);
                viewModel.downloadAdapter.closeOpenMenu();
            }
        });
    }


}
