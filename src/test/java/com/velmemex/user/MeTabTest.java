/*
 * Robolectric tests of the me tab as the main screen hosts it, and of the screens its rows open:
 * daily sign-in, logout, password change and feedback. meTab signs in through the real login
 * screen, then adds the fragment the /user/Me route returns to a bare AppCompatActivity. Rows open
 * screens inside ContainerActivity; open taps a row, checks that the started intent targets
 * ContainerActivity and builds that activity from it. ClassesTest and ProfileTest reuse text,
 * open, content and meTab.
 */
package com.velmemex.user;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velmemex.base.utils.EncryptUtils;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.educationapp.AppTestSupport;
import com.velmemex.educationapp.SplashActivity;
import com.velmemex.main.activity.LoginActivity;
import com.velmemex.main.activity.MainActivity;
import com.velmemex.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.ContainerActivity;
import me.goldze.mvvmhabit.bus.Messenger;

import static com.velmemex.educationapp.AppTestSupport.await;
import static com.velmemex.educationapp.AppTestSupport.awaitStarted;
import static com.velmemex.educationapp.AppTestSupport.awaitToast;
import static com.velmemex.educationapp.AppTestSupport.starts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The me tab (/user/Me) as the main screen hosts it, and the screens its rows open. */
@RunWith(RobolectricTestRunner.class)
public class MeTabTest {

    /**
     * Built in setUp after startApp, so each test gets a new tab of a freshly signed-in user.
     */
    private View me;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startApp();
        me = meTab();
    }

    /** Signs in the first seed user and shows the me tab as the main screen does. */
    static View meTab() throws Exception {
        signIn("13800000001", "abc12345");
        // A bare AppCompatActivity hosts the fragment, so only the tab itself runs, not
        // MainActivity.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment fragment = (Fragment) ARouter.getInstance().build("/user/Me").navigation();
        // commitNow adds the fragment synchronously, so requireView below has a view and does not
        // throw.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment.requireView();
    }

    @After
    public void tearDown() {
        AppTestSupport.finishApp();
    }

    static void signIn(String phone, String password) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(com.velmemex.main.R.id.activity_login_phone)).setText(phone);
        ((EditText) login.findViewById(com.velmemex.main.R.id.activity_login_password)).setText(password);
        login.findViewById(com.velmemex.main.R.id.activity_login_submit).performClick();
        // A successful login is judged by the MainActivity it starts.
        assertTrue(starts(awaitStarted(), MainActivity.class));
    }

    /** The view showing exactly this text. */
    static TextView text(View root, String text) {
        List<View> found = new ArrayList<>();
        // The cast holds because found was created as an ArrayList, the type findViewsWithText
        // takes.
        root.findViewsWithText((ArrayList<View>) found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            // findViewsWithText also matches text that only contains the string, so only an exact
            // match is returned.
            if (text.equals(((TextView) view).getText().toString())) {
                return (TextView) view;
            }
        }
        throw new AssertionError("no view shows " + text);
    }

    /** Taps the row labelled so and returns the screen it opens in ContainerActivity. */
    static AppCompatActivity open(View root, String label) throws Exception {
        // The label's parent is taken as the row that carries the click listener.
        return open((View) text(root, label).getParent());
    }

    /** Taps the view and returns the screen it opens in ContainerActivity. */
    static AppCompatActivity open(View row) throws Exception {
        row.performClick();
        Intent intent = awaitStarted();
        assertTrue(starts(intent, ContainerActivity.class));
        // The screen is built from the started intent, since Robolectric does not launch it by
        // itself.
        return Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
    }

    static List<EditText> edits(View view) {
        List<EditText> edits = new ArrayList<>();
        // Walks the tree depth-first in child order, so fields come back in layout order; the
        // password test relies on this for the old, new and confirm fields at 0, 1 and 2.
        if (view instanceof EditText) {
            edits.add((EditText) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                edits.addAll(edits(((ViewGroup) view).getChildAt(i)));
            }
        }
        return edits;
    }

    static View content(AppCompatActivity activity) {
        return activity.findViewById(android.R.id.content);
    }

    @Test
    public void meTabShowsTheProfileAndSignsInOnceADay() throws Exception {
        assertEquals("张三", ((TextView) me.findViewById(R.id.real_name)).getText().toString());
        text(me, "138 0000 0001");
        TextView days = me.findViewById(R.id.sign_days);
        // The count arrives from the server after the tab loads, so it is awaited; the seed user
        // starts at 6 days.
        await(() -> days.getText().toString().equals("已签到：6天"));
        me.findViewById(R.id.sign).performClick();
        awaitToast("签到成功");
        // Read right after the toast: one successful sign-in adds exactly one day, from 6 to 7.
        assertEquals("已签到：7天", days.getText().toString());
        // After signing in, the button shows the signed-in label.
        text(me, "已签到");
        // A second tap sends nothing; asked again, the server still counts the day once.
        me.findViewById(R.id.sign).performClick();
        // This message makes the tab ask the server for the sign data again.
        Messenger.getDefault().sendNoMsg(UserInfoUtils.USER_SIGN_DATA_REFRESH);
        await(() -> days.getText().toString().equals("已签到：7天"));
    }

    @Test
    public void logoutClearsTheTokenAndGoesBackToTheSplash() throws Exception {
        // Logging out asks for confirmation; the latest dialog's positive button confirms it.
        text(me, "退出登录").performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        assertTrue(starts(awaitStarted(), SplashActivity.class));
        // Either an absent or an empty token passes.
        assertTrue(UserInfoUtils.getToken() == null || UserInfoUtils.getToken().isEmpty());
    }

    @Test
    public void changedPasswordSignsInAndAWrongOldOneIsRefused() throws Exception {
        View screen = content(open(me, "修改密码"));
        List<EditText> fields = edits(screen);
        fields.get(1).setText("new12345new12345new"); // 19 characters, pasted: refused
        // Lets the screen's queued handling of the pasted text run before the field is read.
        AppTestSupport.advance(50);
        assertEquals("", fields.get(1).getText().toString());
        // A wrong old password with matching new ones isolates the old-password check.
        fields.get(0).setText("abc99999");
        fields.get(1).setText("new12345");
        fields.get(2).setText("new12345");
        text(screen, "确定").performClick();
        awaitToast("原密码错误");
        fields.get(0).setText("abc12345");
        text(screen, "确定").performClick();
        awaitToast("密码修改成功，请重新登录");
        assertTrue(starts(awaitStarted(), SplashActivity.class));
        // The server keeps the MD5 of the new password; both sides are upper-cased, so the hex
        // case does not matter.
        assertEquals(EncryptUtils.encryptMD5ToString("new12345").toUpperCase(), StubServer.user("13800000001").PasswordMd5.toUpperCase());
        // Signing in with the new password proves the change took effect for login.
        signIn("13800000001", "new12345");
    }

    @Test
    public void feedbackIsSentAndAnEmptyOneIsRefused() throws Exception {
        AppCompatActivity feedback = open(me, "问题反馈");
        View screen = content(feedback);
        // Nothing typed yet, so submitting is refused with a toast.
        text(screen, "提交").performClick();
        awaitToast("请输入反馈内容");
        edits(screen).get(0).setText("视频偶尔卡顿");
        AppTestSupport.advance(50);
        // The counter shows the typed length over the limit: the six characters entered give
        // 6/100.
        text(screen, "6/100");
        text(screen, "提交").performClick();
        awaitToast("提交成功，感谢您的反馈");
        // Sending feedback closes its screen.
        assertTrue(feedback.isFinishing());
    }
}
