/*
 * Share screen activity. It reads the title, content and link from the launching intent, hands
 * them to the share view model, and shows the share targets in a four-column grid. It closes with
 * a result when the view model raises its go-back flag or when a touch is lifted above the share
 * panel. Activity results are forwarded to UMShareAPI.
 */
package com.velmemex.base.share;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.Observable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.velmemex.base.BR;
import com.velmemex.base.R;
import com.velmemex.base.databinding.OpenShareWindowBinding;
import com.velmemex.base.viewModel.ShareViewModel;
import com.umeng.socialize.UMShareAPI;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.KLog;

/**
 * 分享界面
 */

public class ShareActivity extends BaseActivity<OpenShareWindowBinding, ShareViewModel> {
    private static final String MTA_NAME = "ShareActivity";
    /**
     * Empty defaults mean the view model receives non-null text even when the intent carries no
     * extras.
     */
    private String title = "", content = "", link = "", imgUrl = "";
    /**
     * Cached, so repeated initViewModel calls return one instance.
     */
    private ShareViewModel shareViewModel = null;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.open_share_window;
    }

    /**
     * 初始化ViewModel的id
     *
     * @return BR的id
     */
    @Override
    public int initVariableId() {
        return BR.shareViewModel;
    }

    @Override
    public ShareViewModel initViewModel() {
        if (shareViewModel == null) {
            shareViewModel = new ShareViewModel(getApplication(), this);
        }
        return shareViewModel;
    }


    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            title = bundle.getString("ShareTitle", "");
            content = bundle.getString("ShareContent", "");
            link = bundle.getString("ShareLink", "");
            // An absent or empty link closes the screen. With no extras at all, this check is
            // skipped and the fields stay empty.
            if (link == null || link.equals("")) {
                finish();
            }
        }
    }

    @Override
    public void initData() {
        super.initData();
        KLog.e("shareactivity初始化");
        GridLayoutManager gridLayManager = new GridLayoutManager(this, 4);
        binding.gridView1.setLayoutManager(gridLayManager);
        viewModel.initData(title, content, link);

        viewModel.isGoBack.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (viewModel.isGoBack.get()) {
                    goBack();
                    // Resetting the flag lets a later true fire again. This set also triggers the
                    // callback, but the get() check ignores it.
                    viewModel.isGoBack.set(false);
                }
            }
        });

        /**
         * 点击消失事件
         */
        binding.windowOutRelative.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (binding.relShareTop != null) {
                    int commentTop = binding.relShareTop.getTop();

                    final int yCoord = (int) event.getY();
                    // Example: if the panel top is 800, releasing at y 500 closes the screen,
                    // while releasing at y 900 does not.
                    if (event.getAction() == MotionEvent.ACTION_UP && yCoord < commentTop) {
                        goBack();
                    }
                }

                // Returning true consumes the down event, so the container goes on to receive the
                // ACTION_UP checked above.
                return true;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


    /**
     * 返回
     */
    public void goBack() {
        binding.windowOutRelative.setBackgroundResource(R.color.transparent);
        overridePendingTransition(R.anim.push_bottom_in, R.anim.push_bottom_out);
        Intent intent = new Intent();
        intent.putExtra("code", viewModel.code);
        intent.putExtra("shareType", viewModel.shareType);
        // Result code 106 returns the view model's code and shareType to the caller's
        // onActivityResult.
        setResult(106, intent);
        finish();

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


}
