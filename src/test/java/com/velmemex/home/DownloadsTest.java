package com.velmemex.home;

import android.os.Environment;
import android.view.View;

import com.velmemex.educationapp.AppTestSupport;
import com.velmemex.home.fragment.DownLoadFragment;
import com.velmemex.main.activity.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowStatFs;

import me.goldze.mvvmhabit.base.ContainerActivity;

import static com.velmemex.educationapp.AppTestSupport.await;
import static org.junit.Assert.assertEquals;

/** My downloads, reached from the home menu. */
@RunWith(RobolectricTestRunner.class)
public class DownloadsTest {

    @After
    public void tearDown() {
        AppTestSupport.finishApp();
    }

    @Test
    public void downloadsWithNothingDownloadedShowTheEmptyView() throws Exception {
        // A device with 4 GB of its 10 GB storage free (Robolectric reports 0 blocks otherwise).
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 2_500_000, 1_000_000, 1_000_000);
        MainActivity main = HomeSteps.signIn("13800000001", "abc12345");
        android.content.Intent intent = HomeSteps.menu(main, "我的下载");
        assertEquals(DownLoadFragment.class.getCanonicalName(), intent.getStringExtra(ContainerActivity.FRAGMENT));
        View screen = HomeSteps.container(intent).get().findViewById(android.R.id.content);
        await(() -> screen.findViewById(R.id.no_data_view).isShown());
    }
}
