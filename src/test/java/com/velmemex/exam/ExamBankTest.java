/*
 * Exercises the exam bank page. setUp signs in through ExamSteps, and the page is opened by its
 * route inside a ContainerActivity. The test reads its counts and practice rows and taps them. It
 * then hands a practice in directly on the server and resumes the page to see the row change. The
 * controller is kept so the page's pause and resume can be driven.
 */
package com.velmemex.exam;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.educationapp.AppTestSupport;
import com.velmemex.exam.activity.ExaminationActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

import java.util.List;

import me.goldze.mvvmhabit.base.ContainerActivity;

import static com.velmemex.educationapp.AppTestSupport.await;
import static com.velmemex.educationapp.AppTestSupport.awaitStarted;
import static com.velmemex.educationapp.AppTestSupport.starts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ExamBankTest {

    @Before
    public void setUp() throws Exception {
        ExamSteps.signIn(101);
    }

    @After
    public void tearDown() {
        AppTestSupport.finishApp();
    }

    @Test
    public void bankShowsCountsAndTodaysPracticeAndAHandedInPracticeIsNoLongerToDo() throws Exception {
        ActivityController<ContainerActivity> bank = ExamSteps.open("/exam/Index", null);
        ContainerActivity activity = bank.get();
        RecyclerView practice = activity.findViewById(R.id.exam_bank_practice_list);
        // Read and tapped as the window lays the bank out on the default display.
        await(() -> ExamSteps.shown(practice).size() == 3);
        // The texts of the whole content view are searched for the two set counts.
        String page = ExamSteps.text(activity.findViewById(android.R.id.content));
        assertTrue(page, page.contains("共8套|") && page.contains("共2套|"));
        // Each row reads as its action and course joined by a bar, and the third course, with no
        // practice today, shows a different action.
        assertEquals("[开始做题|电工基础, 开始做题|安全用电, 暂无题目|电工识图]", ExamSteps.shown(practice).toString());

        // A course with no practice today leads nowhere.
        ExamSteps.tap(practice.getChildAt(2));
        assertNull(shadowOf(activity.getApplication()).getNextStartedActivity());

        ExamSteps.tap(practice.getChildAt(0));
        Intent exam = awaitStarted();
        assertTrue(starts(exam, ExaminationActivity.class));
        // The first row opens the exam screen with practice paper 90003 and Type 4, the same type
        // the hand-in below uses.
        assertEquals(90003, exam.getIntExtra("PaperId", 0));
        assertEquals(4, exam.getIntExtra("Type", 0));

        // The exam page hands the practice in; back on the bank it is done.
        AppTestSupport.post("TestPaper/SubmitAnswer", "{\"Token\":\"" + UserInfoUtils.getToken()
                + "\",\"Type\":4,\"PaperId\":90003,\"Answers\":[true,true,false,true,true]}");
        // Pausing and resuming makes the bank reload, after which the first row's action changes
        // to doing the practice again.
        bank.pause().resume();
        await(() -> ExamSteps.shown(practice).get(0).startsWith("再做一次"));

        // The cards show their titles (the other three are followed in ExamJobsTest).
        ExamSteps.card(activity, "历年真题").performClick();
        // Past papers open a ContainerActivity whose bundle carries paperType 2, while favourites
        // carry 3 under the key Type.
        assertEquals(2, awaitStarted().getBundleExtra(ContainerActivity.BUNDLE).getInt("paperType"));
        ExamSteps.card(activity, "我的收藏").performClick();
        assertEquals(3, awaitStarted().getBundleExtra(ContainerActivity.BUNDLE).getInt("Type"));
    }
}
