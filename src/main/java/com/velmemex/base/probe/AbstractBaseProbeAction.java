/*
 * Base for probe loggers that append text lines to one log file per instance. The constructor
 * fixes that file's path from the directory and the day of construction. write appends to the file
 * and getNow stamps entries, while subclasses override insert to build a line and pass it to
 * write. WorkThread is a separate appender: once a second it writes its held content to its own
 * day file until stopped.
 */
package com.velmemex.base.probe;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import me.goldze.mvvmhabit.utils.KLog;

abstract class AbstractBaseProbeAction implements IProbe {

    /**
     * Created on the first getNow call and reused by every later one.
     */
    private SimpleDateFormat simpleDateFormat = null;
    private static final String DATE_TIME_FORMAT = "yyyyMMddHHmmssSSS";
    private static final String DATE_FORMAT = "yyyyMMdd";
    protected WorkThread mThread;
    protected StringBuilder stringBuilder = null;
    protected boolean enableProbe;
    protected final String DIRECTORY;
    protected final String mFilePath;
    protected static final String SEPARATOR_BASE = "|";
    protected static final String SEPARATOR_EXTRAS = "#";

    public AbstractBaseProbeAction(boolean enableProbe, final String dir) {
        this.enableProbe = enableProbe;
        DIRECTORY = dir;
        // Computed once here, so an instance keeps writing to the same file even after the day
        // changes.
        mFilePath = getProbeLogPath();
    }

    /**
     * Synchronized on the instance, so appends to the file happen one at a time.
     */
    public synchronized void write(String content) {
        FileIOUtils.writeFileFromString(mFilePath, content, true);
    }

    private String getProbeLogPath() {
        // The eight-digit day stamp is joined with no separator, so dir must end with its own path
        // separator to name a file inside that directory.
        final String path = DIRECTORY + TimeUtils.date2String(new Date(), DATE_FORMAT);
        KLog.e("probe:探针文件存放地址:" + path);
        return path;
    }


    protected String getNow() {
        if (simpleDateFormat == null) {
            simpleDateFormat = new SimpleDateFormat(DATE_TIME_FORMAT);
        }
        return simpleDateFormat.format(new Date());
    }

    @Override
    public void insert(int actionId, int startOrFinish, String... extras) {
    }

    protected static class WorkThread extends Thread {
        private String mFilePath = "";
        private final String mDirPath;
        private String mContent = "";

        public WorkThread(final String dirPath) {
            this.mDirPath = dirPath;
            // Runs only after mDirPath is set, because getProbeLogPath reads it.
            this.mFilePath = getProbeLogPath();
        }

        private boolean mIsThreadStop = false;
        private boolean mIsThreadPause = false;

        public synchronized void setContent(final String content) {
            mContent = content;
        }

        public synchronized void write(String content) {
            FileIOUtils.writeFileFromString(mFilePath, content, true);
        }

        private String getProbeLogPath() {
            final String path = mDirPath + TimeUtils.date2String(new Date(), DATE_FORMAT);
            KLog.e("probe:探针文件存放地址:" + path);
            return path;
        }

        public void pauseThread() {
            mIsThreadPause = true;
        }

        public void resumeThread() {
            mIsThreadPause = false;
        }

        /**
         * Sets pause as well, so a pass that checks the flags after this call skips the write and
         * the loop then exits.
         */
        public void stopThread() {
            mIsThreadPause = true;
            mIsThreadStop = true;
        }

        @Override
        public void run() {
            while (!mIsThreadStop) {
                // Appends only when not paused; every pass waits before the next one.
                if (!mIsThreadPause) {
                    write(mContent);
                }
                try {
                    // An interrupt is only printed and does not end the loop; the loop ends only
                    // once stopThread has set the stop flag.
                    sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
