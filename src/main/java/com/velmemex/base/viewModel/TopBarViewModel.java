/*
 * Holds the top bar state, namely logo URL, selected class name and visibility of the right arrow,
 * and lets the user switch class through a popup list. initTopBar takes the class list and a class
 * id, selects the matching class, shows the arrow only when there is more than one class, and
 * starts the logo and watermark request. Picking a different class in the popup saves it locally,
 * submits it to the server and broadcasts its id under USER_SELECT_CLASS_INFO_CHANGED. The
 * selected index oldPosition is shared between initTopBar and the popup list, which uses it to
 * highlight the current row.
 */
package com.velmemex.base.viewModel;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.velmemex.base.R;
import com.velmemex.base.adapter.PopChooseClassAdapter;
import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.base.BaseRequest;
import com.velmemex.base.base.DefaultResponseInfo;
import com.velmemex.base.bean.ClassInfoBean;
import com.velmemex.base.request.SubmitUserSelectClassRequest;
import com.velmemex.base.response.LogoAndWaterMarkResponse;
import com.velmemex.base.service.MineBaseService;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.SharedLocalUtils;
import com.velmemex.base.utils.UserClassInfoUtils;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;

public class TopBarViewModel extends BaseViewModel {
    public ObservableField<String> logoImageUrl = new ObservableField<>("");
    public ObservableField<String> className = new ObservableField<String>("我的班级");
    public ObservableInt rightIcoVisibility = new ObservableInt(View.GONE);
    public ObservableInt layoutVisibility = new ObservableInt(View.VISIBLE);
    private Context context;
    private List<ClassInfoBean> classInfoList;
    /**
     * Index into classInfoList, not a class id; it stays 0 when initTopBar finds no matching
     * class.
     */
    private int oldPosition;
    /**
     * Found once from the first clicked view and then reused to flip between the up and down arrow
     * images.
     */
    private ImageView imageView;


    public TopBarViewModel(@NonNull Application application) {
        super(application);
        context = application.getApplicationContext();
        classInfoList = new ArrayList<>();
    }

    public View.OnClickListener rightClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // With one class or none there is nothing to switch to, so the click does nothing,
            // matching the hidden arrow set in initTopBar.
            if (classInfoList.size() > 1) {
                if (imageView == null) {
                    imageView = view.findViewById(R.id.top_bar_right_ico);
                }
                //界面点击
                popWindow(view);
                // Set after the popup is shown; the dismiss listener in popWindow puts the
                // drop-down arrow back.
                imageView.setImageResource(R.mipmap.pull_up_arrow);
            }
        }
    };

    public void setLayoutVisible(int visible) {
        layoutVisibility.set(visible);
    }

    private void setRightIcoVisible(int visible) {
        rightIcoVisibility.set(visible);
    }

    /**
     * 界面数据初始化
     */
    public void initTopBar(List<ClassInfoBean> classInfoBeans, int position) {
        // The position argument is compared against class ids. For example, with classes of id 5
        // and 9 and position 9, oldPosition becomes 1, the name of the second class is shown and
        // the arrow becomes visible because the size is 2.
        classInfoList = classInfoBeans;
        for (ClassInfoBean item : classInfoBeans) {
            //选中班级id与传入值相同的班级
            if (position == item.getClassId()) {
                // If several classes share the id, the last one in the loop wins; indexOf returns
                // the first element equal to it.
                oldPosition = classInfoBeans.indexOf(item);
                className.set(item.getClassName());
                UserClassInfoUtils.saveUserSelectClassInfo(item);
            }
        }
        setRightIcoVisible(classInfoList.size() > 1 ? View.VISIBLE : View.GONE);
        getLogoAndWatermark();
    }

    private void popWindow(View view) {

        //PopupWindow布局文件
        View inflate = LayoutInflater.from(context).inflate(R.layout.choose_class_pop_window, null, true);

        // The last argument makes the popup focusable, so it takes touches and can be dismissed by
        // tapping outside.
        final PopupWindow popWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        initListView(popWindow, inflate);

        //showAsDropDown(View anchor, int xoff, int yoff) 相对某个控件的位置
        popWindow.showAsDropDown(view, 100, -64);

        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (imageView != null) {
                    imageView.setImageResource(R.mipmap.drop_down_arrow);
                }
            }
        });
    }

    /**
     * 获取屏幕高度
     *
     * @return 获取屏幕高度
     */
    private int getHeight() {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    private void initListView(PopupWindow popupWindow, View inflate) {
        final PopChooseClassAdapter adapter = new PopChooseClassAdapter(context, classInfoList);
        ListView listView = inflate.findViewById(R.id.class_pop_window_list);
        // Highlights the row of the class currently selected before the list is shown.
        adapter.setCurrentItem(oldPosition);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                ClassInfoBean classInfo = (ClassInfoBean) adapter.getItem(position);
                /**
                 * 发送新的班级id
                 */
                if (oldPosition != position) {
                    saveSelectClassId(classInfo);
                    // Updated before the broadcast, so a later popup highlights the new row.
                    oldPosition = position;
                    //发送班级选择状态发生了改变
                    Messenger.getDefault().send(classInfo.getClassId(), "USER_SELECT_CLASS_INFO_CHANGED");
                }
                className.set(classInfo.getClassName());
                adapter.setCurrentItem(position);
                adapter.notifyDataSetChanged();
                popupWindow.dismiss();
            }
        });

    }

    /**
     * 保存当前用户选择班级数据
     */
    protected void saveSelectClassId(ClassInfoBean classInfoBean) {
        UserClassInfoUtils.saveUserSelectClassInfo(classInfoBean);
        saveSelectedClass(classInfoBean);

    }

    /**
     * 提交用户选择
     */
    private void saveSelectedClass(ClassInfoBean classInfoBean) {
        SubmitUserSelectClassRequest submitUserSelectClassRequest = new SubmitUserSelectClassRequest();
        // The token is read from SPUtils under UserToken; the server reply is not used.
        submitUserSelectClassRequest.setToken(SPUtils.getInstance().getString("UserToken"));
        submitUserSelectClassRequest.setClassId(classInfoBean.getClassId());
        RetrofitClient.getInstance().create(MineBaseService.class)
                .SubmitUserSelectClass(submitUserSelectClassRequest).compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<DefaultResponseInfo>(TopBarViewModel.this) {
                    @Override
                    public void onSuccess(DefaultResponseInfo defaultResponseInfo) {
                    }
                });
    }

    private void getLogoAndWatermark() {
        BaseRequest requestInfo = new BaseRequest();
        requestInfo.setToken(SPUtils.getInstance().getString("UserToken"));
        // Uses the token and the institution_id stored in SPUtils; on success the logo is bound to
        // the bar and both the logo and the video watermark are saved through SharedLocalUtils.
        requestInfo.setTrainingId(SPUtils.getInstance().getInt("institution_id"));
        RetrofitClient.getInstance().create(MineBaseService.class)
                .GetLogoAndWaterMark(requestInfo).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseObserver<LogoAndWaterMarkResponse>(null) {
                    @Override
                    public void onSuccess(LogoAndWaterMarkResponse response) {
                        logoImageUrl.set(response.getTrainingLogo());
                        SharedLocalUtils.saveTrainingLogo(response.getTrainingLogo());
                        SharedLocalUtils.saveWaterMarking(response.getVideoWaterMarking());
                    }
                });
    }
}
