/*
 * Gives the tests their common steps. startApp resets StubServer and points the router at the
 * current application before any screen is built, and finishApp closes every activity afterwards.
 * Between them, await drives the main looper until a condition holds, and the toast and
 * started-activity waits build on it. post and study talk to the server over HTTP at the app's
 * base URL, and photo draws camera frames with or without a face.
 */
package com.velmemex.educationapp;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;
import android.view.View;

import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.stubserver.StubServer;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import me.goldze.mvvmhabit.base.AppManager;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import static org.robolectric.Shadows.shadowOf;

/**
 * Shared steps of the tests: the stand-in server, waiting for answers that arrive on other
 * threads, and the activities the app starts.
 */
public final class AppTestSupport {

    private AppTestSupport() {
    }

    /**
     * Starts the stand-in server with fresh seed data. Robolectric keeps static state between
     * tests, so ARouter, created once, is pointed at this test's application.
     */
    public static void startApp() throws Exception {
        StubServer.start();
        // _ARouter keeps its context in a static field, so the field is reached by reflection and
        // set with a null target to this test's application.
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
    }

    public static void finishApp() {
        AppManager.getAppManager().finishAllActivity();
    }

    /** Runs the main looper until the condition holds, for at most twenty seconds. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // The deadline is wall-clock time, because answers come from real threads that the looper
        // does not control.
        long end = System.currentTimeMillis() + 20_000;
        while (true) {
            // Idling first runs whatever the server's answers posted to the main thread, and only
            // then is the condition checked. Because the condition is tested before the deadline,
            // one met on the last pass still passes.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            // The short sleep gives background threads time to deliver before the next pass.
            Thread.sleep(20);
        }
    }

    /** Waits for a toast with exactly this text. */
    public static void awaitToast(String text) throws InterruptedException {
        await(() -> ShadowToast.showedToast(text));
    }

    /** Waits for the app to start an activity and returns its intent. */
    public static Intent awaitStarted() throws InterruptedException {
        Intent[] started = new Intent[1];
        // getNextStartedActivity removes the intent from the recorded queue, so each call returns
        // the next start and an intent is never seen twice. The one-element array carries the
        // result out of the lambda.
        await(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return started[0];
    }

    public static boolean starts(Intent intent, Class<? extends Activity> activity) {
        // An intent without a component, such as an implicit one, never matches.
        return intent.getComponent() != null && activity.getName().equals(intent.getComponent().getClassName());
    }

    /** Lets the main looper run the delayed tasks that are due within the given time. */
    public static void advance(long millis) {
        // With zero, the main looper runs only tasks already due; with 1000, it also runs those
        // delayed by up to a second, which steps a one-second countdown by one.
        ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /** The view itself or the nearest clickable view around it: what a tap on the view reaches. */
    public static View clickable(View view) {
        // Walks up the parents until one is clickable, and returns the view itself when it already
        // is.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Posts a JSON body to the stand-in server, as a page or the school's back office would, and returns the answer. */
    public static String post(String path, String body) throws Exception {
        // try-with-resources closes the response after its whole body has been read into the
        // returned string.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(BuildConfigHelper.getBaseUrl() + path)
                .post(RequestBody.create(MediaType.parse("application/json"), body)).build()).execute()) {
            return response.body().string();
        }
    }

    /** The signed-in user studies a section for some seconds from its start, as the player's heartbeats report it. */
    public static void study(int classId, int courseId, int sectionId, int seconds) throws Exception {
        String beat = "{\"Token\":\"" + UserInfoUtils.getToken() + "\",\"ClassId\":" + classId + ",\"CourseId\":" + courseId
                + ",\"SectionId\":" + sectionId + ",\"RecordTime\":";
        // The first heartbeat, at time zero and without a key, opens a study record, and the KeyId
        // from its Info object ties the second heartbeat to the same record. For study(102, 21,
        // 2112, 10), the first body ends in RecordTime 0 and the second in RecordTime 10 with that
        // key and SubmitType 1.
        String key = new JSONObject(post("vod/HeartBeat", beat + "0}")).getJSONObject("Info").getString("KeyId");
        post("vod/HeartBeat", beat + seconds + ",\"KeyId\":\"" + key + "\",\"SubmitType\":1}");
    }

    /** A camera photo: a face (a dark oval in the middle of a light frame) or an empty frame. */
    public static Bitmap photo(boolean withFace) {
        // The frame is 300 by 400 pixels, and the oval spans 50 to 250 across and 50 to 350 down:
        // a 200 by 300 shape centred in the frame.
        Bitmap photo = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(photo);
        canvas.drawColor(Color.WHITE);
        if (withFace) {
            Paint paint = new Paint();
            paint.setColor(Color.DKGRAY);
            canvas.drawOval(50, 50, 250, 350, paint);
        }
        return photo;
    }
}
