/*
 * Prepares the data for a practice page: the page URL, a client string, the user's stored profile
 * as JSON, and a submit state. The constructor builds userData once from stored preferences. It
 * also registers on Messenger for "KEY_SUBMIT_TEST_RESULT", which moves submit from "undone" to
 * "submit".
 */
package com.velmemex.course.viewModel.course;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.alibaba.fastjson.JSON;
import com.velmemex.base.bean.WebViewUserData;
import com.velmemex.base.utils.UserInfoUtils;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.SPUtils;

public class CoursePracticeViewModel extends BaseViewModel {
    public ObservableField<String> practiceUrl = new ObservableField<>();
    public ObservableField<String> client = new ObservableField<>("");
    //用户信息的JSON字符串
    public ObservableField<String> userData = new ObservableField<>("");

    /**
     * 收到提交试卷的消息后设置为submit
     */
    public ObservableField<String> submit = new ObservableField<>("undone");
    /**
     * Held as a field and filled by getUserInfo, so the JSON reflects the preferences as they
     * stood at construction.
     */
    private WebViewUserData webViewUserData = new WebViewUserData();

    public CoursePracticeViewModel(Application application) {
        super(application);
        //设置用户信息
        userData.set(getUserInfo());
        practiceUrl.set("");
        client.set("");
        // The registration is keyed to this instance, and nothing here resets submit back to
        // "undone" after the message arrives.
        Messenger.getDefault().register(this, "KEY_SUBMIT_TEST_RESULT", new BindingAction() {
            @Override
            public void call() {
                submit.set("submit");
            }
        });
    }

    /**
     * 从本地读取用户信息，转为JSON字符串
     */
    private String getUserInfo() {


        // userId carries the login token, while personId below carries the stored integer
        // "userId".
        webViewUserData.setUserId(UserInfoUtils.getToken());
        // An age or sex that was never stored is left at 0.
        webViewUserData.setAge(TextUtils.isEmpty(SPUtils.getInstance().getString("user_age")) ? 0 : Integer.parseInt(SPUtils.getInstance().getString("user_age")));
        webViewUserData.setBirthday(SPUtils.getInstance().getString("user_birthday"));
        webViewUserData.setCardNo(SPUtils.getInstance().getString("user_cardno"));
        webViewUserData.setPicUrl(SPUtils.getInstance().getString("user_picurl"));
        webViewUserData.setPersonId(SPUtils.getInstance().getInt("userId"));
        webViewUserData.setPhone(SPUtils.getInstance().getString("user_phone"));
        webViewUserData.setRealName(SPUtils.getInstance().getString("user_realname"));
        // Integer.parseInt throws NumberFormatException if a stored age or sex value is non-empty
        // but not numeric.
        webViewUserData.setSex(TextUtils.isEmpty(SPUtils.getInstance().getString("user_sex")) ? 0 : Integer.parseInt(SPUtils.getInstance().getString("user_sex")));

        // fastjson serializes the populated bean into the string bound to userData.
        return JSON.toJSONString(webViewUserData);

    }
}
