/*
 * Drives the app under Robolectric against the stub server to check section downloads from start
 * to finish. catalogueRow opens course 11 for the signed-in user, walks from the course tab
 * through the course player into its download catalogue, and returns a section's row. The tests
 * tap that row under a chosen network type and follow the file into my downloads and the local
 * player. playDownloaded adds the steps that reach a LocalPlayActivity whose enter heartbeat has
 * been sent, and studied reads the recorded seconds back from the server. network sets the shadow
 * connectivity state the app checks before downloading, and tearDown empties the shared download
 * manager.
 */
package com.velmemex.home;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velmemex.base.download.DownloadService;
import com.velmemex.base.download.MyDownloadManager;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.course.activity.CourseDownloadActivity;
import com.velmemex.course.activity.CoursePlayActivity;
import com.velmemex.course.Utils.CourseUtils;
import com.velmemex.course.fragment.CourseFragment;
import com.velmemex.educationapp.AppTestSupport;
import com.velmemex.home.activity.LocalPlayActivity;
import com.velmemex.home.fragment.DownLoadFragment;
import com.velmemex.home.fragment.UnFinishedVideoFragment;
import com.velmemex.main.activity.MainActivity;
import com.velmemex.stubserver.StubServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;

import me.goldze.mvvmhabit.base.ContainerActivity;
import me.goldze.mvvmhabit.bus.Messenger;

import static com.velmemex.educationapp.AppTestSupport.advance;
import static com.velmemex.educationapp.AppTestSupport.await;
import static com.velmemex.educationapp.AppTestSupport.awaitStarted;
import static com.velmemex.educationapp.AppTestSupport.awaitToast;
import static com.velmemex.educationapp.AppTestSupport.post;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My downloads, reached from the home menu, and downloading a section from the course player. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp") // a tall screen shows every row of the lists
public class DownloadsTest {

    @After
    public void tearDown() throws Exception {
        // The app is finished first, so nothing is still adding downloads while the list is
        // emptied.
        AppTestSupport.finishApp();
        // The manager comes from the application context, so it is the same instance the tests'
        // screens used.
        MyDownloadManager downloads = DownloadService.getDownloadManager(RuntimeEnvironment.getApplication());
        while (!downloads.getDownloadInfoList().isEmpty()) { // the manager outlives the test
            // The head is re-read on every pass because removeDownload shrinks the list; entries
            // left here would break the next test's empty-list assertion or empty view.
            downloads.removeDownload(downloads.getDownloadInfoList().get(0));
        }
    }

    @Test
    public void aSectionDownloadedInTheCoursePlayerShowsInProgressThenFinished() throws Exception {
        // catalogueRow switches the network to Wi-Fi before it returns, so the mobile-data mistake
        // below has to be set up after it.
        MainActivity main = HomeSteps.signIn("13800000001", "abc12345");
        View row = catalogueRow(main, "1.2 欧姆定律");
        HomeSteps.text(row, "未下载"); // not downloaded yet

        // Mistake: downloading is set to Wi-Fi only, and the phone is on mobile data.
        network(ConnectivityManager.TYPE_MOBILE);
        row.performClick();
        // The toast says downloads are set to Wi-Fi only and the current network is not Wi-Fi.
        awaitToast("已设置仅在WiFi下下载，当前不是WiFi网络");
        // The refusal leaves no entry at all in the manager, so the check runs before anything is
        // queued.
        assertTrue(DownloadService.getDownloadManager(main).getDownloadInfoList().isEmpty());

        network(ConnectivityManager.TYPE_WIFI);
        // The same row tapped again, now on Wi-Fi, starts the real download.
        row.performClick();
        // My downloads is opened while the download runs, so it first shows the
        // unfinished-downloads row.
        View downloads = HomeSteps.container(HomeSteps.menu(main, "我的下载")).get().findViewById(android.R.id.content);
        await(() -> downloads.findViewById(R.id.downloading_tip) != null); // the row of unfinished downloads
        // A tap on that row opens a container activity hosting UnFinishedVideoFragment, which
        // lists the section in progress.
        downloads.findViewById(R.id.itemlayout).performClick();
        Intent unfinished = awaitStarted();
        assertEquals(UnFinishedVideoFragment.class.getCanonicalName(), unfinished.getStringExtra(ContainerActivity.FRAGMENT));
        View progress = HomeSteps.container(unfinished).get().findViewById(android.R.id.content);
        HomeSteps.text(progress, "1.2 欧姆定律");
        // The same screen refreshes by itself: once the download ends, the course's row appears.
        await(() -> HomeSteps.find(downloads, "电工基础") != null); // finished: the course's row
        File file = new File(DownloadService.getDownloadManager(main).getDownloadInfoList().get(0).getFileSavePath());
        // The saved file must hold exactly 512 * 1024 = 524288 bytes, so a partly written file
        // fails here.
        assertEquals(512 * 1024, file.length());
        await(() -> StubServer.requests("vod/StudentDownLoadVideo") >= 2); // started, done (by each screen following it)
    }

