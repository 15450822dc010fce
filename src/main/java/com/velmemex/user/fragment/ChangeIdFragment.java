/*
 * Hosts the screen for changing the ID card number. The base fragment inflates change_id_fragment
 * and binds the view model to changeIdViewModel. initViewModel builds that view model itself,
 * handing it the host activity.
 */
package com.velmemex.user.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.velmemex.user.BR;
import com.velmemex.user.R;
import com.velmemex.user.databinding.ChangeIdFragmentBinding;
import com.velmemex.user.viewmodel.ChangeIdViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * Change ID card number screen.
 */
public class ChangeIdFragment extends BaseFragment<ChangeIdFragmentBinding, ChangeIdViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.change_id_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.changeIdViewModel;
    }

    @Override
    public ChangeIdViewModel initViewModel() {
        // The view model is built with the application and the host activity as its two
        // constructor arguments. requireActivity throws if the fragment is not attached.
        return new ChangeIdViewModel(requireActivity().getApplication(), requireActivity());
    }
}
