/*
 * Edits the user's profile, handling the birthday here. A date picker limited to dates from
 * 1900-01-01 up to now is built at start. When the view model sets changeBir, the picker opens on
 * the stored birthday, or on today if none is stored. A chosen date is sent to the server, and
 * only after success are the age and birthday saved locally.
 */
package com.velmemex.user.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.Observable;

import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.user.BR;
import com.velmemex.user.R;
import com.velmemex.user.databinding.UserInfoFragmentBinding;
import com.velmemex.user.datepicker.CustomDatePicker;
import com.velmemex.user.datepicker.DateFormatUtils;
import com.velmemex.user.request.ChangeUserInfoRequest;
import com.velmemex.user.service.ApiMineService;
import com.velmemex.user.viewmodel.UserInfoViewModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.StringUtils;

public class UserInfoFragment extends BaseFragment<UserInfoFragmentBinding, UserInfoViewModel> {
    /**
     * Created once in initData and reused each time the birthday is changed.
     */
    private CustomDatePicker mDatePicker;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.user_info_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.userInfoViewModel;
    }

    @Override
    public UserInfoViewModel initViewModel() {
        return new UserInfoViewModel(getActivity().getApplication(),getActivity());
    }

    @Override
    public void initData() {
        super.initData();
        // The picker must exist before the callback below can call show() on it.
        initDatePicker();
        viewModel.changeBir.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // changeBir is a one-shot trigger: it is reset to false after opening the picker
                // so the next true fires again. The reset itself notifies again, but this check
                // skips it.
                if (viewModel.changeBir.get()) {
                    Date date = new Date();
                    // Today in yyyy-MM-dd form, matching the birthday format passed to show().
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    String now = simpleDateFormat.format(date);
                    // 选中的时间
                    String select = now;
                    if (!StringUtils.isEmpty(UserInfoUtils.getBirthday()))
                        select = UserInfoUtils.getBirthday();
                    mDatePicker.show(select);
                    viewModel.changeBir.set(false);
                }
            }
        });
    }

    private void initDatePicker() {
        Calendar calendar = Calendar.getInstance();
        // Captured once when the picker is built; every later age calculation uses this year.
        final int year = calendar.get(Calendar.YEAR);
        // 通过时间戳初始化日期，毫秒级别
        long beginTimestamp = DateFormatUtils.str2Long("1900-01-01", false);
        long endTimestamp = System.currentTimeMillis();
        mDatePicker = new CustomDatePicker(getActivity(), new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                String select = DateFormatUtils.long2Str(timestamp, false);
                // Age is the current year minus the chosen year only, ignoring month and day. For
                // a current year Y and a chosen year Y-30, it gives "30".
                final String age = year - Integer.valueOf(select.split("-")[0]) + "";
                final String date = select;
                // Sends the saved token, the fixed field code "5" and the chosen date string.
                ChangeUserInfoRequest request = new ChangeUserInfoRequest(UserInfoUtils.getToken(), "5", select);
                RetrofitClient.getInstance().create(ApiMineService.class).ChangeUserInfo(request)
                        .compose(RxUtils.bindToLifecycle(viewModel.getLifecycleProvider()))
                        .compose(RxUtils.schedulersTransformer())
                        .subscribe(new BaseObserver(viewModel) {
                            @Override
                            public void onSuccess(Object o) {
                                // Local age and birthday change only after the server accepts the
                                // update; on failure nothing is stored.
                                viewModel.age.set(age);
                                UserInfoUtils.setAge(age);
                                UserInfoUtils.setBirthday(date);
                            }
                        });
            }
        }, beginTimestamp, endTimestamp);
        // 不允许点击屏幕或物理返回键关闭
        mDatePicker.setCancelable(false);
        // 不显示时和分
        mDatePicker.setCanShowPreciseTime(false);
        // 不允许循环滚动
        mDatePicker.setScrollLoop(false);
        // 允许滚动动画
        mDatePicker.setCanShowAnim(true);
    }
}
