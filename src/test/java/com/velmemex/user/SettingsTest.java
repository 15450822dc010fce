package com.velmemex.user;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.educationapp.AppTestSupport;
import com.velmemex.base.activity.H5Activity;
import com.velmemex.educationapp.SplashActivity;
import com.velmemex.main.activity.LoginActivity;
import com.velmemex.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.velmemex.educationapp.AppTestSupport.awaitStarted;
import static com.velmemex.educationapp.AppTestSupport.awaitToast;
import static com.velmemex.educationapp.AppTestSupport.starts;
import static com.velmemex.user.MeTabTest.content;
import static com.velmemex.user.MeTabTest.open;
import static com.velmemex.user.MeTabTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** About us, and the system settings screen with the screens its rows open. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private View me;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startApp();
        me = MeTabTest.meTab();
    }

    @After
    public void tearDown() {
        AppTestSupport.finishApp();
    }

    @Test
    public void aboutUsShowsTheVersionAndOpensTheAgreement() throws Exception {
        View about = content(open(me, "关于我们"));
        text(about, "V" + UserInfoUtils.getVerName(about.getContext()));
        text(about, "《用户协议》").performClick();
        Intent page = awaitStarted();
        assertTrue(starts(page, H5Activity.class));
        assertEquals(BuildConfigHelper.getAgreementUrl(), page.getStringExtra("H5Url"));
    }

    @Test
    public void cancelledAccountCanNoLongerSignIn() throws Exception {
        View settings = content(open(me, "系统设置"));
        View cancel = content(open(settings, "注销账号"));
        text(cancel, "确认注销").performClick();
        awaitToast("请先阅读并勾选注销须知");
        ((CheckBox) text(cancel, "我已阅读并同意注销须知")).setChecked(true);
        text(cancel, "确认注销").performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        assertTrue(starts(awaitStarted(), SplashActivity.class));
        assertTrue(StubServer.user("13800000001").Closed);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(com.velmemex.main.R.id.activity_login_phone)).setText("13800000001");
        ((EditText) login.findViewById(com.velmemex.main.R.id.activity_login_password)).setText("abc12345");
        login.findViewById(com.velmemex.main.R.id.activity_login_submit).performClick();
        awaitToast("该账号已注销");
    }
}
