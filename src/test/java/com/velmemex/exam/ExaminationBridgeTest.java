/*
 * Robolectric tests of the exam screen's H5 page calling the app through BridgeWebView's message
 * protocol. open builds an ExaminationActivity and takes the platform WebView that sits under its
 * smtt WebView. call then builds the same JSON message the page script would, URL-encodes it under
 * MESSAGE_URL_PREFIX and hands it to the view's WebViewClient, idling the main looper so the
 * handler's work runs. Replies are read back with sent, which returns the last script the app
 * evaluated in the page. Server state is checked by posting straight to the stub server through
 * AppTestSupport.post, as checkedIn does.
 */
package com.velmemex.exam;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.velmemex.base.activity.FaceRecognitionActivity;
import com.velmemex.base.jsBridge.BridgeWebView;
import com.velmemex.base.share.ShareActivity;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.educationapp.AppTestSupport;
import com.velmemex.exam.activity.ExaminationActivity;
import com.velmemex.exam.online.fragment.VideoRecordingFragment;
import com.velmemex.exam.online.service.OnlineExamService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.URLEncoder;

import me.goldze.mvvmhabit.base.ContainerActivity;
import me.goldze.mvvmhabit.utils.SPUtils;

import static com.velmemex.educationapp.AppTestSupport.await;
import static com.velmemex.educationapp.AppTestSupport.awaitStarted;
import static com.velmemex.educationapp.AppTestSupport.awaitToast;
import static com.velmemex.educationapp.AppTestSupport.starts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The exam screen's H5 page driving the app through the JS bridge, as the page's script does. */
@RunWith(RobolectricTestRunner.class)
public class ExaminationBridgeTest {
    private ExaminationActivity exam;
    /**
     * Set by open; this is the platform view whose shadow records loaded URLs and evaluated
     * scripts.
     */
    private android.webkit.WebView page;

    @Before
    public void setUp() throws Exception {
        // Every test starts signed in with class 101.
        ExamSteps.signIn(101);
    }

    @After
    public void tearDown() {
        AppTestSupport.finishApp();
    }

    private void open(Intent intent) {
        exam = Robolectric.buildActivity(ExaminationActivity.class, intent).setup().get();
        // getView gives the android.webkit.WebView inside the smtt view, which is the object
        // Robolectric's shadow can inspect.
        page = (android.webkit.WebView) ((com.tencent.smtt.sdk.WebView) exam.findViewById(R.id.examination_web_view)).getView();
    }

    /** WebViewJavascriptBridge.callHandler(handler, data, callback) in the page: it loads a message URL. */
    private void call(String handler, String data) throws Exception {
        call(page, handler, data);
    }

