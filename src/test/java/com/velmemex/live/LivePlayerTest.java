/*
 * Drives the live player under Robolectric against a stub server that counts requests by path and
 * an in-process IM SDK. Tests open the player from a live tab row or from a hand-built intent, let
 * start answer a prompt left showing, then check the player's views, its page fragments and the
 * stub's counts and open-live records. The service is opened for the test user first wherever the
 * player should play, since an expired service keeps it shut. Chat tests switch the shared
 * V2TIMManager singleton to other users to send group messages, then log back in as the test user.
 * The helpers here are package-visible and reused by EvaluationTest.
 */
package com.velmemex.live;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.text.style.ImageSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.velmemex.base.activity.FaceRecognitionActivity;
import com.velmemex.base.jsBridge.BridgeWebView;
import com.velmemex.educationapp.AppTestSupport;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.velmemex.live.activity.LivePlayActivity2;
import com.velmemex.live.activity.SubmitAskDialogActivity;
import com.velmemex.live.fragment.LiveAskFragment;
import com.velmemex.live.fragment.LiveChatFragment;
import com.velmemex.live.fragment.LiveCourseFragment;
import com.velmemex.live.fragment.LivePPTFragment;
import com.velmemex.stubserver.LiveEndpoints;
import com.velmemex.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static com.velmemex.educationapp.AppTestSupport.advance;
import static com.velmemex.educationapp.AppTestSupport.await;
import static com.velmemex.educationapp.AppTestSupport.awaitStarted;
import static com.velmemex.educationapp.AppTestSupport.awaitToast;
import static com.velmemex.live.LiveTabTest.shows;
import static com.velmemex.live.LiveTabTest.tapRow;
import static com.velmemex.live.LiveTabTest.text;
import static com.velmemex.educationapp.AppTestSupport.starts;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** The live player (/live/play) reached from a live tab row, behind the service-status check. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class LivePlayerTest {

    @Before
    public void setUp() throws Exception {
        // The player is reached through the live tab, so the app is started before each test.
        AppTestSupport.startApp();
    }

    @After
    public void tearDown() {
        AppTestSupport.finishApp();
    }

    /** Opens the player from the live tab row with this name, going on over mobile data if asked. */
    static ActivityController<LivePlayActivity2> play(String row) throws Exception {
        // openLiveTab returns the tab's view, in which the row is looked up by its text.
        View tab = LiveTabTest.openLiveTab();
        tapRow(tab, row);
        // Tapping a row only records the start; the player is built from that intent.
        return start(awaitStarted());
    }

    static ActivityController<LivePlayActivity2> start(Intent intent) throws Exception {
        // setup runs the player through create, start and resume in one call.
        ActivityController<LivePlayActivity2> player = Robolectric.buildActivity(LivePlayActivity2.class, intent).setup();
        // Only the newest dialog is looked at, and only while it shows, so a dialog already
        // dismissed is never pressed; any other kind of dialog is left alone.
        if (ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && ShadowDialog.getLatestDialog().isShowing()) {
            ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.NEGATIVE).performClick();
        }
        return player;
    }

    static void openService() {
        // Marks the test user's service as valid in the stub server; it must be called before
        // play, since the status check runs as the player starts.
        LiveEndpoints.setServiceValid(StubServer.user("13800000001"), true);
    }

    static View view(ActivityController<LivePlayActivity2> player, int id) {
        return player.get().findViewById(id);
    }

    @Test
    public void anExpiredServiceKeepsThePlayerShut() throws Exception {
        ActivityController<LivePlayActivity2> player = play("第一讲 触电事故与急救");
        // With an expired service the dialog must show, and the player must never send its
        // CheckVideoState request: the check stops it first.
        await(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "服务已到期"));
        assertEquals(0, StubServer.requests("Live/CheckVideoState"));
        // Both the video view and the loading overlay stay hidden, so nothing plays behind the
        // dialog.
        assertEquals(View.GONE, view(player, R.id.txcvv).getVisibility());
        assertEquals(View.GONE, view(player, R.id.activity_live_loading_ll).getVisibility());
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // The dialog's positive button must close the player.
        assertTrue(player.get().isFinishing());
    }

    @Test
    public void aLiveOnAirPlaysOnceTheServiceIsOpen() throws Exception {
        openService();
        ActivityController<LivePlayActivity2> player = play("第一讲 触电事故与急救");
        // The overlay goes away once the live's state is known and playback starts.
        await(() -> view(player, R.id.activity_live_loading_ll).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, view(player, R.id.txcvv).getVisibility());
        // Playing records live 501 as open for the user in the stub, so the stub saw the player
        // enter it.
        await(() -> LiveEndpoints.openLives(StubServer.user("13800000001")).contains(501));
    }

    @Test
    public void aLiveNotStartedShowsItsNameAndKeepsAsking() throws Exception {
        openService();
        ActivityController<LivePlayActivity2> player = play("第二讲 电气防火");
        // A live not on air gets exactly one video-state request at start.
        await(() -> StubServer.requests("Live/CheckVideoState") == 1);
        await(() -> view(player, R.id.activity_live_no_video_LL).getVisibility() == View.VISIBLE);
        text(view(player, R.id.live_tip_ll), "第二讲 电气防火");
        // The tip lies above the loading overlay, which stays up: its layer comes later in their parent.
        View tip = view(player, R.id.live_tip_ll);
        View loading = view(player, R.id.activity_live_loading_ll);
        // Climbs from the tip to its ancestor that shares the loading overlay's parent, so their
        // places among that parent's children can be compared; a later child is drawn on top.
        while (tip.getParent() != loading.getParent()) {
            tip = (View) tip.getParent();
        }
        assertTrue(loading.isShown() && ((ViewGroup) tip.getParent()).indexOfChild(tip) > ((ViewGroup) tip.getParent()).indexOfChild(loading));
        assertEquals(View.GONE, view(player, R.id.txcvv).getVisibility());
        // Ten seconds on, the player asks again, this time with CheckLiveState, exactly once; live
        // 502 is never recorded as open while it has not started.
        advance(10_000);
        await(() -> StubServer.requests("Live/CheckLiveState") == 1);
        assertFalse(LiveEndpoints.openLives(StubServer.user("13800000001")).contains(502));
    }

    /** The view of the player's page fragment of this class, once it is made. */
    static View page(ActivityController<LivePlayActivity2> player, Class<?> type) throws Exception {
        // The lambda cannot assign a local, so a one-element array carries the view out; the loop
        // keeps the last fragment of the type whose view exists.
        View[] found = new View[1];
        await(() -> {
            for (Fragment f : player.get().getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null) {
                    found[0] = f.getView();
                }
            }
            // Fragments are made and attach their views later than the player, so the search
            // repeats until a view is found.
            return found[0] != null;
        });
        return found[0];
    }

    /** Whether the text shows once the next frame is drawn. */
    static boolean seen(View root, String text) {
        // The clock moves on 20 ms first so pending posts and layout run before the text is looked
        // for.
        advance(20);
        return shows(root, text);
    }

    /** Pulls a refresh layout down, as a finger does. */
    static void pull(View layout) {
        // Each step is an action and a y: down at 10, moves to 200 and 600, up at 600, all at x
        // 50, a drag 590 px long.
        for (int[] step : new int[][]{{MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_MOVE, 200}, {MotionEvent.ACTION_MOVE, 600}, {MotionEvent.ACTION_UP, 600}}) {
            MotionEvent event = MotionEvent.obtain(0, 0, step[0], 50, step[1], 0);
            layout.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    /** The row of a list that shows this text. */
    static View row(View root, String text) {
        View view = text(root, text);
        // Climbs from the text's view to the RecyclerView's direct child holding it, which is the
        // whole row.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    @Test
    public void askPageVotesAndTakesANewQuestion() throws Exception {
        openService();
        ActivityController<LivePlayActivity2> player = play("第一讲 触电事故与急救");
        // The ask page is a tab of the player; its fragment is made only after this click.
        view(player, R.id.activity_ask_table_tv).performClick();
        View ask = page(player, LiveAskFragment.class);
        await(() -> shows(ask, "绝缘手套多久检验一次？"));
        ((View) text(row(ask, "绝缘手套多久检验一次？"), "同问").getParent()).performClick();
        await(() -> "2".equals(((TextView) row(ask, "绝缘手套多久检验一次？").findViewById(R.id.ask_count)).getText().toString()));

        ask.findViewById(R.id.ask_button).performClick();
        Intent intent = awaitStarted();
        // A new question is tied to the live, passed as sectionId 501.
        assertEquals(501, intent.getIntExtra("sectionId", 0));
        SubmitAskDialogActivity dialog = Robolectric.buildActivity(SubmitAskDialogActivity.class, intent).setup().get();
        dialog.findViewById(R.id.submit_ask_button).performClick();
        // An empty question must be refused with a toast.
        awaitToast("请输入问题内容");
        ((EditText) dialog.findViewById(R.id.question_content)).setText("漏电保护器怎么选型？");
        dialog.findViewById(R.id.submit_ask_button).performClick();
        await(dialog::isFinishing);
        // The new question shows only after the list is pulled to refresh.
        pull(ask.findViewById(R.id.ask_smart_refresh));
        await(() -> seen(ask, "漏电保护器怎么选型？"));
    }

    @Test
    public void chatSendsAndReceivesThroughTheGroupAndCountsWhoIsIn() throws Exception {
        openService();
        ActivityController<LivePlayActivity2> player = play("第一讲 触电事故与急救");
        View chat = page(player, LiveChatFragment.class);
        // The chat page shows its welcome line and a member count of 101 once it has joined the
        // group.
        await(() -> shows(chat, "欢迎来到直播间，请文明发言") && shows(chat, "101人"));

        // anotherViewer joins the group as a second user, which must raise the count.
        List<String> heard = anotherViewer();
        // The count changes only after the clock moves on 20 s, then reads 102 with the second
        // viewer in.
        advance(20_000);
        await(() -> shows(chat, "102人"));

        ((EditText) chat.findViewById(R.id.fragment_live_chat_content_et)).setText("老师请讲慢一点");
        chat.findViewById(R.id.fragment_live_chat_send_tv).performClick();
        // The message must reach the other member through the group and also appear in the
        // sender's own list.
        await(() -> heard.size() == 1 && seen(chat, "老师请讲慢一点"));
        assertTrue(heard.get(0).contains("老师请讲慢一点"));

        // The same singleton is switched to the second user to send, then back; the listener added
        // by anotherViewer stays registered throughout.
        V2TIMManager im = V2TIMManager.getInstance();
        // The send results are ignored; the test waits for the messages to show instead.
        V2TIMValueCallback<V2TIMMessage> sent = new V2TIMValueCallback<V2TIMMessage>() {
            public void onSuccess(V2TIMMessage message) {
            }

            public void onError(int code, String desc) {
            }
        };
        im.login("13900000002", "", ignore);
        // Three forms must all show as chat: JSON of type 1, plain text that is not JSON, and type
        // 1 with a nickname starting with a bracket.
        im.sendGroupTextMessage("{\"type\":\"1\",\"message\":\"我也听得很清楚\",\"nickName\":\"李四\"}", "501", 2, sent);
        im.sendGroupTextMessage("下课后请完成课后练习", "501", 2, sent);
        im.sendGroupTextMessage("{\"type\":\"1\",\"message\":\"助教已收到\",\"nickName\":\"【助教\"}", "501", 2, sent);
        // The second user leaves the group before the test user logs back in.
        im.quitGroup("501", ignore);
        im.login("13800000001", "", ignore);
        await(() -> seen(chat, "我也听得很清楚") && seen(chat, "下课后请完成课后练习") && seen(chat, "助教已收到"));
    }

    @Test
    public void reopeningAfterAnUnclosedLiveClosesThePreviousOne() throws Exception {
        openService();
        play("第一讲 触电事故与急救");
        await(() -> LiveEndpoints.openLives(StubServer.user("13800000001")).contains(501));
        // A second player for live 502 while 501 is still open on the stub.
        Intent next = new Intent(RuntimeEnvironment.getApplication(), LivePlayActivity2.class)
                .putExtra("LiveId", 502).putExtra("CourseId", 301).putExtra("isBuy", true).putExtra("hasCreate", true);
        ActivityController<LivePlayActivity2> second = start(next);
        // The app must close the earlier live with one ExitVideoLive request, after which 501 is
        // no longer open for the user.
        await(() -> StubServer.requests("Live/ExitVideoLive") == 1);
        await(() -> !LiveEndpoints.openLives(StubServer.user("13800000001")).contains(501));
        // The second player's state answer lands in this test, not during the next one's start.
        await(() -> view(second, R.id.activity_live_no_video_LL).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aLiveReminderSharesUnderItsOwnTitle() throws Exception {
        openService();
        LiveTabTest.openLiveTab();
        // A reminder opens the player directly with the live's name in LiveName instead of a tab
        // row.
        Intent reminder = new Intent(RuntimeEnvironment.getApplication(), LivePlayActivity2.class)
                .putExtra("LiveId", 501).putExtra("CourseId", 301).putExtra("ClassId", 101).putExtra("isBuy", true)
                .putExtra("LiveStatus", 1).putExtra("LiveName", "今晚七点：触电急救直播");
        ActivityController<LivePlayActivity2> player = start(reminder);
        await(() -> view(player, R.id.activity_live_loading_ll).getVisibility() == View.GONE);
        view(player, R.id.activity_live_share_img).performClick();
        // The share screen's text must carry the reminder's own name.
        assertTrue(awaitStarted().getStringExtra("ShareContent").contains("今晚七点：触电急救直播"));
    }

    @Test
    public void aTrialViewerIsTimedAsATrial() throws Exception {
        openService();
        ActivityController<LivePlayActivity2> player = play("试听：低压配电基础");
        // A trial row is timed with SubmitAuditionTime instead of entering the live.
        await(() -> StubServer.requests("Live/SubmitAuditionTime") == 1);
        // Leaving sends ExitAuditionTime once and closes the player; EnterVideoLive is never sent
        // for a trial.
        player.get().onBackPressed();
        await(() -> StubServer.requests("Live/ExitAuditionTime") == 1);
        assertEquals(0, StubServer.requests("Live/EnterVideoLive"));
        assertTrue(player.get().isFinishing());
    }

    @Test
    public void coursePageShowsTheTeacher() throws Exception {
        openService();
        ActivityController<LivePlayActivity2> player = play("第一讲 触电事故与急救");
        // The course page is a tab made on this click; it must show the teacher's name and
        // profile.
        view(player, R.id.activity_course_table_tv).performClick();
        View course = page(player, LiveCourseFragment.class);
        await(() -> seen(course, "王老师") && seen(course, "高级电工技师，从事电工培训十五年。"));
    }

    @Test
    public void theHostPinsANoticeAndMutesAViewer() throws Exception {
        openService();
        ActivityController<LivePlayActivity2> player = play("第一讲 触电事故与急救");
        View chat = page(player, LiveChatFragment.class);
        await(() -> seen(chat, "101人"));
        V2TIMManager im = V2TIMManager.getInstance();
        V2TIMValueCallback<V2TIMMessage> sent = new V2TIMValueCallback<V2TIMMessage>() {
            public void onSuccess(V2TIMMessage message) {
            }

            public void onError(int code, String desc) {
            }
        };
        // The host is another user on the same singleton who joins live 501's group, sends two
        // type 4 notices, one whose nickname carries a bracketed prefix, and a type 2 message
        // naming the test user's phone in forbidPhone.
        im.login("teacher", "", ignore);
        im.joinGroup("501", "", ignore);
        im.sendGroupTextMessage("{\"type\":\"4\",\"message\":\"明天的课改到晚上\",\"nickName\":\"王老师\"}", "501", 2, sent);
        im.sendGroupTextMessage("{\"type\":\"4\",\"message\":\"课后请完成练习\",\"nickName\":\"【讲师】王老师\"}", "501", 2, sent);
        im.sendGroupTextMessage("{\"type\":\"2\",\"message\":\"张三已被禁言\",\"forbidPhone\":\"13800000001\"}", "501", 2, sent);
        im.quitGroup("501", ignore);
        im.login("13800000001", "", ignore);
        // Only the notice with the bracketed prefix is awaited, and the type 2 message must
        // disable sending for the named user.
        await(() -> seen(chat, "课后请完成练习") && !chat.findViewById(R.id.fragment_live_chat_send_tv).isEnabled());
        // The muted user sees the muted hint in the input.
        assertEquals("你已被禁言", ((EditText) chat.findViewById(R.id.fragment_live_chat_content_et)).getHint().toString());
    }

    @Test
    public void aCheckedLiveAsksForTheFaceThenForACheckIn() throws Exception {
        openService();
        LiveTabTest.openLiveTab();
        // Live 504 of the seed started 4 min 53 s ago and asks for check-ins.
        Intent live = new Intent(RuntimeEnvironment.getApplication(), LivePlayActivity2.class)
                .putExtra("LiveId", 504).putExtra("CourseId", 301).putExtra("ClassId", 102).putExtra("isBuy", true).putExtra("LiveStatus", 1);
        // start is called without play, so the tab row is not involved in this check.
        ActivityController<LivePlayActivity2> player = start(live);
        // The check-in only shows over the player as the focused top activity.
        ActivityManager.RunningTaskInfo top = new ActivityManager.RunningTaskInfo();
        // The shadow ActivityManager reports one task whose top activity is the player.
        top.topActivity = player.get().getComponentName();
        shadowOf((ActivityManager) player.get().getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(top));
        // Focus is what sets off the face check, which starts FaceRecognitionActivity.
        player.windowFocusChanged(true);
        Intent face = awaitStarted();
        assertTrue(starts(face, FaceRecognitionActivity.class));
        // The live's id travels as sectionId inside the bundle under bundle_key_bundle.
        assertEquals(504, face.getBundleExtra("bundle_key_bundle").getInt("sectionId"));
        // A successful face result lets the player go on to play.
        shadowOf(player.get()).receiveResult(face, Activity.RESULT_OK, new Intent().putExtra("success", true));
        await(() -> view(player, R.id.activity_live_loading_ll).getVisibility() == View.GONE);

        MaterialDialog[] checkIn = new MaterialDialog[1];
        // Every shown dialog is scanned for a showing MaterialDialog whose title is the check-in
        // title; the last match is kept.
        await(() -> {
            for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
                if (d instanceof MaterialDialog && d.isShowing() && "打卡".contentEquals(((MaterialDialog) d).getTitleView().getText())) {
                    checkIn[0] = (MaterialDialog) d;
                }
            }
            return checkIn[0] != null;
        });
        // The neutral button answers the check-in, which must send one SubmitPopWindow and leave
        // 504 open.
        checkIn[0].getActionButton(DialogAction.NEUTRAL).performClick();
        await(() -> StubServer.requests("System/SubmitPopWindow") == 1);
        await(() -> LiveEndpoints.openLives(StubServer.user("13800000001")).contains(504));
    }

    @Test
    public void pptPageShowsTheLivesSlides() throws Exception {
        openService();
        ActivityController<LivePlayActivity2> player = play("第一讲 触电事故与急救");
        await(() -> view(player, R.id.activity_live_loading_ll).getVisibility() == View.GONE);
        view(player, R.id.activity_message_evaluation_tv).performClick();
        View ppt = page(player, LivePPTFragment.class);
        BridgeWebView slides = ppt.findViewById(R.id.examination_web_view);
        // The slides URL is set after the page loads its data, so it is polled before it is
        // compared.
        await(() -> slides.getUrl() != null);
        assertEquals("https://ppt.example/live/501.html", slides.getUrl());
        // With slides present the web view's parent shows and the no-data view stays hidden.
        assertEquals(View.VISIBLE, ppt.findViewById(R.id.web_view_parent).getVisibility());
        assertEquals(View.GONE, ppt.findViewById(R.id.no_data_view).getVisibility());
    }

    @Test
    public void aFacePickedFromTheGridIsSentAsItsTag() throws Exception {
        openService();
        ActivityController<LivePlayActivity2> player = play("第一讲 触电事故与急救");
        View chat = page(player, LiveChatFragment.class);
        await(() -> seen(chat, "101人"));
        // The second viewer joins before the face is sent, so it receives it.
        List<String> heard = anotherViewer();

        chat.findViewById(R.id.fragment_live_chat_phiz_img).performClick();
        // The face button shows the face panel.
        assertEquals(View.VISIBLE, chat.findViewById(R.id.ll_face_container).getVisibility());
        // The grid lives in a pager page made later, so it is polled for, moving the clock on each
        // time.
        GridView[] grid = new GridView[1];
        await(() -> {
            advance(20); // the face pager lays out its first page
            grid[0] = chat.findViewById(R.id.chart_face_gv);
            return grid[0] != null && grid[0].getChildCount() > 0;
        });
        GridView faces = grid[0];
        // Clicking position 0 picks the first face.
        faces.performItemClick(faces.getChildAt(0), 0, 0);
        EditText input = chat.findViewById(R.id.fragment_live_chat_content_et);
        // The input holds the face's tag with its folder path, drawn by one ImageSpan; the sent
        // message carries only the file name between the same markers, and the input is emptied
        // afterwards.
        assertEquals("#[face/png/huikaoba_000.png]#", input.getText().toString());
        assertEquals(1, input.getText().getSpans(0, input.length(), ImageSpan.class).length);
        chat.findViewById(R.id.fragment_live_chat_send_tv).performClick();
        await(() -> heard.size() == 1 && seen(chat, "#[huikaoba_000.png]#"));
        assertTrue(heard.get(0).contains("\"message\":\"#[huikaoba_000.png]#\""));
        assertEquals("", input.getText().toString());
    }

    @Test
    public void fullScreenTurnsThePlayerAndBackReturnsToHalfScreen() throws Exception {
        openService();
        ActivityController<LivePlayActivity2> player = play("第一讲 触电事故与急救");
        await(() -> view(player, R.id.activity_live_loading_ll).getVisibility() == View.GONE);
        View video = view(player, R.id.activity_live_avrootview_rl);
        // The half-screen height is the avrootview_height dimension, read in pixels.
        int half = player.get().getResources().getDimensionPixelOffset(R.dimen.avrootview_height);
        assertEquals(half, video.getLayoutParams().height);
        view(player, R.id.activity_live_full_img).performClick();
        // Full screen requests sensor landscape, stretches the video to the parent and sets the
        // fullscreen window flag.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, player.get().getRequestedOrientation());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, video.getLayoutParams().height);
        assertTrue((player.get().getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        // The phone turns: the player handles it itself rather than starting over.
        LivePlayActivity2 turned = player.get();
        android.content.res.Configuration landscape = new android.content.res.Configuration(turned.getResources().getConfiguration());
        landscape.orientation = android.content.res.Configuration.ORIENTATION_LANDSCAPE;
        player.configurationChange(landscape);
        // assertSame fails if the controller recreated the player for the change.
        assertSame(turned, player.get());
        // Back in full screen only returns to portrait, the half height and no fullscreen flag;
        // the player must stay open.
        player.get().onBackPressed();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, player.get().getRequestedOrientation());
        assertEquals(half, video.getLayoutParams().height);
        assertEquals(0, player.get().getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
        assertFalse(player.get().isFinishing());
    }

    /**
     * Shared no-op callback for logins, joins and quits whose results the tests do not check.
     */
    private static final V2TIMCallback ignore = new V2TIMCallback() {
        public void onSuccess() {
        }

        public void onError(int code, String desc) {
        }
    };

    /** Another viewer joins live 501's group in this process; returns the texts it hears. */
    private static List<String> anotherViewer() {
        // Filled by the listener below with every group text it hears.
        List<String> heard = new ArrayList<>();
        V2TIMManager im = V2TIMManager.getInstance();
        im.login("13900000002", "", ignore);
        im.joinGroup("501", "", ignore);
        // The listener is added while logged in as the second user and stays on the singleton
        // after the switch back, so it hears what the test user sends to group 501.
        im.addSimpleMsgListener(new V2TIMSimpleMsgListener() {
            @Override
            public void onRecvGroupTextMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, String text) {
                heard.add(text);
            }
        });
        // Logs back in as the test user so the player's own chat keeps working as that user.
        im.login("13800000001", "", ignore);
        return heard;
    }
}
