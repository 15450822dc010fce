/*
 * Robolectric tests of the course tab against the stub server. Each test opens the tab through
 * CourseSteps, waits with await for lists that fill in after their answers, then taps rows and
 * checks toasts, started intents and visible texts. Tests that need study state set the selected
 * class, open a course and record study through AppTestSupport, then send
 * USER_SELECT_CLASS_INFO_CHANGED over Messenger so the tab reloads with that class. The texts
 * helper gathers the text of every TextView under a view, so assertions can look for labels
 * without knowing how rows are laid out.
 */
package com.velmemex.course;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velmemex.base.utils.UserClassInfoUtils;
import com.velmemex.course.fragment.CourseFragment;
import com.velmemex.educationapp.AppTestSupport;

import me.goldze.mvvmhabit.base.ContainerActivity;
import me.goldze.mvvmhabit.bus.Messenger;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static com.velmemex.educationapp.AppTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The tall screen matters because RecyclerView only creates child views for rows that fit, and
 * both texts and CourseSteps.row look only at child views that exist.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp") // a tall screen shows every row of the lists
public class CourseTabTest {

    /**
     * Runs after every test, pass or fail, so each test starts from whatever state
     * AppTestSupport.finishApp leaves.
     */
    @After
    public void tearDown() {
        AppTestSupport.finishApp();
    }

    @Test
    public void courseTabShowsTheClassCoursesAndTheChapters() throws Exception {
        View tab = CourseSteps.openCourseTab().getView();
        RecyclerView chapters = tab.findViewById(R.id.more_chapter_recycler);
        // The chapter list fills in asynchronously, so await polls for a section row before any
        // count or text is read.
        await(() -> texts(chapters).contains("1.2 欧姆定律"));
        assertEquals(3, ((RecyclerView) tab.findViewById(R.id.more_course_recycler)).getAdapter().getItemCount());
        assertEquals("当前课程：电工基础", ((TextView) tab.findViewById(R.id.course_name)).getText().toString());
        // Unlike the course name, the teacher field is awaited, because it may still be empty when
        // the chapters have already shown.
        await(() -> "王建国".contentEquals(((TextView) tab.findViewById(R.id.teacher_name)).getText()));
        // Chapter headers and their sections share one list, so both kinds of row are checked in
        // the same set of texts.
        assertTrue(texts(chapters).containsAll(List.of("第一章 电路基础", "1.1 电流与电压", "1.3 电阻的串并联", "第二章 交流电")));

        // Mistake: the second chapter's first section could only be studied in 2020.
        CourseSteps.row(chapters, "第二章 交流电").performClick();
        // Tapping a chapter expands it, and its section rows only exist after that, hence the
        // await before the second tap.
        await(() -> CourseSteps.row(chapters, "2.1 正弦交流电") != null);
        CourseSteps.row(chapters, "2.1 正弦交流电").performClick();
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        // The refusal names the section's allowed date range and daily hours.
        assertEquals("本节只能在03月01日至06月30日每天08:00至22:00之间学习", ShadowToast.getTextOfLatestToast());
        // No activity was started, so the time window blocked the section outright instead of only
        // warning.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void moreCoursesSwitchTheCourseAndItsDetailShowsTheTeacher() throws Exception {
        View tab = CourseSteps.openCourseTab().getView();
        RecyclerView chapters = tab.findViewById(R.id.more_chapter_recycler);
        await(() -> texts(chapters).contains("1.2 欧姆定律"));
        Messenger.getDefault().send(0, "more_course_change_refresh"); // the chosen first course, chosen again
        // Lets the work queued by the message run before the dialog check.
        AppTestSupport.advance(0);
        // Choosing the current course again must not bring up a dialog; the check passes when no
        // dialog exists or when the latest one is closed.
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        tab.findViewById(R.id.more_course_icon).performClick();
        // Robolectric does not launch a started activity by itself, so awaitStarted returns the
        // intent and follow builds the ContainerActivity from it.
        ContainerActivity more = follow(AppTestSupport.awaitStarted());
        RecyclerView courses = more.findViewById(R.id.more_chapter_recycler);
        await(() -> CourseSteps.row(courses, "电工识图") != null);
        // Mistake: the course already chosen is chosen again; the list stays open.
        CourseSteps.row(courses, "电工基础").performClick();
        AppTestSupport.advance(0);
        assertFalse(more.isFinishing());
        CourseSteps.row(courses, "安全用电").performClick();
        // Picking a different course finishes the list, and the tab then reloads its chapters for
        // that course.
        await(more::isFinishing);
        await(() -> texts(chapters).contains("1.1 触电的种类"));
        assertEquals("当前课程：安全用电", ((TextView) tab.findViewById(R.id.course_name)).getText().toString());

        // The teacher field changes to the new course's teacher.
        await(() -> "李红".contentEquals(((TextView) tab.findViewById(R.id.teacher_name)).getText()));
        tab.findViewById(R.id.introduce_layout).performClick();
        ContainerActivity detail = follow(AppTestSupport.awaitStarted());
        // The detail page's texts are gathered from the whole window, so the check does not depend
        // on its layout.
        assertTrue(texts(detail.getWindow().getDecorView()).containsAll(List.of("安全用电", "李红", "注册安全工程师。")));
    }