    /**
     * A callbackId is always set, so every call expects a reply. With a null handler the id
     * becomes "cb_null" by string concatenation, and the message has no handlerName, so
     * BridgeWebView routes it to its default handler.
     */
    public static void call(android.webkit.WebView page, String handler, String data) throws Exception {
        JSONObject message = new JSONObject();
        if (handler != null) { // none: the page's send, for the app's default handler
            message.put("handlerName", handler);
        }
        message.put("data", data);
        message.put("callbackId", "cb_" + handler);
        // URLEncoder writes spaces as '+', and BridgeWebView's URLDecoder turns them back into
        // spaces, so the JSON arrives exactly as it was built.
        String url = BridgeWebView.MESSAGE_URL_PREFIX + URLEncoder.encode(message.toJSONString(), "UTF-8");
        // Goes straight to the client's URL hook, the point the page script's hidden iframe load
        // reaches.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, url);
        // Idling runs whatever the handler posted to the main thread, so the assertions that
        // follow see its effects.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Whether the server has the attempt's check-in confirmed, as the exam's review page reads it. */
    private static boolean checkedIn(String attempt, int checkId) {
        try {
            // Checks is keyed by the check id as a string, for example "" + 7 gives "7";
            // getBooleanValue gives false when the key is absent, so an unconfirmed check reads
            // false.
            return JSON.parseObject(AppTestSupport.post("ExamOnline/GetHistory", attempt)).getJSONObject("Info").getJSONObject("Checks").getBooleanValue("" + checkId);
        } catch (Exception e) {
            // Wrapping the checked exception lets this be called inside await lambdas.
            throw new AssertionError(e);
        }
    }

    private String sent() {
        // String.valueOf turns a script that was never evaluated into "null", so the contains and
        // equals checks do not throw.
        return String.valueOf(shadowOf(page).getLastEvaluatedJavascript());
    }

    @Test
    public void dailyPracticePageGetsTheUserSharesReloginsAndGoesBackToTheDailyList() throws Exception {
        SPUtils.getInstance().put("user_age", ""); // a user who never gave an age
        ContainerActivity bank = ExamSteps.open("/exam/Index", null).get();
        RecyclerView practice = bank.findViewById(R.id.exam_bank_practice_list);
        // The practice list fills in after its answer; three rows are expected.
        await(() -> ExamSteps.rows(practice).size() == 3);
        practice.getChildAt(0).performClick();
        open(awaitStarted());
        // The loaded URL doubles as the failure message, and it must carry the paper id, the show
        // type and the type.
        assertTrue(shadowOf(page).getLastLoadedUrl(), shadowOf(page).getLastLoadedUrl().contains("PaperId=90003&ShowType=0&Type=4"));

        call("getUserData", "");
        // The reply script carries the page's callbackId and the signed-in user's phone number.
        assertTrue(sent(), sent().contains("cb_getUserData") && sent().contains("13800000001"));
        String ownPage = shadowOf(page).getLastLoadedUrl();
        page.loadUrl("http://elsewhere.example/page"); // a link followed off the exam's host
        // The empty script resets what sent reads, so the empty result after the next call shows
        // that a page on another host got no reply.
        page.evaluateJavascript("", null);
        call("getUserData", "");
        assertEquals("", sent());
        // Back on the exam's own page, the bridge answers again.
        page.loadUrl(ownPage);
        call(null, "hello");
        // The default handler replies with its fixed text under the callbackId "cb_null".
        assertTrue(sent(), sent().contains("cb_null") && sent().contains("DefaultHandler response data"));

        call("showLoading", "");
        Dialog loading = ShadowDialog.getLatestDialog();
        // showLoading and hideLoading act on the same dialog object.
        assertTrue(loading.isShowing());
        call("hideLoading", "");
        assertFalse(loading.isShowing());

        call("goShare", "{\"ShareUrl\":\"\"}"); // nothing to share yet
        awaitToast(exam.getString(R.string.share_tips));
        // With a share URL the call opens ShareActivity, passing the link, and the grade appears
        // in the share text.
        call("goShare", "{\"ShareUrl\":\"http://h5.example/result/1\",\"MockOrReal\":true,\"Grade\":\"80\"}");
        Intent share = awaitStarted();
        assertTrue(starts(share, ShareActivity.class));
        assertEquals("http://h5.example/result/1", share.getStringExtra("ShareLink"));
        assertTrue(share.getStringExtra("ShareContent").contains("80"));

        call("reLogin", "");
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        await(() -> sent().contains("cb_reLogin"));
        // The reply carries the user's phone number again after signing in anew.
        assertTrue(sent().contains("13800000001"));

        call("goBack", "");
        // goBack finishes the exam screen and opens the container that hosts the daily practice
        // list.
        assertTrue(exam.isFinishing());
        Intent daily = awaitStarted();
        assertEquals(com.velmemex.exam.fragment.DailyPracticeFragment.class.getCanonicalName(),
                daily.getStringExtra(ContainerActivity.FRAGMENT));
    }

    @Test
    public void onlineExamPageStartsTheExamRecordsAndAsksForTheFaceCheck() throws Exception {
        // ARouter navigation only records the started intent here, so the online exam activity is
        // then built from it by hand.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/exam/examination_online").navigation();
        Activity online = Robolectric.buildActivity(com.velmemex.exam.online.activity.OnlineExamActivity.class, awaitStarted()).setup().get();
        RecyclerView list = online.findViewById(R.id.download_recycler);
        await(() -> ExamSteps.rows(list).size() == 2);
        list.getChildAt(0).performClick();
        open(awaitStarted());
        // The stub server's StartExam answer gives the attempt's HistoryId, which later messages
        // and server checks use.
        int historyId = JSON.parseObject(AppTestSupport.post("ExamOnline/StartExam", "{\"Token\":\"" + UserInfoUtils.getToken()
                + "\",\"ClassId\":101,\"PaperId\":5001}")).getJSONObject("Info").getIntValue("HistoryId");

        call("startExamination", "");
        // startExamination starts OnlineExamService with the paper id taken from the opened exam.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(OnlineExamService.class.getName(), service.getComponent().getClassName());
        assertEquals(5001, service.getIntExtra("paper_id", 0));

        // The page starts recording; a second start (the page reloaded) adds nothing again.
        call("startRecordVideo", "{\"HistoryId\":" + historyId + "}");
        call("startRecordVideo", "{\"HistoryId\":" + historyId + "}");
        // A stored signature shows that the first start went through, and the recording fragment
        // is added to the screen.
        await(() -> SPUtils.getInstance().getString("ExamOnlineSignature").length() > 0);
        assertTrue(exam.videoRecordingFragment.isAdded());

        call("startCompareFace", "{\"HistoryId\":" + historyId + ",\"questionId\":3}");
        // The face check is started for a result, with the attempt and question ids in a bundle.
        Intent face = shadowOf(exam).getNextStartedActivityForResult().intent;
        assertTrue(starts(face, FaceRecognitionActivity.class));
        assertEquals(historyId, face.getBundleExtra("bundle_key_bundle").getInt("BUNDLE_KEY_HISTORY_ID"));
        assertEquals(3, face.getBundleExtra("bundle_key_bundle").getInt("BUNDLE_KEY_QUESTION_ID"));
        // Feeding back a successful result makes the app call the page's returnCompareFace(true)
        // directly, not through the bridge's message format.
        shadowOf(exam).receiveResult(face, Activity.RESULT_OK, new Intent().putExtra("success", true));
        await(() -> sent().equals("returnCompareFace(true)"));

        // The presence service's check-in reaches the screen's receiver, which asks to clock in; confirming clocks in.
        String attempt = "{\"Token\":\"" + UserInfoUtils.getToken() + "\",\"HistoryId\":" + historyId + "}";
        // SendCheck creates a check on the server, and its CheckId is the value the broadcast
        // carries.
        int checkId = JSON.parseObject(AppTestSupport.post("ExamOnline/SendCheck", attempt)).getJSONObject("Info").getIntValue("CheckId");
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("WEB_SOCKET_BROADCAST_POP_WINDOW").putExtra("checkId", checkId));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        MaterialDialog check = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals(exam.getString(R.string.punch_the_clock_online_exam), check.getTitleView().getText().toString());
        // Only showing the dialog does not confirm the check on the server.
        assertFalse(checkedIn(attempt, checkId));
        // The neutral button clocks in; the dialog closes and the server confirms the check
        // shortly after.
        check.getActionButton(DialogAction.NEUTRAL).performClick();
        assertFalse(check.isShowing());
        await(() -> checkedIn(attempt, checkId));

        // Handing in with nothing recorded on disk: the page hears the upload is done.
        call("stopRecordVideo", "");
        // The result is evaluated at once, without an await.
        assertEquals("uploadOnlineVideoResult(true)", sent());
    }