    @Test
    public void aDownloadedSectionPlaysOfflineAndItsStudyTimeReachesTheServer() throws Exception {
        MainActivity main = HomeSteps.signIn("13800000001", "abc12345");
        ActivityController<LocalPlayActivity> player = playDownloaded(main, 12); // meanwhile the user turned to another course, not opened
        // A baseline count, because playDownloaded has already caused an enter heartbeat.
        int beats = StubServer.requests("vod/HeartBeat");
        // Moves the scheduler clock 20 seconds, so the player's timed heartbeat falls due.
        advance(20_000);
        await(() -> StubServer.requests("vod/HeartBeat") == beats + 1); // online, 20 s later
        // Tearing the player down is what sends the play record for the section.
        player.pause().stop().destroy();
        // studied reports -1 until the section is found, and 15 leaves a margin below the 20
        // seconds played.
        await(() -> studied(1102) >= 15); // about 20 s of play recorded for the section
    }

    @Test
    public void studyKeptOnThePhoneWhileTheSessionWasLostReachesTheServerAtTheNextSignIn() throws Exception {
        MainActivity main = HomeSteps.signIn("13800000001", "abc12345");
        ActivityController<LocalPlayActivity> player = playDownloaded(main, 11);
        // The same user signs in on another phone, so this phone's heartbeats are refused from now on.
        post("Account/Login", "{\"phone\":\"13800000001\",\"passWord\":\"" + StubServer.user("13800000001").PasswordMd5 + "\"}");
        // This is real sleeping and not clock advance, because the app measures this check against
        // wall time.
        Thread.sleep(1500); // the phone drops a record of less than a second of wall time
        advance(20_000);
        // With the session gone, the record made on leaving cannot be sent, so the phone keeps it.
        player.pause().stop().destroy();
        // logIn without startApp signs in on the same running server and app state, so the kept
        // record is still there.
        HomeSteps.logIn("13800000001", "abc12345");
        // The kept record goes up through the local-record sync request at sign-in and not through
        // a heartbeat.
        await(() -> StubServer.requests("vod/SynLocalStudyRecord") >= 1);
        await(() -> studied(1102) >= 15); // the kept record of about 20 s
    }

