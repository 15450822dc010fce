/*
 * Handles one row in the class picker. A tap runs chooseCourseCommand, which saves the row's class
 * id and name as the selected class and submits that choice to the server with the stored token.
 * When the parent is a UserClassViewModel, the tap also finishes the parent's activity. The server
 * call is asynchronous, so the activity may close before it returns; only a successful reply sends
 * KEY_CHANGE_TO_COURSE_PAGE.
 */
package com.velmemex.user.viewmodel;

import android.app.Activity;

import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.base.DefaultResponseInfo;
import com.velmemex.base.bean.ClassInfoBean;
import com.velmemex.base.request.SubmitUserSelectClassRequest;
import com.velmemex.base.service.MineBaseService;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserClassInfoUtils;
import com.velmemex.user.bean.MyClassInfoBean;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * 用户班级条目，处理班级切换
 */
public class UserClassItemViewModel extends ItemViewModel {


    /**
     * Set once in the constructor; a tap reads its id and name.
     */
    public MyClassInfoBean.ClassInfo mClassInfo;
    /**
     * Passed to BaseObserver and used on a tap to reach the hosting screen, whose context is cast
     * to Activity so it can be finished.
     */
    private BaseViewModel mViewModel;


    public BindingCommand chooseCourseCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            //点击事件
            //选择班级
            ClassInfoBean bean = new ClassInfoBean();
            bean.setClassId(mClassInfo.getId());
            bean.setClassName(mClassInfo.getName());
            // The choice is saved locally before the request is sent, so the local selection
            // stands even if the server call fails.
            saveSelectedClass(bean);
            if (mViewModel instanceof UserClassViewModel) {
                UserClassViewModel classViewModel = (UserClassViewModel) mViewModel;
                ((Activity) classViewModel.getContext()).finish();
            }
        }
    });

    public UserClassItemViewModel(BaseViewModel mViewModel, MyClassInfoBean.ClassInfo bean) {
        super(mViewModel);
        this.mClassInfo = bean;
        this.mViewModel = mViewModel;
    }

    private void saveSelectedClass(ClassInfoBean bean) {
        //班级ID存起来
        UserClassInfoUtils.saveUserSelectClassInfo(bean);
        //提交用户选择班级
        SubmitUserSelectClassRequest request = new SubmitUserSelectClassRequest();
        // Uses the token stored under UserToken, the same key the statistics detail view reads.
        request.setToken(SPUtils.getInstance().getString("UserToken"));
        request.setClassId(bean.getClassId());
        RetrofitClient.getInstance().create(MineBaseService.class)
            .SubmitUserSelectClass(request)
            .compose(RxUtils.schedulersTransformer())
            .subscribe(new BaseObserver<DefaultResponseInfo>(mViewModel) {
                @Override
                public void onSuccess(DefaultResponseInfo defaultResponseInfo) {
                    // Sent only after the server accepts the choice; a failed request sends no
                    // message.
                    Messenger.getDefault().sendNoMsg("KEY_CHANGE_TO_COURSE_PAGE");
                }
            });

    }
}
