/*
 * Robolectric tests of the Me tab's class screens against the stub server. setUp starts the app
 * and builds the Me tab through MeTabTest; open starts a screen by its entry label, and row and
 * tap wait for a list entry and press it. One test checks that choosing a class is stored on the
 * server and on the device and that it sends the switch-to-course message. The other reads the
 * study statistics before and after recorded study and answers, then opens a class's study detail.
 */
package com.velmemex.user;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.velmemex.base.utils.UserClassInfoUtils;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.educationapp.AppTestSupport;
import com.velmemex.stubserver.StubServer;
import com.velmemex.user.activity.StudyDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import me.goldze.mvvmhabit.bus.Messenger;

import static com.velmemex.educationapp.AppTestSupport.await;
import static com.velmemex.educationapp.AppTestSupport.awaitStarted;
import static com.velmemex.educationapp.AppTestSupport.awaitToast;
import static com.velmemex.educationapp.AppTestSupport.starts;
import static com.velmemex.user.MeTabTest.content;
import static com.velmemex.user.MeTabTest.open;
import static com.velmemex.user.MeTabTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** My classes, the study statistics and a class's study detail. */
@RunWith(RobolectricTestRunner.class)
public class ClassesTest {

    private View me;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startApp();
        me = MeTabTest.meTab();
    }

    @After
    public void tearDown() {
        AppTestSupport.finishApp();
    }

    /** Waits until a view shows this text (a list fills in after its answer) and taps its row. */
    static TextView row(View root, String label) throws InterruptedException {
        // findViewsWithText matches any view whose text contains the label, ignoring case, so this
        // waits until some matching view exists before text picks the label.
        await(() -> {
            ArrayList<View> found = new ArrayList<>();
            root.findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
            return !found.isEmpty();
        });
        return text(root, label);
    }

    static void tap(View view) {
        // Taps the view that AppTestSupport.clickable returns for the given view, not necessarily
        // the label itself.
        AppTestSupport.clickable(view).performClick();
    }

    @Test
    public void choosingAClassIsStoredAndSwitchesToTheCourseTab() throws Exception {
        // A one-element array lets the Messenger lambda set a flag the test can read afterwards.
        boolean[] switched = new boolean[1];
        Messenger.getDefault().register(this, "KEY_CHANGE_TO_COURSE_PAGE", () -> switched[0] = true);
        AppCompatActivity classes = open(me, "我的班级");
        tap(row(content(classes), "2024春季焊工班"));
        // Choosing a class closes the list and sends the course tab message.
        assertTrue(classes.isFinishing());
        await(() -> switched[0]);
        // Class 102 ends up as the selected class both in the stub server's user record and on the
        // device.
        assertEquals(102, StubServer.user("13800000001").SelectedClassId);
        assertEquals(102, UserClassInfoUtils.getUserSelectClassId());
    }

    @Test
    @Config(qualifiers = "h1600dp") // a tall screen shows every course row
    public void statisticsCountTheStudyAndAnswersAndAClassOpensItsLastSectionAFinishedOneDoesNot() throws Exception {
        View empty = content(open(me, "学习统计"));
        // Before any study the question count and the study time both read 0.
        await(() -> "0".equals(((TextView) empty.findViewById(R.id.statistics_study_question)).getText().toString()));
        assertEquals("0", ((TextView) empty.findViewById(R.id.statistics_study_time)).getText().toString());

        // 80 s of section 1.2 of course 11, and five answers handed in, four of them right.
        AppTestSupport.post("User/OpenCourse", "{\"Token\":\"" + UserInfoUtils.getToken() + "\",\"CourseId\":11,\"Days\":30}");
        AppTestSupport.study(101, 11, 1102, 80);
        AppTestSupport.post("TestPaper/SubmitAnswer", "{\"Token\":\"" + UserInfoUtils.getToken()
                + "\",\"Type\":1,\"PaperId\":1101,\"Answers\":[true,true,false,true,true]}");
        View stats = content(open(me, "学习统计"));
        await(() -> "5".equals(((TextView) stats.findViewById(R.id.statistics_study_question)).getText().toString()));
        // Four right answers out of five gives a correct rate of 80.
        assertEquals("80", ((TextView) stats.findViewById(R.id.statistics_study_correct_rate)).getText().toString());
        // 80 seconds of study show as 1 in the time field.
        assertEquals("1", ((TextView) stats.findViewById(R.id.statistics_study_time)).getText().toString());

        tap(row(stats, "2024春季焊工班"));
        // A finished class shows a toast and opens nothing.
        awaitToast("该班级已结束");
        tap(row(stats, "2024春季电工班"));
        Intent detail = awaitStarted();
        assertTrue(starts(detail, StudyDetailActivity.class));
        View courses = Robolectric.buildActivity(StudyDetailActivity.class, detail).setup().get().findViewById(android.R.id.content);
        row(courses, "电工识图"); // every course of the class, as the course tab lists them
        text(courses, "1.1 电气符号"); // not studied: its first section
        // The studied section shows its 80 seconds as 01:20.
        text(courses, "01:20");
        tap(row(courses, "1.2 欧姆定律"));
        // Tapping the studied section opens section 1102, the one with the recorded study.
        assertEquals(1102, awaitStarted().getIntExtra("KEY_SECTION_ID", 0));

        // The copied intent keeps the detail's extras but replaces the class id with 999, which
        // the server does not have.
        Robolectric.buildActivity(StudyDetailActivity.class, new Intent(detail).putExtra("classIdSelect", 999)).setup();
        awaitToast("班级不存在"); // a class the server no longer has
        // After the error toast, the loading dialog is closed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
