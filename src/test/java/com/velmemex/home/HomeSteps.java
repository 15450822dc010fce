/*
 * Shared steps for the home tests, all done through the real screens against the stub server.
 * signIn starts the app and then logs in; logIn fills the login form and builds the main activity
 * from the intent it starts. Both return only once the home tab, fragment tag "0", shows the
 * message-centre label. find, text and tap locate views by their exact text, with text and tap
 * waiting for the view to appear. menu pairs a tap with the started intent, and container builds
 * the ContainerActivity that such an intent opens.
 */
package com.velmemex.home;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.velmemex.educationapp.AppTestSupport;
import com.velmemex.home.fragment.HomeFragment;
import com.velmemex.main.activity.LoginActivity;
import com.velmemex.main.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.ContainerActivity;

import static com.velmemex.educationapp.AppTestSupport.await;
import static com.velmemex.educationapp.AppTestSupport.awaitStarted;
import static com.velmemex.educationapp.AppTestSupport.starts;
import static org.junit.Assert.assertTrue;

/** Steps the home tests share: sign in to the main screen's home tab, find and tap what it shows. */
final class HomeSteps {

    /**
     * Holds only static steps, so no instances are made.
     */
    private HomeSteps() {
    }

    /** Signs in and returns the main screen once its home tab shows the menu. */
    static MainActivity signIn(String phone, String password) throws Exception {
        // MainScreenTest starts the app in setUp and calls logIn directly, while the other tests
        // call this.
        AppTestSupport.startApp();
        return logIn(phone, password);
    }

    /** Signs in on the running server, as after a restart of the app. */
    static MainActivity logIn(String phone, String password) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(com.velmemex.main.R.id.activity_login_phone)).setText(phone);
        ((EditText) login.findViewById(com.velmemex.main.R.id.activity_login_password)).setText(password);
        login.findViewById(com.velmemex.main.R.id.activity_login_submit).performClick();
        // The main activity is built from the intent the login screen started, so the start must
        // already have happened.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, awaitStarted()).setup().get();
        // The message-centre label is the sign that the home menu has loaded, not only that the
        // fragment exists.
        await(() -> home(main) != null && find(home(main), "消息中心") != null);
        return main;
    }

    static View home(MainActivity main) {
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("0");
        // Null until the fragment is added, which lets await conditions poll without throwing.
        return home == null ? null : home.getView();
    }

    /** The view showing exactly this text, or null. */
    static TextView find(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        // The platform search matches any text that contains the string, ignoring case, so "3"
        // would also find "13".
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            // The exact-equality check narrows those matches to a view whose whole text is the
            // string.
            if (text.equals(((TextView) view).getText().toString())) {
                return (TextView) view;
            }
        }
        return null;
    }

    static TextView text(View root, String text) throws InterruptedException {
        // A one-element array lets the await lambda hand its result out, since a lambda cannot
        // assign a local.
        TextView[] view = new TextView[1];
        await(() -> (view[0] = find(root, text)) != null);
        return view[0];
    }

    /** Taps the labelled view or the nearest clickable view around it. */
    static void tap(View root, String text) throws InterruptedException {
        // clickable climbs from a plain label to the view that takes the click, such as a list
        // row.
        AppTestSupport.clickable(text(root, text)).performClick();
    }

    /** Taps the home menu item and returns the intent of the screen it opens. */
    static Intent menu(MainActivity main, String name) throws InterruptedException {
        tap(home(main), name);
        return awaitStarted();
    }

    /** Drags the pull-to-refresh layout down far enough to refresh. */
    static void pull(View layout) {
        long t = android.os.SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        // Each event is 10 ms after the one before, and the finger travels from y 5 to 1200, a
        // drag of 1195 pixels down the middle.
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 5, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x, 200, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x, 1200, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, x, 1200, 0));
    }

    static ActivityController<ContainerActivity> container(Intent intent) {
        // Fails fast if the intent targets some other activity, before anything is built from it.
        assertTrue(starts(intent, ContainerActivity.class));
        return Robolectric.buildActivity(ContainerActivity.class, intent).setup();
    }
}
