/*
 * Shows the about screen. The base fragment inflates about_us_fragment and binds AboutUsViewModel
 * to the layout's aboutUsViewModel variable. initData then fills in the version label and makes
 * the user agreement and privacy policy links open their addresses in H5Activity.
 */
package com.velmemex.user.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.velmemex.base.activity.H5Activity;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.user.BR;
import com.velmemex.user.R;
import com.velmemex.user.databinding.AboutUsFragmentBinding;
import com.velmemex.user.viewmodel.AboutUsViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * About us: version name, user agreement and privacy policy links, log upload.
 */
public class AboutUsFragment extends BaseFragment<AboutUsFragmentBinding, AboutUsViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.about_us_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.aboutUsViewModel;
    }

    @Override
    public void initData() {
        // The version name gets a V prefix, so a version name of 2.1.0 shows as V2.1.0.
        binding.activityAboutUsVersionNameTv.setText("V" + UserInfoUtils.getVerName(requireContext()));
        binding.userAgreement.setOnClickListener(v -> openUrl(BuildConfigHelper.getAgreementUrl()));
        binding.privacyProtocol.setOnClickListener(v -> openUrl(BuildConfigHelper.getPrivacyPolicyUrl()));
    }

    /** Opens the page in the app's web view, as the agreement notice does. */
    private void openUrl(String url) {
        // requireContext throws if the fragment is detached, but a click can only arrive while it
        // is attached. The address travels in the H5Url extra.
        startActivity(new Intent(requireContext(), H5Activity.class).putExtra("H5Url", url));
    }
}
