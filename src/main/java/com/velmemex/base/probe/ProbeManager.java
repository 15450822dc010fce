/*
 * Routes probe log entries to one of three module probes picked by event id range, and removes old
 * dated entries from the probe folder. One instance is shared. init must run before the enable
 * methods, because it sets the master switch and the save path that each enable method passes to
 * the probe it builds; a probe enabled before init gets an empty path. insert does nothing while
 * the switch is off, and drops ids outside the three ranges or whose module was never enabled.
 */
package com.velmemex.base.probe;

import android.content.Context;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import me.goldze.mvvmhabit.utils.KLog;

/**
 * @Description : 日志探针管理器
 */
public class ProbeManager implements IProbe {

    private AbstractBaseProbeAction playerProbe = null;
    private AbstractBaseProbeAction activityProbe = null;
    private AbstractBaseProbeAction businessProbe = null;

    private String mLogSavePath = "";
    private boolean mAllSwitch;

    private ProbeManager() {
    }

    private static class ProbeInnerClass {
        /**
         * Built when the holder class first loads, on the first getInstance call, which the JVM
         * does once even under concurrent calls.
         */
        private static final ProbeManager manager = new ProbeManager();
    }

    public static ProbeManager getInstance() {
        return ProbeInnerClass.manager;
    }

    /**
     * 初始化 日志探针插入模块
     */
    public ProbeManager init(Context context, boolean switchOpen) {
        mAllSwitch = switchOpen;
        if (switchOpen) {
            // Set only when the switch is on, so with it off the path stays empty; requireNonNull
            // throws if external storage gives no directory.
            mLogSavePath = Objects.requireNonNull(context.getExternalFilesDir(null)).getAbsolutePath() + "/" + "probe" + "/";
        }

        return ProbeInnerClass.manager;
    }

    /**
     * 使能activity模块的日志插入功能
     */
    public ProbeManager enableActivityProbe(boolean switchOpen) {
        activityProbe = new ActivityProbeAction(switchOpen, mLogSavePath);
        return ProbeInnerClass.manager;
    }

    /**
     * 使能player模块的日志插入功能
     */
    public ProbeManager enablePlayerProbe(boolean switchOpen) {
        playerProbe = new PlayerProbeAction(switchOpen, mLogSavePath);
        return ProbeInnerClass.manager;
    }

    /**
     * 使能business模块的日志插入功能
     */
    public ProbeManager enableBusinessProbe(boolean switchOpen) {
        businessProbe = new BusinessProbeAction(switchOpen, mLogSavePath);
        return ProbeInnerClass.manager;
    }

    /**
     * @param eventId  日志编号
     * @param logLevel 日志级别
     * @param message2 数据
     *                 向日志探针插入数据
     */
    @Override
    public void insert(int eventId, int logLevel, String... message2) {

        //日志总开关
        if (!mAllSwitch) {
            return;
        }

        //属于哪个业务模块
        if (null != getProbe(eventId)) {
            getProbe(eventId).insert(eventId, logLevel, message2);
        }
    }

    /**
     * Picks the module by range: 1500 goes to the player probe, 2500 to activity and 3500 to
     * business, while 1000, 2000, 3000 and ids below 1001 or above 3999 give null.
     */
    private AbstractBaseProbeAction getProbe(int eventId) {

        AbstractBaseProbeAction probe = null;

        if (eventId >= 1001 && eventId <= 1999) {
            probe = playerProbe;
        } else if (eventId >= 2001 && eventId <= 2999) {
            probe = activityProbe;
        } else if (eventId >= 3001 && eventId <= 3999) {
            probe = businessProbe;
        }

        return probe;
    }

    /**
     * @param context 删掉7天前的文件
     */
    public void delete7daysAgo(Context context) {

        final String appSDCard = Objects.requireNonNull(context.getExternalFilesDir("probe")).getAbsolutePath();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        // Seven days is 604,800,000 ms, which still fits in an int.
        Date date = new Date(System.currentTimeMillis() - 7 * 24 * 60 * 60 * 1000);// 某一天的时间
        // A yyyyMMdd string read as an int keeps calendar order, so comparing plain ints compares
        // days.
        int oldDate = Integer.parseInt(sdf.format(date));
        KLog.e("7天前的时间是:" + oldDate);
        List<File> files = FileUtils.listFilesInDir(appSDCard);
        KLog.e("文件列表大小是:" + files.size());
        final Iterator<File> iterator = files.iterator();
        while (iterator.hasNext()) {
            File f = iterator.next();
            // Any entry with .zip anywhere in its name is deleted before the date parse below,
            // which would fail on such a name.
            if (f.getName().contains(".zip")) {
                KLog.e("遗留的压缩包删除");
                FileUtils.delete(f);
                iterator.remove();
                continue;
            }
            // Every other entry's name must be all digits in yyyyMMdd form; parseInt throws
            // NumberFormatException otherwise.
            int fileDate = Integer.parseInt(f.getName());
            KLog.e("文件名是:" + f.getName());
            int nowDate = Integer.parseInt(sdf.format(new Date()));
            // Keeps entries from the cut-off day through today inclusive; older ones and any dated
            // after today are deleted.
            if (fileDate < oldDate || fileDate > nowDate) {
                KLog.e(fileDate + " 不符合上传要求,删除");
                FileUtils.delete(f);
                //剔除列表的数据
                iterator.remove();
            }
        }
    }
}
