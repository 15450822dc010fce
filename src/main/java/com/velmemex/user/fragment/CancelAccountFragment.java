/*
 * Hosts the account cancellation screen. The base fragment inflates cancel_account_fragment and
 * binds CancelAccountViewModel to the layout's viewModel variable. This class adds no behaviour of
 * its own, so any change to the screen belongs in that layout or view model.
 */
package com.velmemex.user.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.velmemex.user.BR;
import com.velmemex.user.R;
import com.velmemex.user.databinding.CancelAccountFragmentBinding;
import com.velmemex.user.viewmodel.CancelAccountViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * Cancel account screen: notice, confirmation checkbox and the cancel button.
 */
public class CancelAccountFragment extends BaseFragment<CancelAccountFragmentBinding, CancelAccountViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.cancel_account_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
