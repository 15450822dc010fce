/*
 * Runs a swipeable guide with one fragment per layout in PAGES, and shows an enter button only on
 * the last page. Pressing the button stores FIRST_LOGIN as true in SPUtils and routes to the login
 * page when no token is stored, or to the index page otherwise. PAGES drives both the adapter's
 * count and the last-page test, so adding a layout there needs no other change.
 */
package com.velmemex.main.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velmemex.base.global.SPKeyGlobal;
import com.velmemex.base.router.RouterActivityPath;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.main.R;
import com.velmemex.main.fragment.SlideFragment;

import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * Guide pages shown on the first run; the last page's button ends the first run.
 */
@Route(path = RouterActivityPath.Main.PAGE_GUIDE)
public class GuideActivity extends AppCompatActivity {

    /**
     * Layout ids in display order, one per page. SlideFragment.newInstance receives each id.
     */
    private static final int[] PAGES = {R.layout.guide_page_1, R.layout.guide_page_2, R.layout.guide_page_3};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        final View enter = findViewById(R.id.guide_enter);
        ViewPager pager = findViewById(R.id.guide_pager);
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the visible page's fragment in the
        // resumed state.
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return SlideFragment.newInstance(PAGES[position]);
            }

            @Override
            public int getCount() {
                return PAGES.length;
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // With three pages the button shows only at position 2, and hides again when the
                // user swipes back.
                enter.setVisibility(position == PAGES.length - 1 ? View.VISIBLE : View.GONE);
            }
        });
        // Hidden up front because the pager opens on position 0, which is not the last page while
        // PAGES holds more than one layout.
        enter.setVisibility(View.GONE);
        enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SPUtils.getInstance().put(SPKeyGlobal.FIRST_LOGIN, true);
                // TextUtils.isEmpty treats a null token like an empty one, so both cases send the
                // user to the login page.
                ARouter.getInstance().build(TextUtils.isEmpty(UserInfoUtils.getToken())
                        ? RouterActivityPath.Main.PAGER_LOGIN : RouterActivityPath.Main.PAGER_INDEX).navigation();
                // Finishing takes the guide off the back stack, so Back from the next page does
                // not return here.
                finish();
            }
        });
    }
}
