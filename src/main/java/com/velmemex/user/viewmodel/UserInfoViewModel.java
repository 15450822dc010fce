/*
 * Backs the user profile screen: it loads cached profile values from UserInfoUtils into observable
 * fields, keeps the phone, ID number and avatar fields current through Messenger messages, and
 * sends each profile command to its own screen. Changing sex happens in place: showChooseDialog
 * opens a bottom dialog of radio buttons, records the pick in choiseSex, and on confirm sends a
 * change request. On success it stores the new value locally and sends
 * "token_userviewmodel_refresh" so UserViewModel reloads its own copy. mContext must be set before
 * freshUser runs, because the sex labels are read from its resources.
 */
package com.velmemex.user.viewmodel;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.user.R;
import com.velmemex.user.activity.ChoosePicActivity;
import com.velmemex.user.fragment.ChangeIdFragment;
import com.velmemex.user.fragment.ChangePhoneFragment;
import com.velmemex.user.request.ChangeUserInfoRequest;
import com.velmemex.user.service.ApiMineService;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.StringUtils;

import org.feezu.liuli.timeselector.Utils.ScreenUtil;

/**
 * Keeps its own Context for resources and dialogs besides the Application handed to BaseViewModel.
 */
public class UserInfoViewModel extends BaseViewModel {

    // 变量
    /**
     * 头像
     */
    public ObservableField<String> picUrl = new ObservableField<>("");

    /**
     * 手机号
     */
    public ObservableField<String> phone = new ObservableField<>("");
    /**
     * 身份证号
     */
    public ObservableField<String> cardNo = new ObservableField<>("");
    /**
     * 性别
     */
    public ObservableField<String> sex = new ObservableField<>("");
    /**
     * 生日
     */
    public ObservableField<String> age = new ObservableField<>("");
    /**
     * 生日是否可以编辑
     */
    public ObservableBoolean changeBir = new ObservableBoolean(false);

    /**
     * 正式名称
     */
    public String realName;

    /**
     * Label text of the current sex choice, shared by freshUser, the dialog's radio listener and
     * its confirm button; it is compared with the radio button texts, so it must match their
     * labels exactly. A pick made in the dialog stays here even when the dialog is cancelled, and
     * the next dialog highlights that pick.
     */
    private String choiseSex;

    // 构造方法，初始化用户信息
    public UserInfoViewModel(Application application, Context mContext) {
        super(application);
        // mContext is assigned before freshUser is called, because freshUser reads string
        // resources through it; with the two lines swapped the context would still be null.
        this.mContext = mContext;
        freshUser();

        // 刷新手机号
        Messenger.getDefault().register(mContext, "user_phone_change_refresh", String.class, new BindingConsumer<String>() {
            @Override
            public void call(String s) {
                phone.set(s);
            }
        });

        // 刷新身份证号
        Messenger.getDefault().register(mContext, "user_cardno_change_refresh", String.class, new BindingConsumer<String>() {
            @Override
            public void call(String s) {
                cardNo.set(s);
            }
        });

        // 刷新头像
        Messenger.getDefault().register(mContext, "KEY_REFRESH_HEAD",String.class,new BindingConsumer<String>(){
            @Override
            public void call(String s) {
                picUrl.set(s);
            }
        });
    }


    /**
     * 抽离，加载缓存信息
     */
    private void freshUser() {

        picUrl.set(UserInfoUtils.getPicUrl());

        // Falls back to the phone number when no real name is cached, so an account with only a
        // phone still gets a non-empty realName.
        realName = StringUtils.isEmpty(UserInfoUtils.getRealName())?UserInfoUtils.getPhone():UserInfoUtils.getRealName();
        phone.set(UserInfoUtils.getPhone());

        // Maps the stored code to a label: "0" gives the male string resource, "1" the female one,
        // and any other code falls back to the literal "男".
        choiseSex = UserInfoUtils.getSex().equals("0")?mContext.getResources().getString(R.string.mine_sex_male):
                UserInfoUtils.getSex().equals("1")?mContext.getResources().getString(R.string.mine_sex_female)
                :"男";

        sex.set(choiseSex);
        // A stored age of "0" is shown as blank rather than as 0.
        age.set(UserInfoUtils.getAge().equals("0")?"":UserInfoUtils.getAge());
        cardNo.set(UserInfoUtils.getCardNo());

    }

