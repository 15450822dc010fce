// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), written from its callers.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * A frame around one content view. Pulling the content down while nothing in it can scroll up
 * starts a refresh; pulling it up while nothing can scroll down starts a load-more (when enabled).
 * The content stays shifted while the action runs, and finishRefresh/finishLoadMore end it after
 * their delay. Only one action runs at a time.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static final int IDLE = 0;
    private static final int REFRESHING = 1;
    private static final int LOADING = 2;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int touchSlop;
    private final float triggerDistance;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableLoadMore = true;
    private int state = IDLE;
    private float downY;
    private boolean dragging;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = 60 * context.getResources().getDisplayMetrics().density;
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        return finish(REFRESHING, delayed);
    }

    @Override
    public RefreshLayout finishRefresh(int delayed, boolean success) {
        // success is ignored, so a failed refresh ends just like a successful one, unlike
        // SmartRefreshLayout, which hands it to its header to show the failure.
        return finish(REFRESHING, delayed);
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed) {
        return finish(LOADING, delayed);
    }

    private RefreshLayout finish(final int action, int delayed) {
        // A Handler, not View.postDelayed: that one waits for the view to be attached.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (state == action) {
                    state = IDLE;
                    for (int i = 0; i < getChildCount(); i++) {
                        getChildAt(i).animate().translationY(0).setDuration(200);
                    }
                }
            }
        }, Math.max(0, delayed));
        return this;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            checkDragStart(ev.getY() - downY);
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                return state == IDLE && isEnabled();
            case MotionEvent.ACTION_MOVE:
                if (checkDragStart(dy)) {
                    float offset = dy > 0 ? Math.max(0, dy / 2) : Math.min(0, dy / 2);
                    setContentOffset(offset);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    release(ev.getActionMasked() == MotionEvent.ACTION_UP ? dy / 2 : 0);
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    /** Starts a drag when the move goes past the slop in a direction that has a listener. */
    private boolean checkDragStart(float dy) {
        if (!dragging && state == IDLE && isEnabled()) {
            if (dy > touchSlop && refreshListener != null && !canScroll(this, -1)) {
                dragging = true;
            } else if (dy < -touchSlop && enableLoadMore && loadMoreListener != null
                    && !canScroll(this, 1)) {
                dragging = true;
            }
        }
        return dragging;
    }

    private void release(float offset) {
        if (offset >= triggerDistance && refreshListener != null) {
            state = REFRESHING;
            setContentOffset(triggerDistance);
            refreshListener.onRefresh(this);
        } else if (offset <= -triggerDistance && enableLoadMore && loadMoreListener != null) {
            state = LOADING;
            setContentOffset(-triggerDistance);
            loadMoreListener.onLoadMore(this);
        } else {
            setContentOffset(0);
        }
    }

    /**
     * Only the children are moved and the gap stays empty, unlike SmartRefreshLayout, which shows
     * a header or footer view there while pulling and refreshing.
     */
    private void setContentOffset(float offset) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(offset);
        }
    }

    /** Whether any visible view inside can still scroll in that direction (-1 up, 1 down). */
    private static boolean canScroll(View view, int direction) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScroll(group.getChildAt(i), direction)) {
                    return true;
                }
            }
        }
        return false;
    }
}
