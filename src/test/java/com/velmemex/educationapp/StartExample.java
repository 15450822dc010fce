/*
 * Walks the first-start path and prints each screen's visible texts instead of asserting them. The
 * launcher activity is found from the package manager, its agreement dialog is accepted, every
 * guide page is shown in turn, and the login form is filled and submitted. Each next screen is
 * built from the intent the previous one started, and print with collect turns a view tree into
 * indented lines.
 */
package com.velmemex.educationapp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.velmemex.main.R;
import com.velmemex.main.activity.GuideActivity;
import com.velmemex.main.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The README's start command: starts the app at its launcher, prints what each screen shows and
 * follows the path a new user takes (agree, guide, sign in).
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void start() throws Exception {
        AppTestSupport.startApp();
        Context app = RuntimeEnvironment.getApplication();
        // The launch intent names whichever activity the manifest declares as launcher, so the
        // example follows it without naming that class.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(Class.forName(launcher.getComponent().getClassName())
                .asSubclass(Activity.class), launcher).setup().get();
        // The agreement appears as a dialog over the launcher screen and is taken as the latest
        // dialog shown.
        Dialog agreement = ShadowDialog.getLatestDialog();
        print("Launcher " + splash.getClass().getSimpleName() + " shows a dialog", agreement.getWindow().getDecorView());
        agreement.findViewById(R.id.agreement_agree).performClick();

        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, AppTestSupport.awaitStarted()).setup().get();
        ViewPager pager = guide.findViewById(R.id.guide_pager);
        for (int page = 0; page < pager.getAdapter().getCount(); page++) {
            // Switching without smooth scroll places the page at once. The always-true await then
            // idles the main looper once, so the pager lays the page out before it is printed.
            pager.setCurrentItem(page, false);
            AppTestSupport.await(() -> true);
            print("Guide page " + (page + 1), shownPage(pager));
        }
        guide.findViewById(R.id.guide_enter).performClick();

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, AppTestSupport.awaitStarted()).setup().get();
        print("Login", login.getWindow().getDecorView());
        ((EditText) login.findViewById(R.id.activity_login_phone)).setText("13800000001");
        ((EditText) login.findViewById(R.id.activity_login_password)).setText("abc12345");
        login.findViewById(R.id.activity_login_submit).performClick();
        // The short class name of the started intent tells which screen sign-in leads to.
        System.out.println("Signed in as 13800000001; the app opens " + AppTestSupport.awaitStarted().getComponent().getShortClassName());
        AppTestSupport.finishApp();
    }

    /** The page the pager shows; its neighbours are laid out beside it, off screen. */
    private static View shownPage(ViewPager pager) {
        // The current page is the child whose left edge equals the pager's scroll offset; if none
        // matches, the whole pager is printed.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                return pager.getChildAt(i);
            }
        }
        return pager;
    }

    /** Prints the texts of the visible views, in layout order. */
    private static void print(String title, View root) {
        StringBuilder out = new StringBuilder("== " + title + " ==\n");
        collect(root, out);
        System.out.print(out);
    }

    private static void collect(View view, StringBuilder out) {
        // A view that is not VISIBLE is skipped along with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty field shows its hint in brackets instead of its text, and a field with
            // neither text nor hint prints nothing.
            String shown = text.getText().length() > 0 ? text.getText().toString()
                    : text.getHint() != null ? "[" + text.getHint() + "]" : "";
            if (!shown.isEmpty()) {
                // Line breaks inside a text are turned into spaces, so each view stays on one
                // printed line.
                out.append("  ").append(shown.replace('\n', ' ')).append('\n');
            }
        }
        // TextViews are not ViewGroups, so recursion only happens for containers.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
