/*
 * Holds the shared steps for the exam tests, all static. signIn starts the app and logs in through
 * the real LoginActivity before saving a class, so it must run before any screen opens. open and
 * container build a ContainerActivity from a fragment class name, resolving a route through
 * ARouter as the home menu does. rows, shown, text and find flatten views into pipe-joined texts,
 * so tests compare plain strings. tap and pull send synthetic MotionEvents so touch handling runs
 * as it would for a finger.
 */
package com.velmemex.exam;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velmemex.base.utils.UserClassInfoUtils;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.educationapp.AppTestSupport;
import com.velmemex.main.activity.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.ContainerActivity;

/** Steps the exam tests share: signing in, opening a screen as the home menu does, reading lists. */
final class ExamSteps {
    private ExamSteps() {
    }

    /** Starts the server, signs in through the login screen and picks the class as the home tab does. */
    static void signIn(int classId) throws Exception {
        AppTestSupport.startApp();
        // Setting up LoginActivity like a real launch makes the submit click run the app's own
        // login.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(com.velmemex.main.R.id.activity_login_phone)).setText("13800000001");
        ((EditText) login.findViewById(com.velmemex.main.R.id.activity_login_password)).setText("abc12345");
        login.findViewById(com.velmemex.main.R.id.activity_login_submit).performClick();
        // The main screen's start marks the login as done before the class is saved.
        AppTestSupport.awaitStarted(); // the main screen
        UserClassInfoUtils.saveUserSelectClassId(classId);
    }

    /** Opens the fragment behind a route in the container activity, as HomeMenuItemViewModel does. */
    static ActivityController<ContainerActivity> open(String path, android.os.Bundle bundle) {
        // navigation() on a fragment route returns a fragment instance. Only its canonical name is
        // kept, because ContainerActivity creates its own fragment from that name.
        String name = ARouter.getInstance().build(path).navigation().getClass().getCanonicalName();
        return container(name, bundle);
    }

    static ActivityController<ContainerActivity> container(String name, android.os.Bundle bundle) {
        Intent intent = new Intent().putExtra(ContainerActivity.FRAGMENT, name);
        // The bundle extra is added only when one is given, so a null bundle leaves the intent
        // without it.
        if (bundle != null) {
            intent.putExtra(ContainerActivity.BUNDLE, bundle);
        }
        return Robolectric.buildActivity(ContainerActivity.class, intent).setup();
    }

    /** Opens what the app started with the intent (a container activity). */
    static ActivityController<ContainerActivity> follow(Intent intent) {
        return Robolectric.buildActivity(ContainerActivity.class, intent).setup();
    }

    /** The rows the list shows now, each as the texts of its text views joined by "|". */
    static List<String> rows(RecyclerView list) {
        // Measuring at an exact 480 by 4000 and laying out makes the RecyclerView create its child
        // views without a window. Rows beyond 4000 pixels are not created and so are not read.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(text(list.getChildAt(i)));
        }
        return rows;
    }

    /** The rows the window has laid out wholly inside the list, read as rows() reads them. */
    static List<String> shown(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (row.getTop() >= 0 && row.getBottom() <= list.getHeight()) {
                rows.add(text(row));
            }
        }
        return rows;
    }

    /** A finger's tap on the middle of the view, where the window shows it. */
    static void tap(View view) {
        int[] at = new int[2];
        // Window coordinates are sent to the root view, so the touch reaches whatever view sits at
        // that point, just as a finger's would.
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        // Idling the main looper runs the click that the up event posts before tap returns.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Every visible text under the view, joined by "|". */
    static String text(View view) {
        StringBuilder out = new StringBuilder();
        texts(view, out);
        return out.toString();
    }

    /**
     * Walks children depth-first in order. Visibility is checked only on the TextView itself, so a
     * visible TextView under a hidden group is still read. The separator is added only when out is
     * non-empty, so texts "", "B" give "B", while "A", "" give "A|".
     */
    private static void texts(View view, StringBuilder out) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.append(out.length() == 0 ? "" : "|").append(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The exam bank's card that shows this title. */
    static View card(android.app.Activity bank, String title) {
        // Finds the TextView showing the title under the content view; AppTestSupport.clickable
        // then gives the view that takes the card's click.
        return AppTestSupport.clickable(find(bank.findViewById(android.R.id.content), title));
    }

    /** Pulls the content of a refresh layout down (refresh) or up (load more) with a finger. */
    static void pull(View layout, boolean down) {
        // Down runs from y 20 to 320, and up runs from 320 to 20, with a move at the midpoint
        // (170) so the layout sees a drag. Events go straight to the layout in its own
        // coordinates, and the looper is not idled, so callers await the result.
        float from = down ? 20 : 320;
        float to = down ? 320 : 20;
        long t = android.os.SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 10, from, 0));
        layout.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 10, android.view.MotionEvent.ACTION_MOVE, 10, (from + to) / 2, 0));
        layout.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 20, android.view.MotionEvent.ACTION_MOVE, 10, to, 0));
        layout.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 30, android.view.MotionEvent.ACTION_UP, 10, to, 0));
    }

    /** The first view under root showing exactly this text. */
    static View find(View root, String text) {
        // Matches the whole text, not a part of it. The first match in child order wins, and null
        // means no match.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
