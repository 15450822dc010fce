/*
 * Lets the user pick a training institution from a horizontal carousel. The pager and its page
 * indicator are configured first, and then the institution list is fetched with the saved token.
 * When the response arrives, the list replaces the field and a default institution is stored if
 * none was chosen yet. A new adapter is then attached, and the pager jumps to the page of the
 * stored institution. The adapter and view model it receives handle selection itself, not this
 * fragment.
 */
package com.velmemex.user.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.tmall.ultraviewpager.UltraViewPager;
import com.tmall.ultraviewpager.UltraViewPagerIndicator;
import com.tmall.ultraviewpager.UltraViewPagerView;
import com.tmall.ultraviewpager.transformer.UltraScaleTransformer;
import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.bean.TrainingInstitutionBean;
import com.velmemex.base.request.TrainingInstitutionRequest;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.user.BR;
import com.velmemex.user.R;
import com.velmemex.user.adapter.UltraPagerAdapter;
import com.velmemex.user.databinding.ChooseSchoolFragmentBinding;
import com.velmemex.user.service.ApiMineService;
import com.velmemex.user.viewmodel.ChooseSchoolViewModel;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.RxUtils;

public class ChooseSchoolFragment extends BaseFragment<ChooseSchoolFragmentBinding, ChooseSchoolViewModel> {
    /**
     * Starts empty and is replaced, not filled, by the list from each successful fetch; the
     * adapter receives that same list object.
     */
    private List<TrainingInstitutionBean> mSchools = new ArrayList<>();
    private UltraViewPager mUltraViewPager;
    private UltraPagerAdapter mPagerAdapter;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.choose_school_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.chooseSchoolViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // The pager must be set up before the fetch, because the success callback attaches the
        // adapter to mUltraViewPager and moves its current item.
        initViewPager();
        getSchools();
    }

    private void getSchools() {
        // Requests the institution list with the saved token; the false flag and the empty string
        // are passed into the request unchanged.
        TrainingInstitutionRequest request = new TrainingInstitutionRequest(UserInfoUtils.getToken(), false, "");
        // The schedulers transformer moves the call off the main thread and delivers the result
        // back on it, which is why onSuccess can touch the pager directly.
        RetrofitClient.getInstance().create(ApiMineService.class).GetAllInstitution(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<List<TrainingInstitutionBean>>(viewModel) {
                    @Override
                    public void onSuccess(List<TrainingInstitutionBean> trainingInstitutionBeans) {
                        // Any progress dialog is closed before the list is applied.
                        dismissDialog();
                        mSchools = trainingInstitutionBeans;
                        // An id of 0 is treated as "nothing selected", so the first institution
                        // becomes the stored default when the list is not empty.
                        if (UserInfoUtils.getTrainingInstitutionId() == 0 && !mSchools.isEmpty()) {
                            UserInfoUtils.setSchoolName(mSchools.get(0).getName());
                            UserInfoUtils.setTrainingInstitutionId(mSchools.get(0).getTrainingInstitutionId());
                            UserInfoUtils.setShareLogoURL(mSchools.get(0).getOriginalImg());
                        }
                        // A new adapter is built on every success, so a repeated fetch replaces
                        // the pages rather than appending to them.
                        mPagerAdapter = new UltraPagerAdapter(getActivity(), viewModel,false, mSchools);
                        mUltraViewPager.setAdapter(mPagerAdapter);
                        // Finds the first page whose id equals the stored id and jumps there
                        // without animation: for ids 3, 7, 9 and a stored 7, it selects index 1.
                        // If no id matches, the current item is left unchanged. Right after a
                        // default was stored above, index 0 matches.
                        for (int i = 0; i < mSchools.size(); i++) {
                            if (mSchools.get(i).getTrainingInstitutionId() == UserInfoUtils.getTrainingInstitutionId()) {
                                mUltraViewPager.setCurrentItem(i, false);
                                break;
                            }
                        }
                    }
                });
    }

    /**
     * Sets layout and appearance only and reads nothing from mSchools, so it can run before any
     * data exists.
     */
    private void initViewPager(){
        mUltraViewPager = binding.ultraViewpager;
        //设置ViewPager滚动模式，目前支持 水平 HORIZONTAL 和 垂直 VERTICAL
        mUltraViewPager.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL);
        UltraViewPagerIndicator indicator = binding.ultraViewpagerIndicator;
        indicator.setOrientation(UltraViewPager.Orientation.HORIZONTAL)
                .setGravity(Gravity.CENTER_HORIZONTAL)
                .setFocusResId(R.mipmap.indicator_selected)
                .setNormalResId(R.mipmap.indicator_noselected);
        // The indicator follows the inner view pager, and build() runs only after orientation,
        // gravity, icons and pager have all been set.
        indicator.setViewPager((UltraViewPagerView)mUltraViewPager.getViewPager());
        indicator.build();
        //设置是否无限轮播
        mUltraViewPager.setInfiniteLoop(false);
        //设置两边显示多少Item
        mUltraViewPager.setMultiScreen(0.7f);
        //设置元素项之间的比例，用来适配不同密度的屏幕，建议使用该选项并配合 setMaxHeight(int maxHeight) 一起使用。 NOTE: 使用后会影响 ViewPager 的 WRAP_CONTENT 功能
        mUltraViewPager.setItemRatio(1.0d);
        //设置宽高比
        mUltraViewPager.setRatio(1.0f);
        //设置最大高度
        mUltraViewPager.setMaxHeight(getResources().getDimensionPixelSize(R.dimen.viewpager_max_height));
        //设置页面过渡方式，目前支持 Scale, Alpha, Rotate, Cube, Flip, Zoom, Fan, Tablet, CubeIn
        mUltraViewPager.setPageTransformer(false,new UltraScaleTransformer());
    }
}
