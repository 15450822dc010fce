/*
 * Resets a password with a phone verification code and then signs in with the new one. Each test
 * starts the app afresh. The code is read from StubServer with codeFor, and the server's request
 * counters and stored password hash show whether a rejected form ever reached the update call.
 */
package com.velmemex.educationapp;

import android.widget.EditText;
import android.widget.TextView;

import com.velmemex.base.utils.EncryptUtils;
import com.velmemex.main.R;
import com.velmemex.main.activity.LoginActivity;
import com.velmemex.main.activity.MainActivity;
import com.velmemex.main.activity.ResetPasswordActivity;
import com.velmemex.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.velmemex.educationapp.AppTestSupport.advance;
import static com.velmemex.educationapp.AppTestSupport.await;
import static com.velmemex.educationapp.AppTestSupport.awaitStarted;
import static com.velmemex.educationapp.AppTestSupport.awaitToast;
import static com.velmemex.educationapp.AppTestSupport.starts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ResetPasswordTest {

    /**
     * The seeded account whose password these tests change.
     */
    private static final String PHONE = "13900000002";

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startApp();
    }

    @After
    public void tearDown() {
        AppTestSupport.finishApp();
    }

    private static void type(ResetPasswordActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void aCodeFromTheServerResetsThePasswordAndTheNewOneSignsIn() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.activity_login_forget_password).performClick();
        // Only the started intent is checked here. The reset screen is then built on its own,
        // while the login screen stays alive for the final sign-in.
        assertTrue(starts(awaitStarted(), ResetPasswordActivity.class));

        ResetPasswordActivity reset = Robolectric.buildActivity(ResetPasswordActivity.class).setup().get();
        TextView getCode = reset.findViewById(R.id.activity_reset_password_get_code);
        type(reset, R.id.activity_reset_password_phone_number, PHONE);
        // A second tap right after the first must not send another code request, as the server's
        // counter of one shows.
        getCode.performClick();
        getCode.performClick();
        awaitToast(reset.getString(R.string.verification_code_has_send));
        assertEquals(1, StubServer.requests("Account/GetPhoneIdentifyCode"));
        String code = StubServer.codeFor(PHONE);
        assertNotNull(code);
        // After one second the button reads 60 seconds, and after the next it reads 59, so the
        // countdown changes its text once per second.
        advance(1000);
        assertEquals("60秒后重新获取", getCode.getText().toString());
        advance(1000);
        assertEquals("59秒后重新获取", getCode.getText().toString());

        type(reset, R.id.activity_reset_password_new_password, "new12345");
        type(reset, R.id.activity_reset_password_confirm_password, "new12345");
        // Picks a code certain to differ from the real one: 000000, or 111111 when 000000 is the
        // real code.
        type(reset, R.id.activity_reset_password_verification_code, code.equals("000000") ? "111111" : "000000");
        reset.findViewById(R.id.activity_reset_password_submit).performClick();
        awaitToast("验证码错误");
        // A wrong code keeps the screen open.
        assertFalse(reset.isFinishing());

        type(reset, R.id.activity_reset_password_verification_code, code);
        reset.findViewById(R.id.activity_reset_password_submit).performClick();
        awaitToast(reset.getString(R.string.reset_password_success));
        assertTrue(reset.isFinishing());
        // The server stores the MD5 of the new password, and the comparison ignores case so that
        // upper- or lower-case hex digits both match.
        assertTrue(EncryptUtils.encryptMD5ToString("new12345").equalsIgnoreCase(StubServer.user(PHONE).PasswordMd5));

        ((EditText) login.findViewById(R.id.activity_login_phone)).setText(PHONE);
        ((EditText) login.findViewById(R.id.activity_login_password)).setText("new12345");
        // The login activity built at the start of the test is reused, and the new password leads
        // to the main page.
        login.findViewById(R.id.activity_login_submit).performClick();
        assertTrue(starts(awaitStarted(), MainActivity.class));
    }

    @Test
    public void theNewPasswordMustBeStrongAndConfirmed() throws Exception {
        ResetPasswordActivity reset = Robolectric.buildActivity(ResetPasswordActivity.class).setup().get();
        type(reset, R.id.activity_reset_password_phone_number, PHONE);
        reset.findViewById(R.id.activity_reset_password_get_code).performClick();
        awaitToast(reset.getString(R.string.verification_code_has_send));
        type(reset, R.id.activity_reset_password_verification_code, StubServer.codeFor(PHONE));
        // Eight letters with no digit are refused as too weak, even with a valid code and a
        // matching confirmation.
        type(reset, R.id.activity_reset_password_new_password, "abcdefgh");
        type(reset, R.id.activity_reset_password_confirm_password, "abcdefgh");
        reset.findViewById(R.id.activity_reset_password_submit).performClick();
        awaitToast(reset.getString(R.string.mine_change_password_error));

        type(reset, R.id.activity_reset_password_new_password, "new12345");
        // The confirmation differs from the new password only in its last digit, and this is
        // refused as well.
        type(reset, R.id.activity_reset_password_confirm_password, "new12346");
        reset.findViewById(R.id.activity_reset_password_submit).performClick();
        awaitToast(reset.getString(R.string.entered_passwords_differ));
        // Both refusals happened in the app: no update request reached the server, and the stored
        // hash is still not the new password's.
        assertEquals(0, StubServer.requests("Account/UpdatePsw"));
        assertNotEquals(EncryptUtils.encryptMD5ToString("new12345"), StubServer.user(PHONE).PasswordMd5);
    }
}
