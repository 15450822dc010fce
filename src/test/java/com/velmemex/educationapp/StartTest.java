/*
 * Checks where the splash screen leads, based on two flags kept in SPUtils. Without the agreement
 * flag it shows a dialog, whose answer either stores the flag or closes the splash; the guide then
 * stores the first-login flag when it is left. Once both flags are set, the splash goes straight
 * to login, or to the main page when a token is stored. Each test resets the server first and
 * closes all activities after.
 */
package com.velmemex.educationapp;

import android.app.Dialog;
import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.velmemex.base.global.SPKeyGlobal;
import com.velmemex.main.R;
import com.velmemex.main.activity.GuideActivity;
import com.velmemex.main.activity.LoginActivity;
import com.velmemex.main.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import me.goldze.mvvmhabit.utils.SPUtils;

import static com.velmemex.educationapp.AppTestSupport.awaitStarted;
import static com.velmemex.educationapp.AppTestSupport.starts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startApp();
    }

    @After
    public void tearDown() {
        AppTestSupport.finishApp();
    }

    @Test
    public void firstStartAsksAgreementThenShowsGuideThenLogin() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertNotNull(agreement);
        assertTrue(agreement.isShowing());

        agreement.findViewById(R.id.agreement_agree).performClick();
        // Agreeing stores the flag at once, before the guide is started.
        assertTrue(SPUtils.getInstance().getBoolean(SPKeyGlobal.AGREE_Agreement));
        Intent guide = awaitStarted();
        assertTrue(starts(guide, GuideActivity.class));
        assertTrue(splash.isFinishing());

        // The guide is built from the intent the splash fired.
        GuideActivity guideActivity = Robolectric.buildActivity(GuideActivity.class, guide).setup().get();
        ViewPager pager = guideActivity.findViewById(R.id.guide_pager);
        assertEquals(3, pager.getAdapter().getCount());
        // The enter button is pressed from the last of the three pages.
        pager.setCurrentItem(2);
        guideActivity.findViewById(R.id.guide_enter).performClick();
        // Leaving the guide records the first start as done, and a later splash reads that flag.
        assertTrue(SPUtils.getInstance().getBoolean(SPKeyGlobal.FIRST_LOGIN));
        assertTrue(starts(awaitStarted(), LoginActivity.class));
    }

    @Test
    public void disagreeingLeavesTheApp() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        ShadowDialog.getLatestDialog().findViewById(R.id.agreement_disagree).performClick();
        // Disagreeing stores nothing and finishes the splash.
        assertFalse(SPUtils.getInstance().getBoolean(SPKeyGlobal.AGREE_Agreement));
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void laterStartsGoToLoginOrToTheMainPageWithAToken() throws Exception {
        // Both flags are set before the splash is built, so it starts the login screen directly.
        SPUtils.getInstance().put(SPKeyGlobal.AGREE_Agreement, true);
        SPUtils.getInstance().put(SPKeyGlobal.FIRST_LOGIN, true);
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertTrue(starts(awaitStarted(), LoginActivity.class));

        // With a token saved under UserToken, the same start leads to the main page instead. The
        // login intent was already consumed by awaitStarted, so the next one read belongs to this
        // launch.
        SPUtils.getInstance().put("UserToken", "a-token");
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertTrue(starts(awaitStarted(), MainActivity.class));
    }
}
