/*
 * Shows the user's own page, registered with ARouter under the "me" pager path. On start it draws
 * the sex icon from the stored profile and redraws it whenever the view model's userSex field
 * changes.
 */
package com.velmemex.user.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.Observable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velmemex.base.router.RouterFragmentPath;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.user.BR;
import com.velmemex.user.R;
import com.velmemex.user.databinding.FragmentUserBinding;
import com.velmemex.user.viewmodel.UserViewModel;

import java.util.Objects;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * ARouter finds this fragment by this path, so the path must stay in step with
 * RouterFragmentPath.User.PAGER_ME.
 */
@Route(path = RouterFragmentPath.User.PAGER_ME)
public class UserFragment extends BaseFragment<FragmentUserBinding, UserViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_user;
    }

    @Override
    public int initVariableId() {
        return BR.userViewModel;
    }

    @Override
    public UserViewModel initViewModel() {
        // requireNonNull throws at once if the fragment is not attached when the view model is
        // created.
        return new UserViewModel(Objects.requireNonNull(getActivity()).getApplication(), getActivity());
    }

    @Override
    public void initData() {
        super.initData();
        // Draws the icon once before the callback is registered, because the callback fires only
        // on later changes.
        freshSex();
        viewModel.userSex.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The callback ignores the new userSex value and re-reads UserInfoUtils, so the
                // stored sex must be updated before userSex changes.
                freshSex();
            }
        });
    }

    /**
     * The stored sex must be a numeric string: "1" shows the female icon, "0" shows the male icon,
     * and any other number, such as 2, clears the image. A non-numeric or empty value makes
     * parseInt throw NumberFormatException.
     */
    private void freshSex() {
        int sex = Integer.parseInt(UserInfoUtils.getSex());
        if (sex == 1) {
            binding.sexIcon.setImageResource(R.mipmap.mine_sex_female);
        } else if (sex == 0) {
            binding.sexIcon.setImageResource(R.mipmap.mine_sex_male);
        } else {
            binding.sexIcon.setImageDrawable(null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
