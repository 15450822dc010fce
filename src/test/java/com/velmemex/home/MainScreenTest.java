package com.velmemex.home;

import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.velmemex.educationapp.AppTestSupport;
import com.velmemex.home.fragment.HomeFragment;
import com.velmemex.main.R;
import com.velmemex.main.activity.LoginActivity;
import com.velmemex.main.activity.MainActivity;

import me.goldze.mvvmhabit.bus.Messenger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.velmemex.educationapp.AppTestSupport.await;
import static com.velmemex.educationapp.AppTestSupport.awaitStarted;
import static org.junit.Assert.assertTrue;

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
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.activity_login_phone)).setText("13800000001");
        ((EditText) login.findViewById(R.id.activity_login_password)).setText("abc12345");
        login.findViewById(R.id.activity_login_submit).performClick();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, awaitStarted()).setup().get();
        await(() -> main.getSupportFragmentManager().findFragmentByTag("0") instanceof HomeFragment);
        Fragment home = main.getSupportFragmentManager().findFragmentByTag("0");
        assertTrue(home.isVisible());
        Messenger.getDefault().sendNoMsg("KEY_CHANGE_TO_COURSE_PAGE");
        await(() -> !home.isVisible());
        assertTrue(!main.isFinishing());
    }
}
