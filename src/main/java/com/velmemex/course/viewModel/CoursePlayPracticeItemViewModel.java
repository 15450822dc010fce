/*
 * Backs a practice item shown in a web page. initData(String) hides the item for an empty URL.
 * Otherwise it shows the item, publishes the URL, an empty client value and a JSON profile of the
 * user, then listens for a test-result message. getUserInfo builds that profile from the login
 * token and SPUtils preferences and serializes it with fastjson. A message under
 * KEY_SUBMIT_TEST_RESULT flips submit from "undone" to "submit" for the bound view to observe.
 */
package com.velmemex.course.viewModel;

import android.app.Application;
import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.alibaba.fastjson.JSON;
import com.velmemex.base.bean.CourseWareBean;
import com.velmemex.base.bean.WebViewUserData;
import com.velmemex.base.utils.UserInfoUtils;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StringUtils;

public class CoursePlayPracticeItemViewModel extends CoursePlayBaseViewModel {

    public ObservableField<String> webUrl = new ObservableField<>("");
    public ObservableField<String> client = new ObservableField<>("");
    public ObservableField<String> userData = new ObservableField<>("");
    public ObservableField<String> submit = new ObservableField<>("undone");
    public ObservableBoolean visible = new ObservableBoolean(true);
    /**
     * Created only in initData's non-empty branch, and getUserInfo writes into it, so getUserInfo
     * must not run before that branch.
     */
    private WebViewUserData webViewUserData;

    public CoursePlayPracticeItemViewModel(Application application, int mCourseId, int mChapterId,
                                           int sectionId, Context context, String url) {
        super(application, mCourseId, mChapterId, sectionId, context, url);
    }

    @Override
    public void initData(CourseWareBean courseWareBean, CoursePlayViewModel mViewModel) {

    }

    @Override
    public void initData(String url) {
        if (StringUtils.isEmpty(url)) {
            visible.set(false);
        } else {
            visible.set(true);
            webViewUserData = new WebViewUserData();
            webUrl.set(url);
            client.set("");
            userData.set(getUserInfo());
            // The registration is keyed by this instance, and every non-empty initData call
            // registers again. The action never resets submit to "undone".
            Messenger.getDefault().register(this, "KEY_SUBMIT_TEST_RESULT", new BindingAction() {
                @Override
                public void call() {
                    submit.set("submit");
                }
            });
        }
    }

    private String getUserInfo() {
        webViewUserData.setUserId(UserInfoUtils.getToken());
        // An age or sex that was never stored is left at 0.
        webViewUserData.setAge(StringUtils.isEmpty(SPUtils.getInstance().getString("user_age")) ? 0 : Integer.valueOf(SPUtils.getInstance().getString("user_age")));
        webViewUserData.setBirthday(SPUtils.getInstance().getString("user_birthday"));
        webViewUserData.setCardNo(SPUtils.getInstance().getString("user_cardno"));
        webViewUserData.setPicUrl(SPUtils.getInstance().getString("user_picurl"));
        // The person id is stored in preferences as an int, while the other profile values are
        // read as strings.
        webViewUserData.setPersonId(SPUtils.getInstance().getInt("userId"));
        webViewUserData.setPhone(SPUtils.getInstance().getString("user_phone"));
        webViewUserData.setRealName(SPUtils.getInstance().getString("user_realname"));
        webViewUserData.setSex(StringUtils.isEmpty(SPUtils.getInstance().getString("user_sex")) ? 0 : Integer.valueOf(SPUtils.getInstance().getString("user_sex")));
        return JSON.toJSONString(webViewUserData);
    }
}
