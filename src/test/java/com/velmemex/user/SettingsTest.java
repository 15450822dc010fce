/*
 * Robolectric tests of the about screen and of the system settings screen with the screens its
 * rows open. setUp starts the app through AppTestSupport and takes the me tab's view, and tearDown
 * finishes the app after each test. Each test reaches a screen by its label through MeTabTest's
 * open, content and text, clicks views and waits for the started intent or the expected toast. It
 * then checks what the app stored in SettingUtils and UserInfoUtils, and what StubServer holds for
 * the user with phone 13800000001.
 */
package com.velmemex.user;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.base.utils.SettingUtils;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.educationapp.AppTestSupport;
import com.velmemex.base.activity.H5Activity;
import com.velmemex.educationapp.SplashActivity;
import com.velmemex.exam.ExaminationBridgeTest;
import com.velmemex.main.activity.LoginActivity;
import com.velmemex.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;

import cn.jpush.android.api.JPushInterface;

import static com.velmemex.educationapp.AppTestSupport.await;
import static com.velmemex.educationapp.AppTestSupport.awaitStarted;
import static com.velmemex.educationapp.AppTestSupport.awaitToast;
import static com.velmemex.educationapp.AppTestSupport.starts;
import static com.velmemex.user.MeTabTest.content;
import static com.velmemex.user.MeTabTest.open;
import static com.velmemex.user.MeTabTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** About us, and the system settings screen with the screens its rows open. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Root view of the me tab, taken again in setUp for each test, from which every test opens its
     * first screen.
     */
    private View me;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startApp();
        me = MeTabTest.meTab();
    }

    @After
    public void tearDown() {
        // Paired with startApp in setUp, so every test begins from a newly started app.
        AppTestSupport.finishApp();
    }

    @Test
    public void aboutUsShowsTheVersionAndOpensTheAgreement() throws Exception {
        View about = content(open(me, "关于我们"));
        // The result is not used: the call is there for the lookup of the label made of "V" and
        // the version name.
        text(about, "V" + UserInfoUtils.getVerName(about.getContext()));
        text(about, "《用户协议》").performClick();
        Intent page = awaitStarted();
        assertTrue(starts(page, H5Activity.class));
        assertEquals(BuildConfigHelper.getAgreementUrl(), page.getStringExtra("H5Url"));

        // Builds the H5Activity from the captured intent and takes the platform WebView inside the
        // Tencent WebView, whose shadow records the JavaScript the page evaluates.
        android.webkit.WebView agreement = (android.webkit.WebView) ((com.tencent.smtt.sdk.WebView) Robolectric
                .buildActivity(H5Activity.class, page).setup().get().findViewById(R.id.examination_web_view)).getView();
        // The bridge's answer to getUserData is evaluated as JavaScript, so the recorded script
        // must carry the test user's phone.
        ExaminationBridgeTest.call(agreement, "getUserData", "");
        assertTrue(String.valueOf(shadowOf(agreement).getLastEvaluatedJavascript()).contains("13800000001"));
        agreement.loadUrl("http://elsewhere.example/page"); // a link followed off the app's host
        // Sets the recorded script to the empty string, so the next assertion sees only what the
        // second getUserData call evaluates.
        agreement.evaluateJavascript("", null);
        ExaminationBridgeTest.call(agreement, "getUserData", "");
        // Still empty: once the page has left the app's host, getUserData put no script into the
        // page.
        assertEquals("", shadowOf(agreement).getLastEvaluatedJavascript());
    }

    @Test
    public void cancelledAccountCanNoLongerSignIn() throws Exception {
        View settings = content(open(me, "系统设置"));
        View cancel = content(open(settings, "注销账号"));
        // A first tap with the notice box unticked must give only the toast and close nothing.
        text(cancel, "确认注销").performClick();
        awaitToast("请先阅读并勾选注销须知");
        ((CheckBox) text(cancel, "我已阅读并同意注销须知")).setChecked(true);
        text(cancel, "确认注销").performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        assertTrue(starts(awaitStarted(), SplashActivity.class));
        assertTrue(StubServer.user("13800000001").Closed);
        // A new login screen with the closed account's phone and password must be refused with the
        // toast for a closed account.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(com.velmemex.main.R.id.activity_login_phone)).setText("13800000001");
        ((EditText) login.findViewById(com.velmemex.main.R.id.activity_login_password)).setText("abc12345");
        login.findViewById(com.velmemex.main.R.id.activity_login_submit).performClick();
        awaitToast("该账号已注销");
    }

    /**
     * Clicks the label's parent, the whole row, instead of the label itself, and returns the
     * newest dialog cast to MaterialDialog.
     */
    private static MaterialDialog tapForDialog(View screen, String label) {
        ((View) text(screen, label).getParent()).performClick();
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void settingsSwitchPushAndWifiDownloadClearTheCacheAndUploadRecentLogs() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        View settings = content(open(me, "系统设置"));
        boolean push = SettingUtils.getIsPushOn();
        settings.findViewById(R.id.activity_setting_message_toggleBtn).performClick();
        assertEquals(!push, SettingUtils.getIsPushOn());
        // The JPush state follows the flipped setting: when push was on, the click turns it off
        // and isPushStopped gives true, equal to the old value.
        assertEquals(push, JPushInterface.isPushStopped(app));
        boolean wifi = SettingUtils.getIsWifiDownload();
        settings.findViewById(R.id.activity_setting_offiine_toggleBtn).performClick();
        assertEquals(!wifi, SettingUtils.getIsWifiDownload());

        // 4096 zero bytes in the cache folder, so the size the dialog shows cannot be "0K" before
        // clearing.
        Files.write(new File(app.getCacheDir(), "page.cache").toPath(), new byte[4096]);
        MaterialDialog clear = tapForDialog(settings, "清除缓存");
        assertNotEquals("0K", clear.getContentView().getText().toString());
        clear.getActionButton(DialogAction.POSITIVE).performClick();
        // Moves the test clock on 800 ms before the success toast is awaited.
        AppTestSupport.advance(800);
        awaitToast("清除缓存成功");
        // Opening the dialog again after clearing must show a size of "0K".
        assertEquals("0K", tapForDialog(settings, "清除缓存").getContentView().getText().toString());

        // Logs older than seven days are dropped, the rest goes up as one zip.
        File probe = new File(app.getExternalFilesDir(null), "probe");
        probe.mkdirs();
        File today = new File(probe, new SimpleDateFormat("yyyyMMdd").format(new Date()));
        // A file named for today's date, and one whose name is far past the seven days.
        File old = new File(probe, "20000101");
        Files.write(today.toPath(), "play 1111 ok".getBytes());
        Files.write(old.toPath(), "old".getBytes());
        ((View) text(settings, "上传日志").getParent()).performClick();
        awaitToast("成功");
        // One SubmitLog call was made, and only the old file was deleted; today's file stays.
        assertEquals(1, StubServer.requests("System/SubmitLog"));
        assertFalse(old.exists());
        assertEquals(1, probe.list().length);
    }

    @Test
    public void chosenSchoolIsStoredAndShownInTheSettings() throws Exception {
        AppCompatActivity settings = open(me, "系统设置");
        AppCompatActivity choose = open(content(settings), "切换学校");
        View school = ClassesTest.row(content(choose), "示例安全培训中心");
        ClassesTest.tap(school);
        // Waits for the school picker to finish after a school is tapped.
        await(choose::isFinishing);
        // The settings screen closes together with the picker, so the check below opens a new one.
        assertTrue(settings.isFinishing());
        assertEquals(2, StubServer.user("13800000001").InstitutionId);
        assertEquals(2, UserInfoUtils.getTrainingInstitutionId());
        // The new settings screen must show the chosen school's name.
        text(content(open(me, "系统设置")), "示例安全培训中心");
    }

    @Test
    public void playSettingsSwitchAutoPlayAndKeepTheChosenDefinition() throws Exception {
        View play = content(open(content(open(me, "系统设置")), "播放设置"));
        boolean auto = SettingUtils.getIsAutoPlay();
        play.findViewById(R.id.play_setting_auto_play_toggleBtn).performClick();
        assertEquals(!auto, SettingUtils.getIsAutoPlay());
        // A loading dialog, also a MaterialDialog, comes before the one with the choices.
        play.findViewById(R.id.play_setting_definition_rl).performClick();
        // The loading dialog is a MaterialDialog too: wait for the one with the choices.
        await(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && ((MaterialDialog) ShadowDialog.getLatestDialog()).getItems() != null);
        MaterialDialog choices = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("[标清, 高清, 超清]", choices.getItems().toString());
        // The list must have laid out its three rows before row 1, the second choice "高清", can be
        // clicked.
        await(() -> choices.getRecyclerView().getChildCount() == 3);
        choices.getRecyclerView().getChildAt(1).performClick();
        assertEquals("高清", UserInfoUtils.getDefinition());
        // The play settings screen must now show the chosen definition.
        text(play, "高清");
    }
}
