/*
 * Holds the steps the course tests share. openCourseTab signs in through the real login screen and
 * switches the main screen to its course tab. openCourse then opens a course through the server
 * API using the token and class that sign-in stored, so it must come after a sign-in. play and
 * player turn a tapped section row into a running CoursePlayActivity. dialog, tap and row find
 * shown views by their text, so tests act as a user would, and they return null or fail when
 * nothing matches rather than wait; callers wrap them in await.
 */
package com.velmemex.course;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.base.utils.UserClassInfoUtils;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.course.activity.CoursePlayActivity;

import com.velmemex.course.fragment.CourseFragment;
import com.velmemex.educationapp.AppTestSupport;
import com.velmemex.main.activity.LoginActivity;
import com.velmemex.main.activity.MainActivity;

import com.afollestad.materialdialogs.MaterialDialog;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;

import me.goldze.mvvmhabit.bus.Messenger;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import static com.velmemex.educationapp.AppTestSupport.await;

/** Steps the course tests share: signing in and opening the course tab of the main screen. */
final class CourseSteps {
    /**
     * The class only offers static steps and is never instantiated.
     */
    private CourseSteps() {
    }

    /** Signs in as the first seed user (class 101) and opens the main screen's course tab. */
    static CourseFragment openCourseTab() throws Exception {
        return openCourseTab("13800000001", "abc12345");
    }

    /** Signs in as this user and opens the main screen's course tab. */
    static CourseFragment openCourseTab(String phone, String password) throws Exception {
        // The app is started before any screen is built.
        AppTestSupport.startApp();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(com.velmemex.main.R.id.activity_login_phone)).setText(phone);
        ((EditText) login.findViewById(com.velmemex.main.R.id.activity_login_password)).setText(password);
        login.findViewById(com.velmemex.main.R.id.activity_login_submit).performClick();
        // The login click starts the main screen asynchronously, and the awaited start intent is
        // used to build it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, AppTestSupport.awaitStarted()).setup().get();
        // The message switches the main screen to its course page.
        Messenger.getDefault().sendNoMsg("KEY_CHANGE_TO_COURSE_PAGE");
        // The course tab is the fragment tagged 1, and it is added asynchronously, so the step
        // waits for it.
        await(() -> main.getSupportFragmentManager().findFragmentByTag("1") instanceof CourseFragment);
        return (CourseFragment) main.getSupportFragmentManager().findFragmentByTag("1");
    }

    /** Opens the course for the signed-in user for some days, as the school's back office does. */
    static void openCourse(int courseId, int days) throws Exception {
        JSONObject body = new JSONObject();
        // Token and ClassId are read from what the sign-in stored. Before a sign-in they would not
        // belong to any user.
        body.put("Token", UserInfoUtils.getToken());
        body.put("ClassId", UserClassInfoUtils.getUserSelectClassId());
        body.put("CourseId", courseId);
        body.put("Days", days);
        Request request = new Request.Builder().url(BuildConfigHelper.getBaseUrl() + "User/OpenCourse")
                .post(RequestBody.create(MediaType.parse("application/json"), body.toString())).build();
        // The call is synchronous on the test thread, and try-with-resources closes the response.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            if (!response.isSuccessful()) {
                // Any code outside 2xx fails the test, with the code as the message.
                throw new AssertionError(response.code());
            }
        }
    }

    /** Taps the section row with this name in the course tab and opens the player it starts. */
    static CoursePlayActivity play(RecyclerView chapters, String section) throws Exception {
        // The row may not be laid out yet while the list is still loading.
        await(() -> row(chapters, section) != null);
        row(chapters, section).performClick();
        return player();
    }

    /** Opens the course player the app started, on Wi-Fi (on mobile data it asks first). */
    static CoursePlayActivity player() throws Exception {
        ShadowConnectivityManager network = Shadows.shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE));
        // A connected Wi-Fi network is reported before the player is built, so it plays at once
        // instead of asking about mobile data.
        network.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        Intent intent = AppTestSupport.awaitStarted();
        // The player is built from the intent the app started, so it gets the same extras.
        return Robolectric.buildActivity(CoursePlayActivity.class, intent).setup().get();
    }

    /** The dialog on show with this title, or null. */
    static MaterialDialog dialog(String title) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // ShadowDialog lists every dialog shown so far, closed ones included, hence the
            // isShowing check. Only MaterialDialog titles are compared.
            if (dialog instanceof MaterialDialog && dialog.isShowing()
                    && title.contentEquals(((MaterialDialog) dialog).getTitleView().getText())) {
                return (MaterialDialog) dialog;
            }
        }
        // null lets callers poll with await until the dialog appears, or assert that it is absent.
        return null;
    }

    /** Taps the shown view with this text, or the nearest clickable view around it. */
    static void tap(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        // Matching is case-insensitive and on contained text, and the first of several matches is
        // taken. get(0) throws when nothing matches.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        AppTestSupport.clickable(found.get(0)).performClick();
    }

    /** The list row that shows this text. */
    static View row(RecyclerView list, String text) {
        // Only rows laid out now are searched, so a row scrolled out of view is not found. That is
        // why the course tests ask for a tall screen.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (CourseTabTest.texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        // null means the row is not shown yet, so callers wrap row in await.
        return null;
    }
}
