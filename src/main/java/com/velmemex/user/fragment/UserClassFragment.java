/*
 * Shows the user's class screen, tying the user_class_fragment layout to a UserClassViewModel. The
 * fragment creates that view model from the application and host activity, then lets it load its
 * own data.
 */
package com.velmemex.user.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.velmemex.user.BR;
import com.velmemex.user.R;
import com.velmemex.user.databinding.UserClassFragmentBinding;
import com.velmemex.user.viewmodel.UserClassViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

public class UserClassFragment extends BaseFragment<UserClassFragmentBinding, UserClassViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.user_class_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.userClassViewModel;
    }

    @Override
    public UserClassViewModel initViewModel() {
        // The view model gets the activity as well as the application; getActivity() must be
        // non-null here.
        return new UserClassViewModel(getActivity().getApplication(),getActivity());
    }

    @Override
    public void initData() {
        super.initData();
        // Loading is left to the view model and starts once the fragment's data setup begins.
        viewModel.initData();
    }
}
