/*
 * ViewPager adapter with one page per TrainingInstitutionBean. Each page shows the logo, name and
 * two counts, and is marked selected when its id equals the stored institution id. Tapping a page
 * sends a change-institution request. On success it stores the institution's details, resets the
 * selected class, fetches the institution settings, broadcasts the change, resets the download
 * list and finishes the activity. requestSchoolConfig stores the returned course style and
 * broadcasts it as well.
 */
package com.velmemex.user.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.bean.TrainingInstitutionBean;
import com.velmemex.base.download.DownloadService;
import com.velmemex.base.request.GetInstitutionSettingRequest;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserClassInfoUtils;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.main.service.ApiService;
import com.velmemex.user.R;
import com.velmemex.user.request.ChangeSchoolRequest;
import com.velmemex.user.service.ApiMineService;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import org.kymjs.kjframe.widget.RoundImageView;

public class UltraPagerAdapter extends PagerAdapter {
    private boolean isMultiScr;
    /**
     * Handed to each BaseObserver created for the change request.
     */
    private BaseViewModel viewModel;
    /**
     * Held by reference, and getCount reads its size on each call, so any change to the list needs
     * notifyDataSetChanged on this adapter.
     */
    private List<TrainingInstitutionBean> mDatas;
    /**
     * An Activity rather than a plain Context because the success handler calls finish on it.
     */
    private Activity mContext;

    public UltraPagerAdapter(Activity context, BaseViewModel viewModel, boolean isMultiScrollPage,List<TrainingInstitutionBean> mDatas) {
        mContext = context;
        isMultiScr = isMultiScrollPage;
        this.mDatas = mDatas;
        this.viewModel = viewModel;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public Object instantiateItem(ViewGroup view, int position) {
        // Inflated with a null parent, so the layout params set on the XML root are not applied
        // when addView attaches the page below.
        RelativeLayout mRelativeLayout = (RelativeLayout) LayoutInflater.from(view.getContext())
                .inflate(R.layout.schools_layout, null);
        RoundImageView schoolIcon = mRelativeLayout.findViewById(R.id.school_icon);
        TextView schoolName = mRelativeLayout.findViewById(R.id.school_name);
        TextView schoolTotal = mRelativeLayout.findViewById(R.id.school_total);
        TextView schoolNum = mRelativeLayout.findViewById(R.id.school_num);
        ImageView schoolSelect = mRelativeLayout.findViewById(R.id.isselected);
        mRelativeLayout.setId(R.id.item_id);

        // Final so the click listener reads this page's institution, not whichever position was
        // built last.
        final TrainingInstitutionBean info = mDatas.get(position);
        Glide.with(mContext).load(info.getOriginalImg()).into(schoolIcon);
        schoolName.setText(info.getName());
        schoolTotal.setText(info.getCourseCountStr());
        schoolNum.setText(info.getStudyCountStr());
        mRelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Carries the current user token and the tapped page's institution id.
                ChangeSchoolRequest request = new ChangeSchoolRequest(UserInfoUtils.getToken(), info.getTrainingInstitutionId());
                RetrofitClient.getInstance().create(ApiMineService.class).ChangeInstitution(request)
                        .compose(RxUtils.schedulersTransformer())
                        .subscribe(new BaseObserver(viewModel) {
                            @Override
                            public void onSuccess(Object t) {

                                //存一个当前选中机构Id
                                UserInfoUtils.setCurrentTrainingId(info.getTrainingInstitutionId());

                                //将机构Id保存
                                UserInfoUtils.setTrainingInstitutionId(info.getTrainingInstitutionId());
                                //分享小程序的图片
                                UserInfoUtils.setShareLogoURL(info.getOriginalImg());
                                //保存学校名称
                                UserInfoUtils.setSchoolName(info.getName());
                                // The stored class selection is reset to 0 whenever the
                                // institution changes.
                                UserClassInfoUtils.saveUserSelectClassId(0);

                                //获取学校配置
                                requestSchoolConfig(info.getTrainingInstitutionId());

                                //消息通知
                                Messenger.getDefault().send(info.getName(), "user_school_change_refresh");
                                ToastUtils.showShort(mContext.getString(R.string.mine_change_school_tip));
                                DownloadService.getDownloadManager(mContext).resetDownloadList();


                                // Reached only from onSuccess, so the screen stays open when the
                                // request fails.
                                mContext.finish();
                            }
                        });

            }
        });

        //判断是否是当前显示的机构
        if (UserInfoUtils.getTrainingInstitutionId() == info.getTrainingInstitutionId()) {
            schoolSelect.setImageResource(R.mipmap.school_selected);
        } else {
            schoolSelect.setImageResource(R.mipmap.school_noselected);
        }
        // The container must hold the page and the same view must be returned, because
        // isViewFromObject matches pages by identity.
        view.addView(mRelativeLayout);
        return mRelativeLayout;

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only RelativeLayout pages, the kind instantiateItem creates, are removed.
        if (object instanceof RelativeLayout) {
            container.removeView(((RelativeLayout) object));
        }

    }
    @SuppressLint("CheckResult")
    public void requestSchoolConfig(int training){
        KLog.e("获取机构配置");
        GetInstitutionSettingRequest request =  new GetInstitutionSettingRequest(training);
        RetrofitClient.getInstance().create(ApiService.class).GetInstitutionSetting(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(baseResponse -> {
                    if (baseResponse.isMsg()){
                        //课程样式
                        UserInfoUtils.setCourseStyle(baseResponse.getInfo().getCourseStyle());
                        Messenger.getDefault().send(baseResponse.getInfo().getCourseStyle(), "user_course_style_refresh");


                    }
                }, throwable -> {

                });

    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

}
