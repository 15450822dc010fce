/*
 * Backs a course playback screen with observable fields for binding and BindingCommands that
 * forward taps to a VideoActionListener the screen registers. It also keeps a countdown of seconds
 * left in the current section, which two things can decrement. onProgress lowers it once for each
 * player progress step of at least one. RemainTimeThread lowers it once per second while it is not
 * paused. The start, pause, resume, stop and reset methods share mIsThreadStop, mIsThreadPause and
 * mRemainTimeThread with that worker thread. isNeedLimitDialog decides whether a section's viewing
 * limit blocks playback.
 */
package com.velmemex.course.viewModel.course;

import android.app.Application;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.velmemex.base.bean.CourseWareBean;
import com.velmemex.base.probe.ProbeHelper;
import com.velmemex.base.probe.ProbeManager;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.course.limit.IVodLimitCallback;
import com.velmemex.course.limit.VodLimitManager;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.KLog;

public class CoursePlayActivityViewModel extends BaseViewModel {

    public ObservableBoolean showMP3 = new ObservableBoolean();
    public ObservableField<CourseWareBean> field = new ObservableField<>();
    public ObservableField<String> totalTime = new ObservableField<>("00:00");
    public ObservableField<String> currentPlayTime = new ObservableField<>("00:00");
    public ObservableBoolean controllerBarVisible = new ObservableBoolean(false);
    public ObservableBoolean halfScreen = new ObservableBoolean(true);
    public ObservableBoolean showProgressBar = new ObservableBoolean();
    private VideoActionListener videoActionListener;
    /**
     * Every command does nothing until setVideoActionListener has run; changeMP3Mode passes false
     * and changeVideoMode passes true.
     */
    public BindingCommand changeMP3Mode = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //切换播放模式
            if (videoActionListener != null) {
                videoActionListener.changeVideoPlayMode(false);
            }
        }
    });
    public BindingCommand changeVideoMode = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (videoActionListener != null) {
                videoActionListener.changeVideoPlayMode(true);
            }
        }
    });
    public BindingCommand halfOrFullScreen = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (videoActionListener != null) {
                videoActionListener.setHalfOrFullScreen();
            }
        }
    });
    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (videoActionListener != null) {
                // Back and share record a probe event tagged with the user ID before notifying the
                // listener. They do this only when a listener is set.
                ProbeManager.getInstance().insert(2002, mUserId, ProbeHelper.makeJsonString("method","backCommand"));
                videoActionListener.backCommand();
            }
        }
    });
    public BindingCommand changeSpeed = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (videoActionListener != null) {
                videoActionListener.changeSpeed();
            }
        }
    });
    public BindingCommand showBarCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (videoActionListener != null) {
                videoActionListener.showBarCommand();
            }
        }
    });
    public BindingCommand shareCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (videoActionListener != null) {
                ProbeManager.getInstance().insert(2012, mUserId);
                videoActionListener.share();
            }
        }
    });

    /**
     * Starts at -999 until resetProgress or resetRemainTimeThread supplies a section length.
     */
    private int mCurrentSectionRemainSeconds = -999;
    private int mLastProgress = -1;
    private boolean mIsThreadStop = false;
    private boolean mIsThreadPause = false;
    /**
     * Declared volatile so the worker sees the field being nulled or replaced; its loop exits once
     * the field no longer points to itself.
     */
    private volatile RemainTimeThread mRemainTimeThread = null;
    private int mUserId;

    public CoursePlayActivityViewModel(Application application) {
        super(application);
        // Read once here, so backCommand and shareCommand always log the ID held at construction.
        mUserId =   UserInfoUtils.getUserId();
    }

    public VideoActionListener getVideoActionListener() {
        return videoActionListener;
    }

    public void setVideoActionListener(VideoActionListener videoActionListener) {
        this.videoActionListener = videoActionListener;
    }

    public void setAudioVisibility(boolean hasMp3) {
        KLog.e("Mernake:设置音频显示:hasAudioUrl:" + hasMp3);
        boolean flag;
        // Audio mode is shown only when the user setting allows it and the section has an MP3.
        if (UserInfoUtils.showAudioMode()&&hasMp3) {
            flag = true;
        } else {
            flag = false;
        }

        KLog.e("Mernake:设置音频显示:flag:" + flag);
        showMP3.set(flag);
    }

    public int getmCurrentSectionRemainSeconds() {
        return mCurrentSectionRemainSeconds;
    }

    public void onProgress(int progress) {
        KLog.e("onProgress",progress);
        // Any forward jump counts as one second, however large it is. For example, with a last
        // progress of 5, a progress of 7 decrements once and a repeat of 5 does nothing. The count
        // is held at 0 rather than going negative.
        if (progress - mLastProgress >= 1) {
            mCurrentSectionRemainSeconds--;
            if (mCurrentSectionRemainSeconds < 0)
                mCurrentSectionRemainSeconds = 0;
        }
        mLastProgress = progress;
    }

    /**
     * A baseline of 0 means the next progress of 1 or more counts as a step.
     */
    public void resetProgress(int time) {
        mLastProgress = 0;
        mCurrentSectionRemainSeconds = time;
    }

    /**
     * Clears both flags so a thread started afterwards actually counts down; it does not start a
     * thread itself.
     */
    public void resetRemainTimeThread(int remainSeconds) {
        KLog.e("线程:resetRemainTimeThread ,剩余时间: "+remainSeconds);
        mCurrentSectionRemainSeconds = remainSeconds;
        mIsThreadStop = false;
        mIsThreadPause = false;
    }

    public void startRemainTimeThread() {
        KLog.e("线程:startRemainTimeThread");
        if (mRemainTimeThread == null)
            mRemainTimeThread = new RemainTimeThread();
        // Thread.start throws IllegalThreadStateException on a thread that already ran. Call
        // stopRemainTimeThread before starting again, because that clears the reference.
        mRemainTimeThread.start();
    }

    public void pauseRemainTimeThread() {
        KLog.e("线程:pauseRemainTimeThread");
        // With no thread yet, the flag is set before starting, so the new thread counts nothing
        // until resumeRemainTimeThread runs.
        if (mRemainTimeThread == null) {
            mIsThreadPause = true;
            startRemainTimeThread();
        } else
            mIsThreadPause = true;
    }

    public void resumeRemainTimeThread() {
        KLog.e("线程:resumeRemainTimeThread");
        if (mRemainTimeThread == null) {
            mIsThreadPause = false;
            startRemainTimeThread();
        } else
            mIsThreadPause = false;
    }

    /**
     * Interrupting wakes the worker from sleep, and it breaks out of its loop. mIsThreadStop stays
     * true afterwards, so a later thread exits at once unless resetRemainTimeThread runs first.
     */
    public void stopRemainTimeThread() {
        KLog.e("线程:stopRemainTimeThread");
        if (mRemainTimeThread != null) {
            mIsThreadStop = true;
            mRemainTimeThread.interrupt();
            mRemainTimeThread = null;
        }
    }

    /**
     * Returns true and reports code 1 when the limit duration is 0. It reports code 2 when a start
     * time is set and the current time falls outside the date and time window. An empty start time
     * skips the window check, and a null section returns false.
     */
    public boolean isNeedLimitDialog(CourseWareBean.CourseSection courseSection, IVodLimitCallback vodLimitCallback) {
        if (courseSection == null)
            return false;

        KLog.e("limit duration: " + courseSection.getLimitDuration());
        if (courseSection.getLimitDuration() == 0) {
            vodLimitCallback.canNotContinue(1);
            return true;
        } else if (!courseSection.getLimitStartTimeStr().isEmpty() &&
                !VodLimitManager.isNowInLimitDuration(courseSection.getLimitStartDateStr(),
                        courseSection.getLimitEndDateStr(), courseSection.getLimitStartTimeStr(), courseSection.getLimitEndTimeStr())) {

            vodLimitCallback.canNotContinue(2);
            return true;
        }
        return false;
    }

    class RemainTimeThread extends Thread {
        @Override
        public void run() {
            // The thread runs until it is stopped or replaced.
            while (!mIsThreadStop && mRemainTimeThread == this) {
                try {
                    sleep(1000);
                    // Rechecks after each sleep so a paused or replaced thread skips its
                    // decrement.
                    if (mIsThreadPause || mRemainTimeThread != this)
                        continue;
                    mCurrentSectionRemainSeconds--;
                    // Reaching zero sets both flags, which ends the loop; from 2 the thread stops
                    // after two ticks.
                    if (mCurrentSectionRemainSeconds <= 0) {
                        mIsThreadPause = true;
                        mIsThreadStop = true;
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    break;
                }
            }
        }
    }

    /**
     * Implemented by the screen, which receives each command.
     */
    public interface VideoActionListener {
        void changeSpeed();//改变播放速度

        void changeVideoPlayMode(boolean showVideo);//是否是视频播放模式

        void setHalfOrFullScreen();

        void backCommand();

        void showBarCommand();

        void share();
    }
}
