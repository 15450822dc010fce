package com.velmemex.course;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velmemex.course.activity.CoursePlayActivity;
import com.velmemex.educationapp.AppTestSupport;
import com.velmemex.stubserver.StubServer;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static com.velmemex.educationapp.AppTestSupport.advance;
import static com.velmemex.educationapp.AppTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp") // a tall screen shows every row of the lists
public class CoursePlayTest {

    @After
    public void tearDown() {
        AppTestSupport.finishApp();
    }

    @Test
    public void aChosenSectionPlaysAndItsProgressShowsInTheList() throws Exception {
        RecyclerView chapters = CourseSteps.openCourseTab().getView().findViewById(R.id.more_chapter_recycler);
        CourseSteps.openCourse(11, 30);
        // Mistake: the section in maintenance does not open.
        await(() -> CourseSteps.row(chapters, "1.3 电阻的串并联") != null);
        CourseSteps.row(chapters, "1.3 电阻的串并联").performClick();
        AppTestSupport.advance(0);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        CoursePlayActivity player = CourseSteps.play(chapters, "1.2 欧姆定律");
        await(() -> StubServer.requests("vod/HeartBeat") == 1); // enter
        advance(20_000);
        await(() -> StubServer.requests("vod/HeartBeat") == 2); // online, 20 s later
        assertEquals("03:00", ((TextView) player.findViewById(R.id.video_total_time)).getText().toString());
        player.onBackPressed();
        await(() -> StubServer.requests("vod/HeartBeat") == 3); // exit
        // The list shows the time the heartbeats reported (the online one at 19 or 20 s, the exit one later).
        await(() -> CourseTabTest.texts(CourseSteps.row(chapters, "1.2 欧姆定律")).stream().anyMatch(t -> t.matches("00:(19|20)")));
    }

    @Test
    public void aCheckWindowComesBeforeTheSectionPlays() throws Exception {
        RecyclerView chapters = CourseSteps.openCourseTab().getView().findViewById(R.id.more_chapter_recycler);
        CourseSteps.openCourse(11, 30);
        await(() -> CourseSteps.row(chapters, "第二章 交流电") != null);
        CourseSteps.row(chapters, "第二章 交流电").performClick();
        CoursePlayActivity player = CourseSteps.play(chapters, "2.2 三相电路");
        await(() -> CourseSteps.dialog("打卡") != null);
        MaterialDialog check = CourseSteps.dialog("打卡");
        assertEquals(0, StubServer.requests("vod/HeartBeat")); // nothing plays before the check
        check.getActionButton(DialogAction.NEUTRAL).performClick();
        await(() -> StubServer.requests("System/SubmitPopWindow") == 1);
        player.findViewById(R.id.video_replay_image).performClick(); // play
        await(() -> StubServer.requests("vod/HeartBeat") == 1);
    }

    @Test
    public void withoutPermissionASectionIsRefusedWhileAnAuditionSectionPlays() throws Exception {
        RecyclerView chapters = CourseSteps.openCourseTab().getView().findViewById(R.id.more_chapter_recycler);
        CoursePlayActivity refused = CourseSteps.play(chapters, "1.2 欧姆定律");
        TextView tip = refused.findViewById(R.id.play_tip);
        await(() -> "课程未开通".contentEquals(tip.getText()));
        refused.onBackPressed();

        CoursePlayActivity audition = CourseSteps.play(chapters, "1.1 电流与电压");
        await(() -> StubServer.requests("vod/HeartBeat") == 1);
        TextView auditionTip = audition.findViewById(R.id.audition_tips);
        assertEquals(View.VISIBLE, auditionTip.getVisibility());
        assertEquals("您正在试听本节", auditionTip.getText().toString());
    }
}
