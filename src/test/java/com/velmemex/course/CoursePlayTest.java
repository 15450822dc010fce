/*
 * Drives the course player end to end under Robolectric against a stub server. Each test signs in
 * through CourseSteps, opens a course on the server, starts sections from the course tab, and then
 * judges the player by what it sends, the dialogs on show and the intents it starts. Sends are
 * counted with StubServer.requests, for example heartbeats and check submissions. Time moves
 * through advance, so heartbeats and check seconds fall where a test puts them. Tests of the
 * online-check service first start a SignalRHub on the port of its configured address. tearDown
 * finishes the app and closes that hub after every test.
 */
package com.velmemex.course;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.velmemex.base.activity.FaceRecognitionActivity;
import com.velmemex.base.jsBridge.BridgeWebView;
import com.velmemex.base.share.ShareActivity;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.base.utils.UserClassInfoUtils;
import com.velmemex.course.activity.CourseDownloadActivity;
import com.velmemex.course.activity.CoursePlayActivity;
import com.velmemex.course.service.CourseWebSocketService;
import com.velmemex.educationapp.AppTestSupport;
import com.velmemex.live.fragment.EvaluationFragment;
import com.velmemex.stubserver.SignalRHub;
import com.velmemex.stubserver.StubServer;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import me.goldze.mvvmhabit.base.ContainerActivity;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.net.URI;
import java.util.List;

import static com.velmemex.educationapp.AppTestSupport.advance;
import static com.velmemex.educationapp.AppTestSupport.await;
import static com.velmemex.educationapp.AppTestSupport.photo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp") // a tall screen shows every row of the lists
public class CoursePlayTest {
    /**
     * This is set only by tests that use the online-check service, and stays null otherwise, which
     * is why tearDown checks it.
     */
    private SignalRHub hub;

    @After
    public void tearDown() throws Exception {
        // This runs after failed tests too, so the next test starts with a fresh app and with no
        // hub on the check port.
        AppTestSupport.finishApp();
        if (hub != null) {
            hub.close();
        }
    }

