/*
 * Robolectric tests that sign in through the login screen, switch the main screen to its live tab
 * and drive that tab's lists. They check row counts, the extras each tapped row puts on the player
 * intent, and the switch to the replay list. openLiveTab returns only after the live fragment's
 * main list has rows, so every test starts from a filled tab. text, tapRow, rows and shows then
 * work on plain view trees, and each test runs between a fresh startApp and finishApp.
 */
package com.velmemex.live;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.velmemex.educationapp.AppTestSupport;
import com.velmemex.live.activity.LivePlayActivity2;
import com.velmemex.live.fragment.LiveFragment;
import com.velmemex.main.activity.LoginActivity;
import com.velmemex.main.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Map;

import static com.velmemex.educationapp.AppTestSupport.await;
import static com.velmemex.educationapp.AppTestSupport.awaitStarted;
import static com.velmemex.educationapp.AppTestSupport.starts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The live tab (tab 2 of the main screen): live and audition lists, replays, rows that open players. */
@RunWith(RobolectricTestRunner.class)
public class LiveTabTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startApp();
    }

    @After
    public void tearDown() {
        AppTestSupport.finishApp();
    }

    /** Signs in and opens the live tab of the main screen; returns the tab's view. */
    static View openLiveTab() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(com.velmemex.main.R.id.activity_login_phone)).setText("13800000001");
        ((EditText) login.findViewById(com.velmemex.main.R.id.activity_login_password)).setText("abc12345");
        login.findViewById(com.velmemex.main.R.id.activity_login_submit).performClick();
        // The main screen is built from the intent the login click started, so it runs with
        // whatever that login put on it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, awaitStarted()).setup().get();
        View item = text(main.getWindow().getDecorView(), "直播");
        // The tab label itself has no click listener; climbing parents reaches the tab item that
        // has one.
        while (!item.hasOnClickListeners()) {
            item = (View) item.getParent();
        }
        item.performClick();
        // Switching tabs adds the fragment under tag "2"; waiting on its type first keeps the
        // lookup below from returning null.
        await(() -> main.getSupportFragmentManager().findFragmentByTag("2") instanceof LiveFragment);
        Fragment live = main.getSupportFragmentManager().findFragmentByTag("2");
        // An empty main list means the server's answer has not been shown yet, so the tab counts
        // as open only once the list has a row.
        await(() -> live.getView() != null && rows(live.getView(), R.id.more_chapter_recycler) > 0);
        return live.getView();
    }

    static int rows(View root, int list) {
        RecyclerView view = root.findViewById(list);
        // A list with no adapter yet counts as 0 rows, which lets await poll it without failing.
        return view.getAdapter() == null ? 0 : view.getAdapter().getItemCount();
    }

    /** The visible view showing exactly this text. */
    static TextView text(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches views whose text contains the string, ignoring case; the
        // loop keeps only an exact match.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (text.equals(((TextView) view).getText().toString())) {
                return (TextView) view;
            }
        }
        // Failing with AssertionError rather than returning null is what shows turns into false.
        throw new AssertionError("no view shows " + text);
    }

    /** Taps the list row that shows this name. */
    static void tapRow(View root, String name) {
        View view = text(root, name);
        // Climbs until the parent is the RecyclerView, so the view clicked is the whole row item,
        // which holds the row's listener.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    @Test
    public void liveTabListsLivesAndReplaysAndOpensThePlayer() throws Exception {
        View tab = openLiveTab();
        // The live list holds two rows and the audition list one.
        assertEquals(2, rows(tab, R.id.more_chapter_recycler));
        assertEquals(1, rows(tab, R.id.rv_audition));
        text(tab, "直播中");
        tapRow(tab, "第一讲 触电事故与急救");
        Intent play = awaitStarted();
        assertTrue(starts(play, LivePlayActivity2.class));
        // A missing extra would read as the default 0, so this proves the extra is set; isBuy
        // below likewise reads a default of false.
        assertEquals(501, play.getIntExtra("LiveId", 0));
        assertTrue(play.getBooleanExtra("isBuy", false));
        tapRow(tab, "试听：低压配电基础");
        // With a default of true, this passes only if the audition row sets isBuy to false
        // explicitly.
        assertTrue(!awaitStarted().getBooleanExtra("isBuy", true));

        text(tab, "直播回看").performClick();
        await(() -> shows(tab, "开班导学"));
        // Replays show in the same list as the lives, and after the switch it again holds 2 rows.
        assertEquals(2, rows(tab, R.id.more_chapter_recycler));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aReplayRowOpensTheCoursePlayerWithTheCourseName() throws Exception {
        // The course player is not in the build yet: its route leads to a plain activity here.
        Field routes = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("routes");
        // Warehouse.routes is a private static map, so it is opened by reflection and read with a
        // null receiver; the added entry makes ARouter resolve the course-player path to
        // AppCompatActivity.
        routes.setAccessible(true);
        ((Map<String, RouteMeta>) routes.get(null)).put("/course/coursePlay", RouteMeta.build(RouteType.ACTIVITY, AppCompatActivity.class,
                "/course/coursePlay", "course", null, -1, Integer.MIN_VALUE));
        View tab = openLiveTab();
        text(tab, "直播回看").performClick();
        await(() -> shows(tab, "开班导学"));
        tapRow(tab, "开班导学");
        Intent course = awaitStarted();
        // The replay row passes its section id and the course name rather than a live id.
        assertEquals(511, course.getIntExtra("KEY_SECTION_ID", 0));
        assertEquals("电工安全操作规程", course.getStringExtra("KEY_COURSE_NAME"));
    }

    static boolean shows(View root, String text) {
        try {
            // text never returns null, so this is true whenever the view is found and false when
            // text throws.
            return text(root, text) != null;
        } catch (AssertionError e) {
            return false;
        }
    }
}
