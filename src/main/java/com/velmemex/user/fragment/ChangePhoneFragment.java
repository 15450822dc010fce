/*
 * Hosts the change phone screen. The base fragment inflates change_phone_fragment and binds
 * ChangePhoneViewModel to changePhoneViewModel. initViewModel constructs the view model directly,
 * so it is given both the application and the hosting activity.
 */
package com.velmemex.user.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.velmemex.user.BR;
import com.velmemex.user.R;
import com.velmemex.user.databinding.ChangePhoneFragmentBinding;
import com.velmemex.user.viewmodel.ChangePhoneViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * Change phone screen: verification code to the new number, then the change.
 */
public class ChangePhoneFragment extends BaseFragment<ChangePhoneFragmentBinding, ChangePhoneViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.change_phone_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.changePhoneViewModel;
    }

    @Override
    public ChangePhoneViewModel initViewModel() {
        // This is called while the fragment is attached, because requireActivity throws otherwise.
        return new ChangePhoneViewModel(requireActivity().getApplication(), requireActivity());
    }
}