    @Test
    public void recordingGoesUpInFiveMinuteSegmentsUnderTheAttemptAndTheHandInTellsThePage() throws Exception {
        android.hardware.Camera.CameraInfo front = new android.hardware.Camera.CameraInfo();
        front.facing = android.hardware.Camera.CameraInfo.CAMERA_FACING_FRONT;
        // A front camera and the camera, audio and storage permissions let the recording fragment
        // open a camera without prompting.
        org.robolectric.shadows.ShadowCamera.addCameraInfo(0, front);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The exam is opened directly with paper 5001 and show type 5.
        open(new Intent(RuntimeEnvironment.getApplication(), ExaminationActivity.class).putExtra("PaperId", 5001).putExtra("ShowType", 5));
        String token = UserInfoUtils.getToken();
        int historyId = JSON.parseObject(AppTestSupport.post("ExamOnline/StartExam", "{\"Token\":\"" + token
                + "\",\"ClassId\":101,\"PaperId\":5001}")).getJSONObject("Info").getIntValue("HistoryId");

        call("startRecordVideo", "{\"HistoryId\":" + historyId + "}");
        VideoRecordingFragment recording = exam.videoRecordingFragment;
        await(() -> recording.mCameraController != null); // the signature came and the camera set up
        // The window gives the preview its surface; the fragment's "开始录制" starts recording.
        android.view.TextureView preview = recording.getView().findViewById(R.id.texture_view);
        // A SurfaceTexture with texture name 0 is enough to hand the preview a surface.
        android.graphics.SurfaceTexture surface = new android.graphics.SurfaceTexture(0);
        preview.setSurfaceTexture(surface);
        // The listener is called by hand, so the camera setup that waits for the surface runs.
        preview.getSurfaceTextureListener().onSurfaceTextureAvailable(surface, 480, 640);
        ExamSteps.find(recording.getView(), "开始录制").performClick();
        assertTrue(recording.isStartRecord);
        String first = recording.mCameraController.getFilePath();
        // Writing 2048 bytes gives the first segment a known size to check on the server.
        java.nio.file.Files.write(new java.io.File(first).toPath(), new byte[2048]); // what the encoder wrote

        // Five minutes on, the segment goes up and the next one starts.
        AppTestSupport.advance(5 * 60 * 1000 + 300);
        // The uploaded segment's file is deleted, and a new segment starts with a different path.
        await(() -> !new java.io.File(first).exists());
        String second = recording.mCameraController.getFilePath();
        assertFalse(first.equals(second));
        java.nio.file.Files.write(new java.io.File(second).toPath(), new byte[1024]);

        // Handing in uploads the open second segment and then tells the page the upload is done.
        call("stopRecordVideo", "");
        await(() -> sent().equals("uploadOnlineVideoResult(true)"));
        com.alibaba.fastjson.JSONArray videos = JSON.parseObject(AppTestSupport.post("ExamOnline/GetHistory",
                "{\"Token\":\"" + token + "\",\"HistoryId\":" + historyId + "}")).getJSONObject("Info").getJSONArray("Videos");
        // The server lists both segments in upload order, with their sizes of 2048 and 1024 bytes.
        assertEquals(2, videos.size());
        assertEquals(2048, videos.getJSONObject(0).getIntValue("Size"));
        assertEquals(1024, videos.getJSONObject(1).getIntValue("Size"));
        assertTrue(videos.getJSONObject(1).getString("VideoURL").endsWith(".mp4"));
    }
}
