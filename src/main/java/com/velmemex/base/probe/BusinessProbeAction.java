/*
 * Logs business events as pipe-separated lines, and does nothing while enableProbe is false.
 */
package com.velmemex.base.probe;

import me.goldze.mvvmhabit.utils.KLog;

public class BusinessProbeAction extends AbstractBaseProbeAction {

    public BusinessProbeAction(boolean enableProbe, final String dir) {
        super(enableProbe, dir);
    }

    @Override
    public void insert(int actionId, int startOrFinish, String... extras) {
        KLog.e("probe:insert:" + actionId);
        if (!enableProbe) return;
        if (stringBuilder == null) {
            stringBuilder = new StringBuilder();
        }
        stringBuilder.delete(0, stringBuilder.length());
        //时间|操作ID|操作状态|操作内容
        stringBuilder.append(getNow())
                .append(SEPARATOR_BASE)
                .append(actionId)
                .append(SEPARATOR_BASE)
                .append(startOrFinish);
        // Each extra, the last one included, is followed by #. A null or empty extras array adds
        // no third pipe, so id 3001 with status 0 logs <time>|3001|0 and a newline.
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