    @Test
    public void aChosenSectionPlaysAndItsProgressShowsInTheList() throws Exception {
        // The tab comes first because openCourse sends the token and selected class that this
        // sign-in stores.
        RecyclerView chapters = CourseSteps.openCourseTab().getView().findViewById(R.id.more_chapter_recycler);
        // Opens course 11 for 30 days for the signed-in user's class, so its sections may be
        // played.
        CourseSteps.openCourse(11, 30);
        // Mistake: the section in maintenance does not open.
        await(() -> CourseSteps.row(chapters, "1.3 电阻的串并联") != null);
        CourseSteps.row(chapters, "1.3 电阻的串并联").performClick();
        // Lets the click's queued work run before the check that no activity was started.
        AppTestSupport.advance(0);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // play returns the player that the row tap started, with Wi-Fi reported, so it plays at
        // once.
        CoursePlayActivity player = CourseSteps.play(chapters, "1.2 欧姆定律");
        await(() -> StubServer.requests("vod/HeartBeat") == 1); // enter
        advance(20_000);
        await(() -> StubServer.requests("vod/HeartBeat") == 2); // online, 20 s later
        // The total time shows the section's length as minutes and seconds.
        assertEquals("03:00", ((TextView) player.findViewById(R.id.video_total_time)).getText().toString());
        player.findViewById(R.id.video_share_image).performClick();
        Intent share = AppTestSupport.awaitStarted();
        assertTrue(AppTestSupport.starts(share, ShareActivity.class));
        // The link is the base URL with /api/ turned into /media/, then share.html with section
        // 1102 and institution 1. For a base ending in /api/ that gives
        // .../media/share.html?SectionId=1102&InstitutionId=1.
        assertEquals(BuildConfigHelper.getBaseUrl().replace("/api/", "/media/") + "share.html?SectionId=1102&InstitutionId=1",
                share.getStringExtra("ShareLink"));
        // The share text names the section in book-title marks.
        assertEquals("在线培训邀请你学习《1.2 欧姆定律》", share.getStringExtra("ShareContent"));
        // The catalogue's "课程评价" opens the course's evaluation list (/live/Eva).
        CourseSteps.tap(player.getWindow().getDecorView(), "课程评价");
        Intent evaluations = AppTestSupport.awaitStarted();
        // The evaluation list opens inside ContainerActivity, which is told the fragment to show
        // through its FRAGMENT extra.
        assertEquals(EvaluationFragment.class.getCanonicalName(), evaluations.getStringExtra(ContainerActivity.FRAGMENT));
        // Leaving the player sends the exit heartbeat, which is the third one.
        player.onBackPressed();
        await(() -> StubServer.requests("vod/HeartBeat") == 3); // exit
        // The list shows the time the heartbeats reported (the online one at 19 or 20 s, the exit one later).
        await(() -> CourseTabTest.texts(CourseSteps.row(chapters, "1.2 欧姆定律")).stream().anyMatch(t -> t.matches("00:(19|20)")));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // a real JPEG photo
    public void theSchoolsOnlineCheckReachesThePlayerAndItsConfirmationTheServer() throws Exception {
        // The hub takes the port of the online-check address, so the service reaches it as it
        // would the real server.
        hub = new SignalRHub(URI.create(BuildConfigHelper.getSubmitVodOnlineCheckUrl()).getPort());
        RecyclerView chapters = CourseSteps.openCourseTab().getView().findViewById(R.id.more_chapter_recycler);
        CourseSteps.openCourse(11, 30);
        CourseSteps.play(chapters, "1.2 欧姆定律");
        await(() -> StubServer.requests("vod/HeartBeat") == 1);
        // Robolectric records the service start but does not run the service. The test builds the
        // service from that intent and delivers the first start command itself.
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        ServiceController<CourseWebSocketService> service = Robolectric.buildService(CourseWebSocketService.class, start).create().startCommand(0, 1);
        await(() -> hub.clients().size() == 1); // it connects off the main thread
        // The join URL ends with the school id and the signed-in phone. The URL itself serves as
        // the failure message.
        assertTrue(hub.clients().get(0), hub.clients().get(0).endsWith("?schoolId=1&phone=13800000001"));
        service.get().onStartCommand(null, 0, 2); // a sticky restart keeps the connection

        // A result of 1 means the message went to the single connected service.
        assertEquals(1, hub.send("OnlineCheck", "{\"CheckId\":7,\"Type\":1}"));
        await(() -> CourseSteps.dialog("打卡") != null);
        // The neutral button confirms the window check, and the service then reports check id 7
        // for this phone.
        CourseSteps.dialog("打卡").getActionButton(DialogAction.NEUTRAL).performClick();
        await(() -> StubServer.onlineChecks("13800000001").equals(List.of(7)));

        // The face way: the passed face check reaches the server under its check id.
        assertEquals(1, hub.send("OnlineCheck", "{\"CheckId\":8,\"Type\":2}"));
        Intent started = AppTestSupport.awaitStarted();
        // The second check asks for a face check, so a face activity is started. It is built from
        // that intent and given a photo with a face, which passes.
        Robolectric.buildActivity(FaceRecognitionActivity.class, started).setup().get().onPhotoTaken(photo(true));
        // The server now holds both confirmed ids, 7 and then 8.
        await(() -> StubServer.onlineChecks("13800000001").equals(List.of(7, 8)));
    }

    @Test
    public void theOnlineCheckServiceStartedWithoutAPhoneJoinsAgainWithThePhoneItIsGivenLater() throws Exception {
        hub = new SignalRHub(URI.create(BuildConfigHelper.getSubmitVodOnlineCheckUrl()).getPort());
        // key_phone is missing from this start intent, so the first join carries an empty phone.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), CourseWebSocketService.class)
                .putExtra("MainId", android.os.Process.myPid()).putExtra("KEY_CURRENT_TRAINING_ID", 1);
        ServiceController<CourseWebSocketService> service = Robolectric.buildService(CourseWebSocketService.class, start).create().startCommand(0, 1);
        await(() -> hub.clients().size() == 1);
        assertTrue(hub.clients().get(0), hub.clients().get(0).endsWith("?schoolId=1&phone="));

        // The later start command adds key_phone and makes the service join again.
        service.withIntent(new Intent(start).putExtra("key_phone", "13800000001")).startCommand(0, 2);
        // Exactly one client with the phone means the old connection was replaced, not kept
        // alongside.
        await(() -> hub.clients().size() == 1 && hub.clients().get(0).endsWith("?schoolId=1&phone=13800000001"));
    }

    @Test
    public void aCheckPeriodOfTheClassAsksForAWindowCheckAtARandomSecondOfTheFirstSection() throws Exception {
        RecyclerView chapters = CourseSteps.openCourseTab().getView().findViewById(R.id.more_chapter_recycler);
        CourseSteps.openCourse(11, 30);
        CoursePlayActivity player = CourseSteps.play(chapters, "1.2 欧姆定律"); // play index 1, the one the period checks
        await(() -> StubServer.requests("vod/HeartBeat") == 1);
        // second counts the 1 s steps, at most 180, until the check dialog shows. The loop below
        // continues from that value.
        int second = 0;
        for (; second < 180 && CourseSteps.dialog("打卡") == null; second++) {
            advance(1000);
        }
        // If no check showed within 180 s, dialog returns null and the test fails here.
        CourseSteps.dialog("打卡").getActionButton(DialogAction.NEUTRAL).performClick();
        // Confirming a window check sends exactly one System/SubmitPopWindow request.
        await(() -> StubServer.requests("System/SubmitPopWindow") == 1);

        // Left 3 s before its end, the section has no second left to check at when it plays again.
        for (; second < 177; second++) {
            advance(1000);
        }
        player.onBackPressed();
        // The count is taken before playing again, so the await below sees the new play's enter
        // heartbeat.
        int beats = StubServer.requests("vod/HeartBeat");
        CourseSteps.play(chapters, "1.2 欧姆定律");
        await(() -> StubServer.requests("vod/HeartBeat") > beats);
        // Two more seconds of play would be enough for a due check to show.
        advance(2000);
        assertNull(CourseSteps.dialog("打卡"));
    }

    @Test
    public void aSectionsStudyTimeRunsOutWhileItPlaysAndThePlayerPausesOnTheLimitDialog() throws Exception {
        RecyclerView chapters = CourseSteps.openCourseTab().getView().findViewById(R.id.more_chapter_recycler);
        // The course must be open, or the chapter's sections are refused.
        CourseSteps.openCourse(11, 30);
        await(() -> CourseSteps.row(chapters, "第二章 交流电") != null);
        // Expands the second chapter so its sections show as rows.
        CourseSteps.row(chapters, "第二章 交流电").performClick();
        AppTestSupport.study(101, 11, 1203, 3); // 3 of its 5 s studied before
        CoursePlayActivity player = CourseSteps.play(chapters, "2.3 电功率");
        await(() -> StubServer.requests("vod/HeartBeat") == 3);
        advance(1000);
        // One second in, the time has not yet run out.
        assertNull(CourseSteps.dialog("学习限制"));
        advance(1000);
        // The next second uses the last of it, and the limit dialog opens with its message.
        assertEquals("本节的学习时长已用完", CourseSteps.dialog("学习限制").getContentView().getText().toString());
        await(() -> StubServer.requests("vod/HeartBeat") == 4); // exit: it paused
        CourseSteps.dialog("学习限制").getActionButton(DialogAction.NEUTRAL).performClick();
        player.findViewById(R.id.video_replay_image).performClick(); // played again, it stops a second later
        await(() -> StubServer.requests("vod/HeartBeat") == 5);
        // This is the single second left to play, after which the exit heartbeat follows.
        advance(1000);
        await(() -> StubServer.requests("vod/HeartBeat") == 6);
        // The limit dialog is on show again after the second stop.
        assertTrue(CourseSteps.dialog("学习限制").isShowing());
    }

    @Test
    public void aClassWithRandomWindowChecksAsksAtARandomSecondOfTheSection() throws Exception {
        // A second seed user, whose class 201 is then selected.
        RecyclerView chapters = CourseSteps.openCourseTab("13900000002", "xyz67890").getView().findViewById(R.id.more_chapter_recycler);
        UserClassInfoUtils.saveUserSelectClassId(201); // pop style 21: a window check at a random second
        // The class-change message makes the course tab follow the newly selected class, as the
        // top bar's switcher would.
        Messenger.getDefault().send(201, "USER_SELECT_CLASS_INFO_CHANGED");
        CourseSteps.openCourse(31, 30);
        CourseSteps.play(chapters, "1.1 立法目的"); // 4 s: the check falls at second 1 or 2
        await(() -> StubServer.requests("vod/HeartBeat") == 1);
        // The player looks at one progress report per second of the wall clock.
        for (int second = 1; second <= 2 && CourseSteps.dialog("打卡") == null; second++) {
            long last = System.currentTimeMillis();
            await(() -> System.currentTimeMillis() - last > 1000);
            advance(1000);
        }
        CourseSteps.dialog("打卡").getActionButton(DialogAction.NEUTRAL).performClick();
        await(() -> StubServer.requests("System/SubmitPopWindow") == 1);
        // The count is 2: the enter heartbeat and the one sent when the player paused for the
        // check.
        assertEquals(2, StubServer.requests("vod/HeartBeat")); // it paused for the check
    }

    @Test
    public void aCheckWindowComesBeforeTheSectionPlays() throws Exception {
        RecyclerView chapters = CourseSteps.openCourseTab().getView().findViewById(R.id.more_chapter_recycler);
        CourseSteps.openCourse(11, 30);
        await(() -> CourseSteps.row(chapters, "第二章 交流电") != null);
        // Expands the second chapter so that section 2.2 shows as a row.
        CourseSteps.row(chapters, "第二章 交流电").performClick();
        CoursePlayActivity player = CourseSteps.play(chapters, "2.2 三相电路");
        // The check dialog appears as soon as the player opens.
        await(() -> CourseSteps.dialog("打卡") != null);
        MaterialDialog check = CourseSteps.dialog("打卡");
        assertEquals(0, StubServer.requests("vod/HeartBeat")); // nothing plays before the check
        check.getActionButton(DialogAction.NEUTRAL).performClick();
        // The confirmation reaches the server before any play.
        await(() -> StubServer.requests("System/SubmitPopWindow") == 1);
        player.findViewById(R.id.video_replay_image).performClick(); // play
        // Only after the check does pressing replay send the enter heartbeat.
        await(() -> StubServer.requests("vod/HeartBeat") == 1);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real JPEG photos
    public void aFaceCheckAgainstTheStoredPhotoComesBeforeTheSectionPlays() throws Exception {
        RecyclerView chapters = CourseSteps.openCourseTab().getView().findViewById(R.id.more_chapter_recycler);
        UserClassInfoUtils.saveUserSelectClassId(102); // the class switcher of the top bar
        Messenger.getDefault().send(102, "USER_SELECT_CLASS_INFO_CHANGED");
        CoursePlayActivity player = CourseSteps.play(chapters, "1.1 焊接方法");
        // A one-element array lets the lambda store the intent it finds, because a lambda can only
        // capture effectively final locals.
        Intent[] started = new Intent[1];
        await(() -> (started[0] = shadowOf(player).getNextStartedActivity()) != null);
        // The face check is for section 2111, read from the bundle that the player packs under
        // bundle_key_bundle.
        assertEquals(2111, started[0].getBundleExtra("bundle_key_bundle").getInt("sectionId"));
        FaceRecognitionActivity face = Robolectric.buildActivity(FaceRecognitionActivity.class, started[0]).setup().get();

        // Mistake: the camera sees no face.
        face.onPhotoTaken(photo(false));
        AppTestSupport.awaitToast("人脸比对失败");
        // A failed match keeps the face activity open for another photo.
        assertFalse(face.isFinishing());
        face.onPhotoTaken(photo(true));
        // A passing photo finishes the face activity.
        await(face::isFinishing);
        // Robolectric does not return activity results by itself, so the face activity's result is
        // handed to the player by hand.
        shadowOf(player).receiveResult(started[0], Activity.RESULT_OK, shadowOf(face).getResultIntent());
        player.findViewById(R.id.video_replay_image).performClick(); // play
        // Only after the passed check does pressing replay play the section.
        await(() -> StubServer.requests("vod/HeartBeat") == 1);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real JPEG photos
    public void aCheckPeriodOfTheClassAsksForAFaceCheckAtItsSecondAndItsPassEndsIt() throws Exception {
        RecyclerView chapters = CourseSteps.openCourseTab().getView().findViewById(R.id.more_chapter_recycler);
        UserClassInfoUtils.saveUserSelectClassId(102); // the class switcher of the top bar
        Messenger.getDefault().send(102, "USER_SELECT_CLASS_INFO_CHANGED");
        CourseSteps.openCourse(21, 30);
        CoursePlayActivity player = CourseSteps.play(chapters, "1.3 焊缝检验"); // 4 s: the check falls at second 2
        await(() -> StubServer.requests("vod/HeartBeat") == 1);
        advance(1000); // within a second of it
        Intent started = shadowOf(player).getNextStartedActivity();
        // bundle_key_video_record_time is 1 here, one second after the enter heartbeat.
        assertEquals(1, started.getBundleExtra("bundle_key_bundle").getInt("bundle_key_video_record_time"));
        FaceRecognitionActivity face = Robolectric.buildActivity(FaceRecognitionActivity.class, started).setup().get();
        face.onPhotoTaken(photo(true));
        await(face::isFinishing);
        // Returning the pass lets playback go on.
        shadowOf(player).receiveResult(started, Activity.RESULT_OK, shadowOf(face).getResultIntent());
        advance(3000); // to the end: passed, the check does not come again
        // No activity is started during those 3 s.
        assertNull(shadowOf(player).getNextStartedActivity());
    }

    @Test
    public void aSectionsLectureAndPracticeOpenOnTheirPagesOfThePlayer() throws Exception {
        RecyclerView chapters = CourseSteps.openCourseTab().getView().findViewById(R.id.more_chapter_recycler);
        await(() -> CourseSteps.row(chapters, "1.1 电流与电压") != null);
        // The row's lecture button opens the player on its lecture page rather than starting the
        // video.
        CourseSteps.row(chapters, "1.1 电流与电压").findViewById(R.id.section_lecture).performClick();
        CoursePlayActivity lecture = CourseSteps.player();
        ViewPager pages = lecture.findViewById(R.id.test);
        BridgeWebView page = lecture.findViewById(R.id.lecture_web_view);
        await(() -> page.getUrl() != null);
        // The player's ViewPager shows the lecture at index 1; the practice below is at index 2.
        assertEquals(1, pages.getCurrentItem());
        // The lecture page is the section id 1101 as an .html file under the media path.
        assertEquals(BuildConfigHelper.getBaseUrl().replace("/api/", "/media/") + "1101.html", page.getUrl());
        lecture.onBackPressed();

        SPUtils.getInstance().put("user_age", ""); // a user who never gave an age
        // The row's practice button opens the practice page.
        CourseSteps.row(chapters, "1.1 电流与电压").findViewById(R.id.section_exercise).performClick();
        CoursePlayActivity practice = CourseSteps.player();
        BridgeWebView exam = practice.findViewById(R.id.practice_web_view);
        await(() -> exam.getUrl() != null);
        assertEquals(2, ((ViewPager) practice.findViewById(R.id.test)).getCurrentItem());
        // The exam address carries paper id 1101 among its query parameters, even with the age
        // left empty.
        assertTrue(exam.getUrl().contains("&PaperId=1101&"));
        assertEquals(0, StubServer.requests("vod/HeartBeat")); // neither page starts the video
    }

    @Test
    public void withoutPermissionASectionIsRefusedWhileAnAuditionSectionPlays() throws Exception {
        RecyclerView chapters = CourseSteps.openCourseTab().getView().findViewById(R.id.more_chapter_recycler);
        CoursePlayActivity refused = CourseSteps.play(chapters, "1.2 欧姆定律");
        TextView tip = refused.findViewById(R.id.play_tip);
        // Without openCourse, this section shows the not-opened tip instead of playing.
        await(() -> "课程未开通".contentEquals(tip.getText()));
        refused.onBackPressed();

        CoursePlayActivity audition = CourseSteps.play(chapters, "1.1 电流与电压");
        // The audition section plays without the course being opened, and sends its enter
        // heartbeat.
        await(() -> StubServer.requests("vod/HeartBeat") == 1);
        TextView auditionTip = audition.findViewById(R.id.audition_tips);
        assertEquals(View.VISIBLE, auditionTip.getVisibility());
        assertEquals("您正在试听本节", auditionTip.getText().toString());
        audition.findViewById(R.id.course_download_mode_rl).performClick(); // download mode
        // Download mode still needs the course opened, so the audition player refuses it with a
        // toast.
        AppTestSupport.awaitToast("课程未开通");
    }

    @Test
    public void downloadModeListsTheCourseSections() throws Exception {
        RecyclerView chapters = CourseSteps.openCourseTab().getView().findViewById(R.id.more_chapter_recycler);
        CourseSteps.openCourse(11, 30);
        CoursePlayActivity player = CourseSteps.play(chapters, "1.2 欧姆定律");
        await(() -> StubServer.requests("vod/HeartBeat") == 1);
        player.findViewById(R.id.course_download_mode_rl).performClick();
        Intent started = AppTestSupport.awaitStarted();
        // The download screen receives the course through the CourseId extra, 11 here.
        assertEquals(11, started.getExtras().getInt("CourseId"));
        CourseDownloadActivity download = Robolectric.buildActivity(CourseDownloadActivity.class, started).setup().get();
        RecyclerView sections = download.findViewById(R.id.more_chapter_recycler);
        // The list fills asynchronously, so the test waits until the chapter and both section rows
        // show.
        await(() -> CourseTabTest.texts(sections).containsAll(List.of("第一章 电路基础", "1.1 电流与电压", "1.2 欧姆定律")));
    }
}
