/*
 * Picks the first screen after launch from stored flags. onCreate either calls next() at once when
 * the agreement flag is set, or shows the agreement dialog and leaves next() to that dialog's
 * agree callback. next() checks the FIRST_LOGIN flag, then the stored token, and opens one page by
 * its ARouter path. It then finishes the splash so it is not left in the back stack.
 */
package com.velmemex.educationapp;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velmemex.base.global.SPKeyGlobal;
import com.velmemex.base.router.RouterActivityPath;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.main.R;
import com.velmemex.main.utils.AgreementNoticeManager;

import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * The launcher: asks for the user agreement until it is accepted, shows the guide on the first
 * run, then opens the login page, or the main page when a token is stored.
 */
@Route(path = RouterActivityPath.APP.ACTIVITY_SPLASH)
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Only agree() continues from the dialog branch; no other callback is set here, so until
        // it fires the splash stays on screen.
        if (SPUtils.getInstance().getBoolean(SPKeyGlobal.AGREE_Agreement)) {
            next();
        } else {
            AgreementNoticeManager agreementNoticeManager = new AgreementNoticeManager(this);
            agreementNoticeManager.setClickListener(new AgreementNoticeManager.ClickListener() {
                @Override
                public void agree() {
                    next();
                }
            });
            agreementNoticeManager.showAgreementDialog();
        }
    }

    private void next() {
        // This check comes first: while FIRST_LOGIN reads false the guide opens, whatever token is
        // stored.
        if (!SPUtils.getInstance().getBoolean(SPKeyGlobal.FIRST_LOGIN)) {
            ARouter.getInstance().build(RouterActivityPath.Main.PAGE_GUIDE).navigation();
        } else if (TextUtils.isEmpty(UserInfoUtils.getToken())) {
            ARouter.getInstance().build(RouterActivityPath.Main.PAGER_LOGIN).navigation();
        } else {
            ARouter.getInstance().build(RouterActivityPath.Main.PAGER_INDEX).navigation();
        }
        // Runs after whichever route was chosen, so navigation starts before the splash closes.
        finish();
    }
}
