/*
 * Robolectric tests of the sign-in screen against the stub server. setUp starts the app and builds
 * a fresh LoginActivity; signIn fills the phone and password fields and taps submit. Each test
 * then checks what was stored, what was shown and whether a request was made.
 */
package com.velmemex.educationapp;

import android.text.TextUtils;
import android.widget.EditText;

import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.main.R;
import com.velmemex.main.activity.LoginActivity;
import com.velmemex.main.activity.MainActivity;
import com.velmemex.stubserver.StubServer;

import me.goldze.mvvmhabit.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.velmemex.educationapp.AppTestSupport.await;
import static com.velmemex.educationapp.AppTestSupport.awaitStarted;
import static com.velmemex.educationapp.AppTestSupport.awaitToast;
import static com.velmemex.educationapp.AppTestSupport.starts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private LoginActivity login;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startApp();
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        AppTestSupport.finishApp();
    }

    /**
     * Text is set straight into the EditTexts and submitted by a click, the same path as a user
     * typing and tapping.
     */
    private void signIn(String phone, String password) {
        ((EditText) login.findViewById(R.id.activity_login_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.activity_login_password)).setText(password);
        login.findViewById(R.id.activity_login_submit).performClick();
    }

    @Test
    public void rightPasswordStoresTheUserAndOpensTheMainPage() throws Exception {
        signIn("138 0000 0001", "abc12345");
        assertTrue(starts(awaitStarted(), MainActivity.class));
        assertFalse(UserInfoUtils.getToken().isEmpty());
        // The phone was typed with spaces and is stored without them.
        assertEquals("13800000001", UserInfoUtils.getPhone());
        assertFalse(SPUtils.getInstance().getAll().containsValue("abc12345")); // no password in plain text
        // After opening the main page, the sign-in screen finishes itself.
        assertTrue(login.isFinishing());
    }

    @Test
    public void emptyFieldsAreRefusedBeforeAnyRequest() throws Exception {
        signIn("", "abc12345");
        // Each empty field has its own message, and the phone is checked before the password.
        assertEquals(login.getString(R.string.phone_number_can_not_be_empty), ShadowToast.getTextOfLatestToast());
        signIn("13800000001", "");
        assertEquals(login.getString(R.string.password_number_can_not_be_empty), ShadowToast.getTextOfLatestToast());
        // The stub server counted no sign-in request, so both refusals happen on the device before
        // any network call.
        assertEquals(0, StubServer.requests("Account/Login"));
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStays() throws Exception {
        signIn("13800000001", "wrong999");
        // The toast carries the message text from the server's answer.
        awaitToast("账号或密码错误");
        assertFalse(login.isFinishing());
        // A failed sign-in leaves no token behind.
        assertTrue(TextUtils.isEmpty(UserInfoUtils.getToken()));
    }
}
