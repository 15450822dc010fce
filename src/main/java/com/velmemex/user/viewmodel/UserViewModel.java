/*
 * Backs the user centre page: it shows the cached name, phone, avatar and sex, fetches and
 * performs the daily sign-in through ApiMineService, opens the account screens, and handles
 * logout. Displayed values are formatted in freshUser, which runs at construction and again
 * whenever "token_userviewmodel_refresh" arrives, as UserInfoViewModel sends after a sex change.
 * Sign-in state lives in signDays and signed: getSignInData fills them from the server, and a
 * successful signIn updates them locally. Logout clears the cached session and selections, then
 * navigates to the "/app/Splash" route.
 */
package com.velmemex.user.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import cn.jpush.android.api.JPushInterface;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.base.BaseRequest;
import com.velmemex.base.utils.DataCleanManager;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserClassInfoUtils;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.res.R;
import com.velmemex.user.bean.UserSignInBean;
import com.velmemex.user.fragment.AboutUsFragment;
import com.velmemex.user.fragment.ChangePasswordFragment;
import com.velmemex.user.fragment.FeedbackFragment;
import com.velmemex.user.fragment.StudyStatisticsFragment;
import com.velmemex.user.fragment.SystemSettingFragment;
import com.velmemex.user.fragment.UserClassFragment;
import com.velmemex.user.fragment.UserInfoFragment;
import com.velmemex.user.request.UserSignRequest;
import com.velmemex.user.service.ApiMineService;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 用户逻辑处理层
 */
public class UserViewModel extends BaseViewModel {

    /**
     * Field initializers declared below run before this body, so the observable fields already
     * exist when freshUser and getSignInData write to them.
     */
    public UserViewModel(Application application, Context mContext) {
        super(application);
        this.mContext = mContext;
        freshUser();
        getSignInData();

        //修改个人信息刷新界面
        Messenger.getDefault().register(application, "token_userviewmodel_refresh", new BindingAction() {
            @Override
            public void call() {
                freshUser();
            }
        });

        // 刷新头像
        Messenger.getDefault().register(mContext, "KEY_REFRESH_HEAD",String.class,new BindingConsumer<String>(){
            @Override
            public void call(String s) {
                // 上传成功返回数据
                picUrl.set(s);

            }
        });

        // Receives the same phone message as UserInfoViewModel, but stores the raw value without
        // the 3-4-4 grouping that freshUser applies.
        Messenger.getDefault().register(mContext, "user_phone_change_refresh", String.class, new BindingConsumer<String>() {
            @Override
            public void call(String s) {
                phone.set(s);
            }
        });

        //刷新签到数据
        Messenger.getDefault().register(mContext, "USER_SIGN_DATA_REFRESH",new BindingAction() {
            @Override
            public void call() {

                getSignInData();
            }
        });
    }

    //变量

    /** 头像*/
    public ObservableField<String> picUrl = new ObservableField<>("");

    /** 姓名*/
    public ObservableField<String> realName = new ObservableField<>("");

    /** 电话*/
    public ObservableField<String> phone = new ObservableField<>("");

    /** 性别*/
    public ObservableInt userSex = new ObservableInt(-2);

    /** 累计签到天数*/
    public ObservableField<Integer> signDays=new ObservableField<>(0);

    /** 是否已经签到*/
    public ObservableField<Boolean> signed=new ObservableField<>(false);

    private Context mContext;

    //命令