    @Test
    public void aSectionBegunTodayOpensAgainWhenTheDailyCountIsReachedAndANewOneDoesNot() throws Exception {
        RecyclerView chapters = CourseSteps.openCourseTab().getView().findViewById(R.id.more_chapter_recycler);
        UserClassInfoUtils.saveUserSelectClassId(102); // two sections a day
        CourseSteps.openCourse(21, 30);
        // Two sections of course 21 get study recorded today, which fills the daily count of two.
        AppTestSupport.study(102, 21, 2112, 10);
        AppTestSupport.study(102, 21, 2113, 2);
        // The class change message makes the tab reload with class 102 and the study just
        // recorded.
        Messenger.getDefault().send(102, "USER_SELECT_CLASS_INFO_CHANGED");
        await(() -> CourseSteps.row(chapters, "1.1 焊接方法") != null);
        CourseSteps.row(chapters, "1.1 焊接方法").performClick();
        // Section 1.1 has no study today, so it would be a third section; it is refused with a
        // toast and nothing starts.
        AppTestSupport.awaitToast("每天最多学习2节");
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // Section 1.2 is section 2112, begun today, so it opens even though the count is full, and
        // the started intent carries its id.
        CourseSteps.row(chapters, "1.2 焊接安全").performClick();
        assertEquals(2112, AppTestSupport.awaitStarted().getIntExtra("KEY_SECTION_ID", 0));
    }

    @Test
    public void theRemainingTimeStyleShowsWhatIsLeftOfASection() throws Exception {
        // Signs in as a second account, whose class belongs to the school that shows the time
        // left.
        RecyclerView chapters = CourseSteps.openCourseTab("13900000002", "xyz67890").getView().findViewById(R.id.more_chapter_recycler);
        UserClassInfoUtils.saveUserSelectClassId(201); // school 2 shows the time left
        CourseSteps.openCourse(31, 30);
        AppTestSupport.study(201, 31, 3111, 3);
        Messenger.getDefault().send(201, "USER_SELECT_CLASS_INFO_CHANGED");
        await(() -> CourseSteps.row(chapters, "1.1 立法目的") != null);
        // The row's remaining-time field shows what is left of the section after the recorded
        // study.
        assertEquals("剩余00:01", ((TextView) CourseSteps.row(chapters, "1.1 立法目的").findViewById(R.id.tv_remain_time)).getText().toString());
    }

    private static ContainerActivity follow(Intent intent) {
        return Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
    }

    /**
     * Walks the tree depth first in child order; subclasses of TextView such as buttons count too,
     * and a view that is neither a TextView nor a ViewGroup adds nothing.
     */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}
