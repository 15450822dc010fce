/*
 * Tests two rules behind course checks. One is the second that MRandomTools picks inside a range
 * too short to choose from. The other is that a ConfirmObject whose server pass count already
 * exceeds the class's requirement does not trigger. The pick runs on its own thread with a time
 * limit, and Robolectric supplies the activity that the trigger needs.
 */
package com.velmemex.course;

import android.app.Activity;
import android.os.Bundle;

import com.velmemex.course.Utils.MRandomTools;
import com.velmemex.course.confirm.ConfirmObject;
import com.velmemex.course.confirm.way.WindowConfirmWay;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The rules that decide when a check of a playing section is due. */
@RunWith(RobolectricTestRunner.class)
public class CheckRulesTest {

    @Test
    public void aRangeTooShortForARandomSecondGivesItsStart() throws Exception {
        // Start 10, length 26, offsets 5 and 10: the range runs from second 15 to 16.
        FutureTask<Integer> pick = new FutureTask<>(() -> MRandomTools.getRandomNumber(10, 26, 5, 10));
        // The pick runs on a daemon thread and get waits at most 10 s, so a pick that never
        // returns fails the test rather than hanging the run.
        Thread thread = new Thread(pick);
        thread.setDaemon(true);
        thread.start();
        assertEquals(15, (int) pick.get(10, TimeUnit.SECONDS));
    }

    @Test
    public void aCheckPassedMoreOftenThanTheClassAsksIsNotAskedAgain() {
        // This is a real activity, built and set up by Robolectric, because trigger takes one.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The server counts 3 passes where the class asks for 2.
        ConfirmObject check = new ConfirmObject(new WindowConfirmWay(), 30, 3, 2, 1101, ConfirmObject.CHECK_WAY.TIME_DURATION_RANDOM, null);
        // trigger reports false even with a live activity and an empty bundle.
        assertFalse(check.trigger(30, activity, new Bundle()));
    }
}
