/*
 * Checks a course's evaluation list and the rating dialog. The list fragment's class is found
 * through its ARouter path and hosted in ContainerActivity with the same CourseId and showTitle
 * arguments the player passes. Rating starts a dialog activity, which the test builds from the
 * captured intent; after a successful rating, the list is pulled to refresh, and the new text and
 * the raised good rate must show. The tall screen qualifier gives the rows room to lay out.
 */
package com.velmemex.live;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velmemex.educationapp.AppTestSupport;
import com.velmemex.live.activity.EvalutationDialogActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import me.goldze.mvvmhabit.base.ContainerActivity;

import static com.velmemex.educationapp.AppTestSupport.await;
import static com.velmemex.educationapp.AppTestSupport.awaitStarted;
import static com.velmemex.educationapp.AppTestSupport.awaitToast;
import static com.velmemex.live.LivePlayerTest.pull;
import static com.velmemex.live.LivePlayerTest.seen;
import static com.velmemex.live.LiveTabTest.text;
import static org.junit.Assert.assertEquals;

/** A course's evaluations (/live/Eva), opened as the course player opens it, and rating a course. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class EvaluationTest {

    @Before
    public void setUp() throws Exception {
        // These tests reach the live tab without a sign-in step, so the app is started before each
        // one.
        AppTestSupport.startApp();
    }

    @After
    public void tearDown() {
        AppTestSupport.finishApp();
    }

    @Test
    public void evaluationsAreListedAndANewOneJoinsThem() throws Exception {
        LiveTabTest.openLiveTab();
        View root = evaluations(301);
        await(() -> seen(root, "讲得很清楚，案例实用。") && seen(root, "电工安全操作规程"));
        // Course 301 starts with two evaluations, one of them good: 1 of 2 is 50%.
        text(root, "好评率50%");

        root.findViewById(R.id.eva_submit).performClick();
        Intent rate = awaitStarted();
        // The rating dialog must be told which course it rates.
        assertEquals(301, rate.getIntExtra("CourseId", 0));
        EvalutationDialogActivity dialog = Robolectric.buildActivity(EvalutationDialogActivity.class, rate).setup().get();
        // Submitting with no text must be refused with a toast.
        text(dialog.getWindow().getDecorView(), "提交评价").performClick();
        awaitToast("请输入意见内容");
        View bar = dialog.findViewById(R.id.cbratingbar);
        // A press and a release at 70% of the bar's width and half its height, as a finger tap,
        // sets the rating from the touch position.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(0, 0, action, bar.getWidth() * 0.7f, bar.getHeight() / 2f, 0);
            bar.dispatchTouchEvent(event);
            event.recycle();
        }
        ((EditText) ((ViewGroup) dialog.findViewById(R.id.feed_layout)).getChildAt(0)).setText("实操演示很有帮助");
        text(dialog.getWindow().getDecorView(), "提交评价").performClick();
        awaitToast("评价成功");
        // After success the dialog must close itself.
        await(dialog::isFinishing);

        // The list does not reload by itself; a pull-to-refresh fetches it again.
        pull(root.findViewById(R.id.fragment_refresh_layout));
        // With the new good rating there are 2 good of 3, 66.7%, shown rounded as 67%.
        await(() -> seen(root, "实操演示很有帮助") && seen(root, "好评率67%"));
    }

    @Test
    public void aCourseOfTheCourseTabHasItsOwnEvaluations() throws Exception {
        LiveTabTest.openLiveTab();
        // Course 11 must get its own list: its name shows and its rate is 0%, not course 301's.
        View root = evaluations(11);
        await(() -> seen(root, "电工基础") && seen(root, "好评率0%"));
    }

    /** The evaluation list of a course, as the course player opens it. */
    private static View evaluations(int courseId) {
        Bundle args = new Bundle();
        args.putInt("CourseId", courseId);
        args.putBoolean("showTitle", true);
        // ARouter builds a fragment only so its class name can be read; ContainerActivity creates
        // its own instance from that name and hands it the args bundle.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class)
                .putExtra(ContainerActivity.FRAGMENT, ARouter.getInstance().build("/live/Eva").navigation().getClass().getCanonicalName())
                .putExtra(ContainerActivity.BUNDLE, args);
        return Robolectric.buildActivity(ContainerActivity.class, intent).setup().get().findViewById(android.R.id.content);
    }
}
