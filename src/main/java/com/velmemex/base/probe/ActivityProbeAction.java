/*
 * Writes activity events to the day log, one line per call, while probing is enabled.
 */
package com.velmemex.base.probe;

import me.goldze.mvvmhabit.utils.KLog;

public class ActivityProbeAction extends AbstractBaseProbeAction {

    public ActivityProbeAction(boolean enableProbe, final String dir) {
        super(enableProbe, dir);
    }

    @Override
    public void insert(int actionId, int startOrFinish, String... extras) {
        KLog.e("probe:ActivityProbeAction insert:" + actionId);
        if (!enableProbe) return;
        if (stringBuilder == null) {
            stringBuilder = new StringBuilder();
        }
        // The one builder is emptied and reused on each call. Example: actionId 2001,
        // startOrFinish 1 and extras a, b give <time>|2001|1|a#b#, and with no extras the line
        // ends after the 1.
        stringBuilder.delete(0, stringBuilder.length());
        //时间|操作ID|操作状态|操作内容
        stringBuilder.append(getNow())
                .append(SEPARATOR_BASE)
                .append(actionId)
                .append(SEPARATOR_BASE)
                .append(startOrFinish);
        if (extras != null && extras.length > 0) {
            stringBuilder.append(SEPARATOR_BASE);
            for (String extra : extras) {
                stringBuilder.append(extra).append(SEPARATOR_EXTRAS);
            }
        }
        stringBuilder.append("\n");
        write(stringBuilder.toString());
    }
}
