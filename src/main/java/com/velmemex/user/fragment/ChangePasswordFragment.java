/*
 * Hosts the change password screen on the base fragment. Its layout is change_password_fragment
 * and its view model is bound to changePasswordViewModel. The view model is built here rather than
 * left to the base class, so that it receives the host activity.
 */
package com.velmemex.user.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.velmemex.user.BR;
import com.velmemex.user.R;
import com.velmemex.user.databinding.ChangePasswordFragmentBinding;
import com.velmemex.user.viewmodel.ChangePasswordViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * Change password screen; the checks and the request live in ChangePasswordViewModel.
 */
public class ChangePasswordFragment extends BaseFragment<ChangePasswordFragmentBinding, ChangePasswordViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.change_password_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.changePasswordViewModel;
    }

    @Override
    public ChangePasswordViewModel initViewModel() {
        // Both constructor arguments come from requireActivity, which throws if it is called
        // before the fragment is attached.
        return new ChangePasswordViewModel(requireActivity().getApplication(), requireActivity());
    }
}
