/*
 * Signs in against the stub server and checks what the home tab loads: banner pages, the menu
 * grid, the unread count, the recent study card and the exam countdown. A pull-to-refresh must
 * reload all of it without duplicates. A second test taps the banner, the study card and menu
 * items and checks the intent each one starts. The stub server's request counters show when a
 * reload has happened.
 */
package com.velmemex.home;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.velmemex.base.activity.H5Activity;
import com.velmemex.course.activity.CoursePlayActivity;
import com.velmemex.educationapp.AppTestSupport;
import com.velmemex.educationapp.BuildConfig;
import com.velmemex.exam.online.activity.OnlineExamActivity;
import com.velmemex.home.fragment.NetFragment;
import com.velmemex.main.activity.MainActivity;
import com.velmemex.stubserver.StubServer;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import me.goldze.mvvmhabit.base.ContainerActivity;

import static com.velmemex.educationapp.AppTestSupport.await;
import static com.velmemex.educationapp.AppTestSupport.awaitStarted;
import static com.velmemex.educationapp.AppTestSupport.starts;
import static com.velmemex.home.HomeSteps.home;
import static com.velmemex.home.HomeSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The home tab of the main screen: what it loads, its banner and its web links. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {

    @After
    public void tearDown() {
        AppTestSupport.finishApp();
    }

    @Test
    public void homeTabShowsBannersMenuExamAndRecentStudyAndARefreshAddsNoDuplicates() throws Exception {
        MainActivity main = HomeSteps.signIn("13800000001", "abc12345");
        View home = home(main);
        // The banner's first child is its ViewPager, and the pager's adapter counts the pages.
        ViewPager pages = (ViewPager) ((Banner) home.findViewById(R.id.fragment_home_banner)).getChildAt(0);
        await(() -> pages.getAdapter() != null && pages.getAdapter().getCount() == 2);
        // The menu RecyclerView is the grandparent of an item's label.
        RecyclerView menu = (RecyclerView) text(home, "消息中心").getParent().getParent();
        assertEquals(8, menu.getAdapter().getItemCount());
        // find needs the whole text to match, so only a view reading exactly 3 passes.
        text(home, "3");
        // The latest study record of class 101: 安全用电 / 触电急救, 900 of 900 s.
        await(() -> "触电急救".equals(((TextView) home.findViewById(R.id.fragment_home_course_name)).getText().toString()));
        assertEquals("安全用电", ((TextView) home.findViewById(R.id.fragment_home_section_name)).getText().toString());
        // 900 of 900 seconds studied gives a full bar of 100.
        assertEquals(100, ((android.widget.ProgressBar) home.findViewById(R.id.fragment_home_progress_bar)).getProgress());
        // Pulling to refresh loads everything again; the menu is rebuilt, not appended to.
        HomeSteps.pull(home.findViewById(R.id.fragment_home_refresh_layout));
        // Two requests for the menu icons, one at load and one from the pull, show the refresh
        // ran.
        await(() -> StubServer.requests("Account/GetAppIndexIcons") == 2);
        // 1.5 seconds on the clock let the refresh finish before the counts are checked.
        AppTestSupport.advance(1500);
        // Rebuilt lists keep 8 menu items and 2 pages; appending would give 16 and 4.
        await(() -> menu.getAdapter().getItemCount() == 8 && pages.getAdapter().getCount() == 2);
        // The first load asked before the class list had arrived (class 0, no exam); now the
        // selected class's nearest exam counts down (12 days), not the one already past.
        TextView days = home.findViewById(R.id.exam_count_down_days);
        await(() -> days.isShown() && "12".equals(days.getText().toString()));
    }

    @Test
    public void bannerRecentCourseAndMenuLinksOpenTheirScreens() throws Exception {
        MainActivity main = HomeSteps.signIn("13800000001", "abc12345");
        ViewPager pages = (ViewPager) ((Banner) home(main).findViewById(R.id.fragment_home_banner)).getChildAt(0);
        // Page views exist only after the pager lays out, so the first child can be tapped.
        await(() -> pages.getAdapter() != null && pages.getChildCount() > 0);
        pages.getChildAt(0).performClick();
        Intent page = awaitStarted();
        assertTrue(starts(page, ContainerActivity.class));
        assertEquals(NetFragment.class.getCanonicalName(), page.getStringExtra("fragment"));
        // The banner opens NetFragment with the page's address in the bundle.
        assertEquals("http://127.0.0.1/h5/news/12", page.getBundleExtra("bundle").getString("skip_url"));
        // The container is built to check that the fragment actually starts from that intent.
        HomeSteps.container(page);

        // A tap on the recent study card opens its section in the course player.
        HomeSteps.tap(home(main), "触电急救");
        Intent play = awaitStarted();
        assertTrue(starts(play, CoursePlayActivity.class));
        // The study card passes its section's id to the course player.
        assertEquals(1211, play.getIntExtra("KEY_SECTION_ID", 0));

        Intent news = HomeSteps.menu(main, "资讯");
        assertTrue(starts(news, H5Activity.class));
        // The web menu items open H5Activity at the configured address plus a query string naming
        // the institution and hiding the web page's own bar.
        assertEquals(BuildConfig.H5NewsUrl + "?instId=1&fromApp=HuiKaoBa&noNavbar=1", news.getStringExtra("H5Url"));
        Intent material = HomeSteps.menu(main, "资料库");
        assertEquals(BuildConfig.H5MaterialUrl + "?instId=1&fromApp=HuiKaoBa&noNavbar=1", material.getStringExtra("H5Url"));
        assertTrue(starts(HomeSteps.menu(main, "在线考试"), OnlineExamActivity.class));
    }
}
