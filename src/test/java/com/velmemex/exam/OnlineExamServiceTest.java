/*
 * Starts OnlineExamService against a local SignalRHub on the exam-online URL's port. It checks the
 * connection query the service builds from its start extras and the saved class, and that an
 * OnlineCheck pushed by the hub becomes a WEB_SOCKET_BROADCAST_POP_WINDOW broadcast carrying the
 * check id. It also checks that a restart with KEY_STOP_WEB_SOCKET makes the service leave the
 * hub. tearDown closes the hub that the test created.
 */
package com.velmemex.exam;

import android.content.Intent;

import com.velmemex.base.utils.UserClassInfoUtils;
import com.velmemex.exam.online.service.OnlineExamService;
import com.velmemex.stubserver.SignalRHub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.net.URI;
import java.util.List;

import static com.velmemex.educationapp.AppTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The on-line presence service of an online exam against the exam hub. */
@RunWith(RobolectricTestRunner.class)
public class OnlineExamServiceTest {
    private SignalRHub hub;

    @After
    public void tearDown() throws Exception {
        hub.close();
    }

    @Test
    public void serviceJoinsTheHubAsTheCandidateAndPassesItsCheckInsToTheExamScreen() throws Exception {
        // The hub listens on the port taken from BuildConfigHelper's exam-online URL.
        hub = new SignalRHub(URI.create(com.velmemex.base.utils.BuildConfigHelper.getExamOnlineUrl()).getPort());
        // The saved class shows up as classId=101 in the connection query.
        UserClassInfoUtils.saveUserSelectClassId(101);
        // What ExaminationActivity sends when the exam page starts the exam.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), OnlineExamService.class).putExtra("MainId", android.os.Process.myPid())
                .putExtra("key_phone", "13800000001").putExtra("KEY_CURRENT_TRAINING_ID", 1).putExtra("paper_id", 5001);
        ServiceController<OnlineExamService> service = Robolectric.buildService(OnlineExamService.class, start).create().startCommand(0, 1);
        // The service connects without blocking its start command.
        await(() -> hub.clients().size() == 1);
        // schoolId, phone and paperId in the query match the extras KEY_CURRENT_TRAINING_ID 1,
        // key_phone and paper_id 5001.
        assertTrue(hub.clients().get(0), hub.clients().get(0).endsWith("?schoolId=1&phone=13800000001&classId=101&paperId=5001"));

        // With one client joined, send reports 1. The pushed CheckId 41 comes back as the
        // broadcast's checkId extra.
        assertEquals(1, hub.send("OnlineCheck", "{\"CheckId\":41}"));
        await(() -> !shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().isEmpty());
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        assertEquals("WEB_SOCKET_BROADCAST_POP_WINDOW", sent.get(0).getAction());
        assertEquals(41, sent.get(0).getIntExtra("checkId", 0));

        // Leaving the exam screen stops the service, which leaves the hub.
        service.withIntent(new Intent(start).putExtra("KEY_STOP_WEB_SOCKET", true)).startCommand(0, 2);
        await(() -> hub.clients().isEmpty());
    }
}
