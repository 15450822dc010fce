/*
 * Runs the main screen against the stub server, with the app started in setUp and finished in
 * tearDown, so each test signs in by itself. It checks tab switching and the double back press
 * that leaves, a change of class in the top bar reloading the home tab, the sign-in-again dialog
 * after the session moves to another phone, and the update flow from unknown-sources permission to
 * the failed install. Other phones and the back office are played by raw HTTP posts to the stub
 * server. The class list is filled by reflection, because the popup itself is unreliable here.
 */
package com.velmemex.home;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.base.viewModel.TopBarViewModel;
import com.velmemex.educationapp.BuildConfig;
import com.velmemex.educationapp.AppTestSupport;
import com.velmemex.home.fragment.HomeFragment;
import com.velmemex.main.R;
import com.velmemex.main.activity.LoginActivity;
import com.velmemex.main.activity.MainActivity;
import com.velmemex.stubserver.StubServer;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.bus.Messenger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static com.velmemex.educationapp.AppTestSupport.await;
import static com.velmemex.educationapp.AppTestSupport.awaitStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startApp();
    }

    @After
    public void tearDown() {
        AppTestSupport.finishApp();
    }

    @Test
    public void signingInOpensTheMainScreenOnTheHomeTab() throws Exception {
        MainActivity main = HomeSteps.logIn("13800000001", "abc12345");
        // Waits for the home fragment, tag "0", which is the tab shown right after sign-in.
        await(() -> main.getSupportFragmentManager().findFragmentByTag("0") instanceof HomeFragment);
        Fragment home = main.getSupportFragmentManager().findFragmentByTag("0");
        assertTrue(home.isVisible());
        // The message bus switches to the course tab, which hides home without closing the screen.
        Messenger.getDefault().sendNoMsg("KEY_CHANGE_TO_COURSE_PAGE");
        await(() -> !home.isVisible());
        assertTrue(!main.isFinishing());

        // Back once only warns; twice within a second leaves the app.
        main.onBackPressed();
        assertTrue(ShadowToast.showedToast("再按一次退出应用"));
        assertTrue(!main.isFinishing());
        // No clock is advanced between the two presses, so the second one falls inside the
        // one-second window.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void homeMeHomeShowsOnlyTheHomeTab() throws Exception {
        MainActivity main = HomeSteps.signIn("13800000001", "abc12345");
        View content = main.findViewById(android.R.id.content);
        // The me tab gets fragment tag "3" and is created on first use, so the wait allows for
        // null.
        HomeSteps.tap(content, "我的");
        await(() -> main.getSupportFragmentManager().findFragmentByTag("3") != null
                && main.getSupportFragmentManager().findFragmentByTag("3").isVisible());
        HomeSteps.tap(content, "首页");
        await(() -> main.getSupportFragmentManager().findFragmentByTag("0").isVisible());
        // Switching tabs hides the me fragment and does not remove it.
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("3").isHidden());
    }

    @Test
    public void choosingAnotherClassInTheTopBarReloadsTheHomeTab() throws Exception {
        MainActivity main = HomeSteps.signIn("13800000001", "abc12345");
        View home = HomeSteps.home(main);
        // Waits for the first load to finish before the pull, so the two loads do not overlap.
        HomeSteps.text(home, "触电急救");
        TextView days = home.findViewById(R.id.exam_count_down_days);
        HomeSteps.pull(home.findViewById(R.id.fragment_home_refresh_layout)); // the class is known now: its exam in 12 days
        await(() -> days.isShown() && "12".equals(days.getText().toString()));
        // The arrow shows once the class list (two classes) has arrived.
        await(() -> main.findViewById(R.id.top_bar_right_ico).isShown());
        ListView classes = classList(main);
        // Class 102 has no study record yet, so the recent study card empties.
        classes.performItemClick(null, 1, 1);
        // The stub server records the choice, which shows the selection reached it.
        await(() -> StubServer.user("13800000001").SelectedClassId == 102);
        TextView course = home.findViewById(R.id.fragment_home_course_name);
        await(() -> course.getText().length() == 0);
        // Class 102 has no exam: the exam card goes, with its countdown.
        await(() -> !days.isShown() && HomeSteps.find(home, "距离电工基础期中考试还有") == null);
        // The class is in the user's list, so the main screen stays.
        AppTestSupport.advance(3000);
        assertTrue(!main.isFinishing());
    }

    @Test
    public void signedInElsewhereTheNextClassListAsksToSignInAgain() throws Exception {
        MainActivity main = HomeSteps.signIn("13800000001", "abc12345");
        // The same user signs in on another phone, which ends this session.
        HttpURLConnection other = (HttpURLConnection) new URL(BuildConfig.BaseUrl + "Account/Login").openConnection();
        other.setDoOutput(true);
        other.getOutputStream().write(("{\"phone\":\"13800000001\",\"passWord\":\""
                + StubServer.user("13800000001").PasswordMd5 + "\"}").getBytes(StandardCharsets.UTF_8));
        // The stub server answers with Msg true once the other login has been accepted.
        assertTrue(new String(readAll(other.getInputStream()), StandardCharsets.UTF_8).contains("\"Msg\":true"));
        // Opening the course tab makes the next request that the server refuses for the lost
        // session.
        HomeSteps.tap(main.findViewById(android.R.id.content), "课程");
        // The dialog says the login has expired and asks the user to sign in again.
        await(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog && ShadowDialog.getLatestDialog().isShowing()
                && "您的登录已失效，请重新登录".equals(((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText().toString()));
        // Signing in again from the dialog uses the stored phone and password, and the app goes on.
        String lost = UserInfoUtils.getToken();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        AppTestSupport.awaitToast("登录成功");
        // A new token on the same main screen shows the app went on without returning to the login
        // screen.
        assertTrue(!lost.equals(UserInfoUtils.getToken()) && !main.isFinishing());
    }

    @Test
    public void aNewerBuildIsOfferedDownloadedAndCheckedBeforeInstalling() throws Exception {
        // Publishes version "2" with a release note before sign-in, so the version check at
        // sign-in finds it.
        HttpURLConnection publish = (HttpURLConnection) new URL(BuildConfig.BaseUrl + "System/PublishAndroidVersion").openConnection();
        publish.setDoOutput(true);
        publish.getOutputStream().write("{\"Version\":\"2\",\"Note\":\"修复若干问题\"}".getBytes(StandardCharsets.UTF_8));
        assertTrue(new String(readAll(publish.getInputStream()), StandardCharsets.UTF_8).contains("\"Msg\":true"));
        MainActivity main = HomeSteps.logIn("13800000001", "abc12345");
        // Installing needs the "unknown sources" permission first, which the user grants in settings.
        MaterialDialog permission = awaitDialog(dialog -> dialog.getTitleView().getText().toString().contains("未知来源权限"));
        permission.getActionButton(DialogAction.POSITIVE).performClick();
        Intent settings = awaitStarted();
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.getAction());
        // The shadow package manager now allows installs, as if the user had granted it in
        // settings.
        shadowOf(main.getPackageManager()).setCanRequestPackageInstalls(true);
        // Delivering the settings result is what makes the app go on to the update notice.
        shadowOf(main).receiveResult(settings, Activity.RESULT_OK, null);
        // The update notice is a custom-view dialog, recognised by its update button.
        MaterialDialog notice = awaitDialog(dialog -> dialog.getCustomView() != null
                && dialog.getCustomView().findViewById(R.id.update) != null);
        assertEquals("修复若干问题", ((TextView) notice.getCustomView().findViewById(R.id.content)).getText().toString());
        notice.getCustomView().findViewById(R.id.update).performClick();
        // The download is not a package of this app, so it is not installed; the browser is offered.
        awaitDialog(dialog -> "下载失败,请使用浏览器进行下载!".equals(dialog.getContentView().getText().toString()));
        File apk = new File(main.getExternalFilesDir(null), "update/education.apk");
        // The file was still saved in full, 524288 bytes, under the app's external files
        // directory.
        assertEquals(512 * 1024, apk.length());
    }

    /**
     * Polls until the newest dialog is a showing MaterialDialog that meets the predicate, then
     * returns it.
     */
    private static MaterialDialog awaitDialog(java.util.function.Predicate<MaterialDialog> shown) throws InterruptedException {
        await(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog && ShadowDialog.getLatestDialog().isShowing()
                && shown.test((MaterialDialog) ShadowDialog.getLatestDialog()));
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }

    private static byte[] readAll(java.io.InputStream in) throws java.io.IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        // read on a non-empty buffer returns at least one byte or -1 at the end, so the loop stops
        // only at end of stream.
        for (int n; (n = in.read(chunk)) > 0; ) {
            out.write(chunk, 0, n);
        }
        return out.toByteArray();
    }

    /**
     * The class list as the top bar's popup fills it. Under Robolectric the popup window itself
     * stops showing once other tests have run in the sandbox, so its content is filled here.
     */
    private static ListView classList(MainActivity main) throws Exception {
        // BaseActivity keeps the screen's view model in a private field, read here for the top
        // bar's view model.
        Field viewModel = BaseActivity.class.getDeclaredField("viewModel");
        viewModel.setAccessible(true);
        View content = LayoutInflater.from(main).inflate(R.layout.choose_class_pop_window, null);
        // initListView takes the popup and its content view and fills the list inside that
        // content.
        Method fill = TopBarViewModel.class.getDeclaredMethod("initListView", PopupWindow.class, View.class);
        fill.setAccessible(true);
        // A new PopupWindow wraps the freshly inflated content, so the list is filled without the
        // window showing.
        fill.invoke(viewModel.get(main), new PopupWindow(content), content);
        return content.findViewById(R.id.class_pop_window_list);
    }
}