    /**
     * 上下文
     */
    private Context mContext;

    //命令
    /**
     * 修改性别
     */
    public BindingCommand changeSex = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            showChooseDialog();
        }
    });

    /**
     * 修改年龄
     */
    public BindingCommand changeAge = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Only flips the flag; no request is sent here.
            changeBir.set(true);

        }
    });

    /**
     * 修改电话
     */
    public BindingCommand changePhone = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(ChangePhoneFragment.class.getCanonicalName());
        }
    });

    /**
     * 修改证件号
     */
    public BindingCommand changeId = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(ChangeIdFragment.class.getCanonicalName());

        }
    });

    /** 修改头像*/
    public BindingCommand changeHead = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(ChoosePicActivity.class);
        }
    });


    // 方法
    /** 展示弹窗*/
    private void showChooseDialog(){

        // Not cancelable, so the dialog closes only through its cancel or select buttons or a
        // successful request.
        final Dialog seletorDialog = new Dialog(mContext, R.style.MineDialog);
        seletorDialog.setCancelable(false);
        seletorDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        seletorDialog.setContentView(R.layout.sex_seletor_layout);
        Window window = seletorDialog.getWindow();
        //底部显示
        window.setGravity(Gravity.BOTTOM);
        //设置对话框大小
        WindowManager.LayoutParams lp = window.getAttributes();

        // Stretching the window to the full screen width and clearing the decor padding makes the
        // dialog span edge to edge at the bottom of the screen.
        lp.width = ScreenUtil.getInstance(mContext).getScreenWidth();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setAttributes(lp);

        TextView selectedTv=seletorDialog.findViewById(R.id.tv_select);
        TextView cancleTv=seletorDialog.findViewById(R.id.tv_cancle);
        RadioGroup selectGroup=seletorDialog.findViewById(R.id.sex_choose);

        // Highlights the radio whose text equals the current choice; the loop skips children that
        // are not RadioButtons and stops at the first match.
        for (int i = 0; i < selectGroup.getChildCount(); i++) {
            View v = selectGroup.getChildAt(i);
            if (v instanceof RadioButton) {
                RadioButton button=((RadioButton)v);
                if(button.getText().equals(choiseSex)) {
                    ((RadioButton) v).setTextColor(mContext.getResources().getColor(R.color.main_theme_color));
                    break;
                }

            }
        }

        selectGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // Resets every radio to the normal text color, then highlights the checked one and
                // records its text, so only one label is highlighted at a time.
                int rdId = group.getCheckedRadioButtonId();
                for (int i = 0; i < group.getChildCount(); i++) {
                    View v = group.getChildAt(i);
                    if (v instanceof RadioButton) {
                        ((RadioButton) v).setTextColor(mContext.getResources().getColor(R.color.main_title_bar_text_color));
                    }
                }
                RadioButton element =  (RadioButton)seletorDialog.findViewById(rdId);
                element.setTextColor(mContext.getResources().getColor(R.color.main_theme_color));
                choiseSex=element.getText().toString();

            }
        });

        cancleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                seletorDialog.dismiss();
            }
        });

        selectedTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //调用接口
                String select=choiseSex.equals(mContext.getResources().getString(R.string.mine_sex_male))?"0":"1";
                ChangeUserInfoRequest request=new ChangeUserInfoRequest(UserInfoUtils.getToken(),"3",select);

                // The call is bound to this ViewModel's lifecycle and run through the shared
                // scheduler transformer; only onSuccess is overridden, so on failure the dialog
                // stays open and the cached sex is left unchanged.
                RetrofitClient.getInstance().create(ApiMineService.class).ChangeUserInfo(request)
                        .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                        .compose(RxUtils.schedulersTransformer())
                        .subscribe(new BaseObserver(UserInfoViewModel.this) {
                            @Override
                            public void onSuccess(Object o) {
                                // The code is saved before the broadcast below, so
                                // UserViewModel.freshUser reads the new value into its userSex.
                                UserInfoUtils.setSex(select);
                                sex.set(choiseSex);
                                seletorDialog.dismiss();
                                 Messenger.getDefault().sendNoMsg("token_userviewmodel_refresh");
                            }
                        });


            }
        });
        seletorDialog.show();

    }

}