    /**
     * Downloads section 1.2 in the course player, then plays it from my downloads with the given
     * course selected, and returns the player once its enter heartbeat has been sent.
     */
    private static ActivityController<LocalPlayActivity> playDownloaded(MainActivity main, int selectedCourse) throws Exception {
        View row = catalogueRow(main, "1.2 欧姆定律");
        // The network is still on Wi-Fi from catalogueRow, so this tap downloads at once.
        row.performClick();
        // The status label sits beside the row, so its parent is searched until it reads
        // downloaded.
        HomeSteps.text((View) row.getParent(), "已下载");
        View downloads = HomeSteps.container(HomeSteps.menu(main, "我的下载")).get().findViewById(android.R.id.content);
        // The selected course is stored after my downloads is open and before the course row is
        // tapped.
        CourseUtils.saveUserSelecCourseID(selectedCourse);
        HomeSteps.tap(downloads, "电工基础");
        // The course row opens the list of its finished sections in another container activity.
        View finished = HomeSteps.container(awaitStarted()).get().findViewById(android.R.id.content);
        HomeSteps.tap(finished, "1.2 欧姆定律");
        Intent play = awaitStarted();
        assertTrue(AppTestSupport.starts(play, LocalPlayActivity.class));
        // The started intent carries the local file path the player will open.
        String path = play.getStringExtra("KEY_PLAY_LOCAL_VIDEO_PATH");
        // Robolectric's retriever returns no metadata for a path that is not registered, so the
        // path gets a duration of 180000 ms, three minutes.
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "180000");
        // A baseline taken before the player exists, so the wait below counts only its enter
        // heartbeat.
        int beats = StubServer.requests("vod/HeartBeat");
        ActivityController<LocalPlayActivity> player = Robolectric.buildActivity(LocalPlayActivity.class, play).setup();
        await(() -> { // enter, once the section's details are in (the video starts half a second later)
            // Each poll moves the clock 100 ms, so the delayed loading steps get to run while the
            // condition is checked.
            advance(100);
            return StubServer.requests("vod/HeartBeat") == beats + 1;
        });
        return player;
    }

    @Test
    public void downloadsWithNothingDownloadedShowTheEmptyView() throws Exception {
        // A device with 4 GB of its 10 GB storage free (Robolectric reports 0 blocks otherwise).
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 2_500_000, 1_000_000, 1_000_000);
        MainActivity main = HomeSteps.signIn("13800000001", "abc12345");
        Intent intent = HomeSteps.menu(main, "我的下载");
        // The menu item opens a container activity that hosts DownLoadFragment.
        assertEquals(DownLoadFragment.class.getCanonicalName(), intent.getStringExtra(ContainerActivity.FRAGMENT));
        View screen = HomeSteps.container(intent).get().findViewById(android.R.id.content);
        // The empty view is shown only after the list has loaded as empty, so this waits rather
        // than asserts.
        await(() -> screen.findViewById(R.id.no_data_view).isShown());
    }

    /**
     * Opens the course player on the section, its download mode (course 11 opened for the user),
     * and returns the section's row there, once the player is closed.
     */
    private static View catalogueRow(MainActivity main, String section) throws Exception {
        // The same free-storage figures as the empty-view test, registered before download mode is
        // reached.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 2_500_000, 1_000_000, 1_000_000);
        openCourse(11);
        // The message bus switches the main screen to its course tab, which has fragment tag "1".
        Messenger.getDefault().sendNoMsg("KEY_CHANGE_TO_COURSE_PAGE");
        await(() -> main.getSupportFragmentManager().findFragmentByTag("1") instanceof CourseFragment);
        // Wi-Fi is set before the section is opened, so a download from the returned row goes
        // ahead unless a caller changes the network.
        network(ConnectivityManager.TYPE_WIFI);
        HomeSteps.tap(main.getSupportFragmentManager().findFragmentByTag("1").getView(), section);
        ActivityController<CoursePlayActivity> player = Robolectric.buildActivity(CoursePlayActivity.class, awaitStarted()).setup();
        // The count equals 1 only because this is the first player opened in the test; later
        // player screens use their own baselines.
        await(() -> StubServer.requests("vod/HeartBeat") == 1); // the permission is known
        player.get().findViewById(com.velmemex.course.R.id.course_download_mode_rl).performClick(); // download mode
        // Download mode starts the catalogue activity, built here from the intent it started.
        CourseDownloadActivity catalogue = Robolectric.buildActivity(CourseDownloadActivity.class, awaitStarted()).setup().get();
        // The player is torn down because only the catalogue is used from here on; the returned
        // row belongs to the catalogue.
        player.pause().stop().destroy();
        RecyclerView sections = catalogue.findViewById(com.velmemex.course.R.id.more_chapter_recycler);
        // 200 ms on the clock lets the first chapter expand, so its section rows exist.
        advance(200); // the first chapter opens
        return AppTestSupport.clickable(HomeSteps.text(sections, section));
    }

    /** The most seconds of the section the server has recorded for the signed-in user. */
    private static int studied(int sectionId) {
        try {
            // The course-ware list for course 11 carries each section's longest recorded study
            // time for the token's user.
            return studied(new JSONObject(post("Course/GetCourseWareList", "{\"Token\":\"" + UserInfoUtils.getToken()
                    + "\",\"CourseId\":11}")).getJSONObject("Info"), sectionId);
        } catch (Exception e) {
            // Any request or parse failure becomes an AssertionError, so the method declares no
            // checked exception.
            throw new AssertionError(e);
        }
    }

    /**
     * Walks every ware and every section in it and returns the first section whose id matches.
     */
    private static int studied(JSONObject info, int sectionId) throws Exception {
        JSONArray wares = info.getJSONArray("WareList");
        for (int i = 0; i < wares.length(); i++) {
            JSONArray sections = wares.getJSONObject(i).getJSONArray("CourseSectionList");
            for (int j = 0; j < sections.length(); j++) {
                if (sections.getJSONObject(j).getInt("SectionId") == sectionId) {
                    return sections.getJSONObject(j).getInt("MaxStudyTime");
                }
            }
        }
        // -1 means the section is absent, so a wait for at least 15 seconds keeps polling.
        return -1;
    }

    static void network(int type) {
        // The shadow connectivity manager reports a connected network of the given type, with
        // subtype 0 and available set to true.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true,
                        NetworkInfo.State.CONNECTED));
    }

    /** Opens the course for the signed-in user for 30 days, as the school's back office does. */
    static void openCourse(int courseId) throws Exception {
        // The server call takes the user's token, so it must follow sign-in.
        post("User/OpenCourse", "{\"Token\":\"" + UserInfoUtils.getToken() + "\",\"CourseId\":" + courseId + ",\"Days\":30}");
    }
}
