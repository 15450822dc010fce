/*
 * Drives the schedule screen under Robolectric: it signs in, takes the intent the home menu
 * starts, builds that activity from it, then checks today's lesson list and the calendar's marks
 * before switching month. Expected texts are built from the real clock, and each step that depends
 * on loaded data is polled with await instead of asserted once.
 */
package com.velmemex.home;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.CalendarView;
import com.velmemex.educationapp.AppTestSupport;
import com.velmemex.home.activity.ScheduleActivity;
import com.velmemex.main.activity.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.util.Map;

import static com.velmemex.educationapp.AppTestSupport.await;
import static com.velmemex.educationapp.AppTestSupport.starts;
import static com.velmemex.home.HomeSteps.tap;
import static com.velmemex.home.HomeSteps.text;
import static org.junit.Assert.assertTrue;

/** The class schedule reached from the home menu. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleTest {

    @After
    public void tearDown() {
        // Runs after every test, pass or fail, so whatever this test opened is torn down before
        // the next one starts.
        AppTestSupport.finishApp();
    }

    @Test
    public void scheduleMarksTheMonthsLessonDaysAndListsTodaysLessons() throws Exception {
        MainActivity main = HomeSteps.signIn("13800000001", "abc12345");
        Intent intent = HomeSteps.menu(main, "课程表");
        // menu only hands back the started intent, because Robolectric records a started activity
        // instead of launching it; the test checks the target and then builds the activity itself.
        assertTrue(starts(intent, ScheduleActivity.class));
        ScheduleActivity schedule = Robolectric.buildActivity(ScheduleActivity.class, intent).setup().get();
        View screen = schedule.findViewById(android.R.id.content);
        // The lesson texts on screen carry the current date, so the expected strings are derived
        // from today rather than fixed.
        LocalDate today = LocalDate.now();
        // Class 101 has two lessons today, listed by start time, and one a week later.
        text(screen, today + " 09:00");
        text(screen, "安全用电：接地保护");
        text(screen, today + " 14:00");
        RecyclerView lessons = schedule.findViewById(R.id.my_course_list);
        // Exactly two rows: the lesson a week later belongs to another day and must not appear in
        // today's list.
        assertTrue(lessons.getAdapter().getItemCount() == 2);
        // CalendarView keeps its marked days in a private map, so reflection opens it to see which
        // days carry a mark.
        Field field = CalendarView.class.getDeclaredField("schemes");
        field.setAccessible(true);
        CalendarView calendar = schedule.findViewById(R.id.calendarView);
        // The key is the date zero-padded as yyyyMMdd, so month 3 and day 2 end it in 0302; it
        // must match the form of the calendar's map keys.
        String key = String.format("%04d%02d%02d", today.getYear(), today.getMonthValue(), today.getDayOfMonth());
        // Polled, since the marks can be set after the first frame, once the lessons have loaded.
        await(() -> ((Map<?, ?>) getQuietly(field, calendar)).containsKey(key));

        // Another month of the strip: no lesson on that day, so the list empties.
        int other = today.getMonthValue() == 1 ? 2 : today.getMonthValue() - 1;
        tap(screen, other + "月");
        // The list follows the selected day, and that day has no lesson in the other month, so the
        // count must fall to zero.
        await(() -> lessons.getAdapter().getItemCount() == 0);
    }

    /**
     * Field.get throws a checked exception that the lambda given to await cannot throw, so it is
     * rethrown as an AssertionError and fails the test.
     */
    private static Object getQuietly(Field field, Object target) {
        try {
            return field.get(target);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }
}