    /**
     * 显示个人信息命令
     */
    public BindingCommand showUserInfoCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(UserInfoFragment.class.getCanonicalName());
        }
    });

    /**
     * 关于我们
     */
    public BindingCommand aboutUsCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(AboutUsFragment.class.getCanonicalName());
        }
    });

    /**
     * 问题反馈
     */
    public BindingCommand showFeedbackCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

           startContainerActivity(FeedbackFragment.class.getCanonicalName());
        }
    });

    /** 修改密码*/
    public BindingCommand changPasswordCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(ChangePasswordFragment.class.getCanonicalName());
        }
    });

    /** 系统设置*/
    public BindingCommand systemSettingCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(SystemSettingFragment.class.getCanonicalName());
        }
    });

    /**
     * 退出登录
     */
    public BindingCommand logoutCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            showAleDialog();
        }
    });

    /** 我的班级*/
    public BindingCommand myClassCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(UserClassFragment.class.getCanonicalName());

        }
    });

    /** 签到*/
    public BindingCommand signIn = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // A tap does nothing once signed is true; because signed starts false, a tap made
            // before getSignInData returns still sends a request.
            if(signed.get()!=null&&!signed.get()) {
                signIn();
            }
        }
    });

    /** 打开学习统计*/
    public BindingCommand myStudyStatisticsCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(StudyStatisticsFragment.class.getCanonicalName());
        }
    });

    // 方法
    /**
     * 刷新用户信息
     */
    private void freshUser() {

        picUrl.set(UserInfoUtils.getPicUrl());

        String name=UserInfoUtils.getRealName();

        // Names longer than 10 characters are cut to their first 10 plus "...", so a 12-character
        // name becomes 13 characters; empty names pass through unchanged.
        if(!StringUtils.isEmpty(name)&&name.length()>10){
            name=name.substring(0, 10)+"...";
        }

        realName.set(name);
        String phoneStr=UserInfoUtils.getPhone();
        // Only 11-character numbers are grouped 3-4-4, for example "12345678901" becomes "123 4567
        // 8901"; other lengths are shown as stored.
        if (phoneStr.length() == 11) {
            phoneStr=phoneStr.substring(0, 3) + " " + phoneStr.substring(3, 7) + " " + phoneStr.substring(7, 11);
        }
        phone.set(phoneStr);
        // userSex starts at -2 and is replaced by the parsed cached code; Integer.parseInt throws
        // if the code is not numeric.
        userSex.set(Integer.parseInt(UserInfoUtils.getSex()));
    }

    // 退出登录弹窗
    private void showAleDialog(){

        // Both buttons use the theme color; only the positive button has a callback, so cancel
        // just closes the dialog.
        new MaterialDialog.Builder(mContext)
                .title(R.string.mine_submit_logout)
                .titleGravity(GravityEnum.CENTER)
                .positiveColor(mContext.getResources().getColor(R.color.main_theme_color))
                .positiveText(R.string.global_sure)
                .negativeColor(mContext.getResources().getColor(R.color.main_theme_color))
                .negativeText(R.string.global_cancel)
                .buttonsGravity(GravityEnum.CENTER)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        // Clears the token, class list, training and institution ids, share logo
                        // and selected class so that none of this account's data is still cached
                        // for the next login.
                        dialog.dismiss();
                        //退出登录清除个人信息
                        UserInfoUtils.setToken(null);
                        //清空班级数据
                        UserInfoUtils.setClassList(new ArrayList<>());
                        //清楚所选班级和培训
                        UserInfoUtils.setCurrentTrainingId(0);
                        UserInfoUtils.setTrainingInstitutionId(0);
                        UserInfoUtils.setShareLogoURL("");
                        UserClassInfoUtils.saveUserSelectClassId(0);
                        UserClassInfoUtils.saveUserSelectName("");
                        //解绑极光推送
                        final int tag1 = 0;
                        String alias1 = "";
                        JPushInterface.setAlias(mContext, tag1, alias1);
                        // The cache is cleared through the application context rather than the
                        // activity-bound mContext.
                        DataCleanManager.clearAllCache(mContext.getApplicationContext());

                        // All activities are finished before navigating, so the splash route opens
                        // with no earlier screens left behind it.
                        AppManager.getAppManager().finishAllActivity();
                        ARouter.getInstance().build("/app/Splash").navigation();
                    }
                }).build().show();
    }

    /** 获取签到数据 */
    private void getSignInData(){
        // The request carries the token and the current training id.
        BaseRequest baseRequest=new BaseRequest();
        baseRequest.setToken(UserInfoUtils.getToken());
        baseRequest.setTrainingId(UserInfoUtils.getCurrentTrainingId());

        // Unlike the request in UserInfoViewModel, this call is not bound to the lifecycle, and
        // BaseObserver receives null instead of this ViewModel.
        RetrofitClient.getInstance().create(ApiMineService.class).GetUserSignData(baseRequest)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<UserSignInBean>(null) {
                    @Override
                    public void onSuccess(UserSignInBean o) {

                        // A null body leaves both fields at their previous values.
                        if(o!=null) {

                            signDays.set(o.getSignInDays());
                            signed.set(o.isSigned());
                        }
                    }
                });
    }

    /** 签到*/
    private void signIn(){
        UserSignRequest request=new UserSignRequest();
        request.setToken(UserInfoUtils.getToken());
        // The class id comes from UserClassInfoUtils; the training id is the one getSignInData sends.
        request.setClassId(UserClassInfoUtils.getUserSelectClassId());
        request.setTrainingId(UserInfoUtils.getCurrentTrainingId());
        // Also not bound to the lifecycle, with null passed to BaseObserver as its owner.
        RetrofitClient.getInstance().create(ApiMineService.class).SignIn(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<String>(null) {
                    @Override
                    public void onSuccess(String o) {

                       ToastUtils.showShort("签到成功");
                       // The count is raised locally instead of being fetched again, so 5 becomes
                       // 6, and signed turns true so the signIn command stops sending requests.
                       signDays.set(signDays.get()+1);
                       signed.set(true);
                    }
                });
    }

}
