/*
 * Holds one verification trigger point for a section: a confirm way, a trigger time and a success
 * target. ConfirmHandle calls trigger on each progress tick. While successes are below target and
 * the time matches, the way starts with a queue tag (online, first or random). The object is the
 * way's callback: it counts successes and passes both outcomes outward. Activity results are
 * checked against this object's tag, check way and time before the way receives them.
 */
package com.velmemex.course.confirm;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.velmemex.course.Utils.MPrinter;
import com.velmemex.course.confirm.way.BaseConfirmWay;
import com.velmemex.course.confirm.way.FaceConfirmWay;
import com.velmemex.course.confirm.way.IConfirmCallback;
import com.velmemex.course.confirm.way.LanZhouVideoRecordConfirmWay;
import com.velmemex.course.confirm.way.TianJinFaceConfirmWay;
import com.velmemex.course.confirm.way.TianJinVideoRecordConfirmWay;

/**
 * 用来存储一个触发对象，比如老师给我设置一个10分钟中的a点和b点触发的动作
 */
public class ConfirmObject implements IConfirmCallback {


    /**
     * Queue tags given to BaseConfirmWay.confirm and read back from the result Intent's
     * bundle_key_video_type extra.
     */
    public static final int TAG_LIVE = 1; //直播课验证队列标志
    public static final int TAG_VOD_FIRST = 4; //录播课程点播首次验证队列标志
    public static final int TAG_VOD_FIRST_NEED_RESTUDY = 5; //录播课程点播需要重学首次验证队列标志
    public static final int TAG_VOD_ONLINE = 3; //录播课程点播在线验证队列标志
    public static final int TAG_VOD_RANDOM = 2; //录播课程点播随机验证队列标志
    /**
     * Sentinel trigger times: such objects fire on any progress until their success target is met.
     */
    public static final int TRIGGER_AT_FIRST = -999;//视频一开始就验证
    public static final int TRIGGER_AT_ONCE_ONLINE = -99;//在线立即验证
    protected final BaseConfirmWay confirmWay;
    private int triggerTime;
    /**
     * The object stays active while this is below needConfirmSuccessCount.
     */
    private int confirmSuccessCount;//验证记录，如果这里记录的验证次数小于设定值，就要继续验证
    private final int needConfirmSuccessCount;
    private final IConfirmCallback outCallback;
    private final int sectionId;
    private final CHECK_WAY checkWay;
    /**
     * Matched only by ConfirmHandle.hasTimeRandomConfirmObject; trigger ignores it.
     */
    private int playIndex;


    /**
     * @param confirmWay                人脸拍照、弹窗、跳转外部APP验证
     * @param triggerTime               触发时间
     * @param confirmSuccessCount       当前验证成功的次数
     * @param needConfirmSuccessCount   需要验证的次数
     * @param sectionId                 触发验证的课
     * @param checkWay                  验证方式
     * @param outCallback               外部所需要回调的内容
     */
    public ConfirmObject(BaseConfirmWay confirmWay, int triggerTime, int confirmSuccessCount, int needConfirmSuccessCount, int sectionId, CHECK_WAY checkWay, IConfirmCallback outCallback) {
        this.confirmWay = confirmWay;
        this.triggerTime = triggerTime;
        this.confirmSuccessCount = confirmSuccessCount;
        this.needConfirmSuccessCount = needConfirmSuccessCount;
        this.sectionId = sectionId;
        this.outCallback = outCallback;
        this.checkWay = checkWay;
        // confirmWay is used at once here, so it must be non-null.
        confirmWay.setCallback(this);
    }

    public void setConfirmSuccessCount(int confirmSuccessCount) {
        this.confirmSuccessCount = confirmSuccessCount;
    }

    public int getPlayIndex() {
        return playIndex;
    }

    public void setPlayIndex(int playIndex) {
        this.playIndex = playIndex;
    }

    public CHECK_WAY getCheckWay() {
        return checkWay;
    }

    public BaseConfirmWay getConfirmWay() {
        return confirmWay;
    }

    public int getTriggerTime() {
        return triggerTime;
    }

    public void setTriggerTime(int triggerTime) {
        this.triggerTime = triggerTime;
    }

    public int getSectionId() {
        return sectionId;
    }

    public int getConfirmSuccessCount() {
        return confirmSuccessCount;
    }

    /**
     * 判断当前的进度是否已经到了应该触发验证的阶段了
     *
     * @param progress 播放进度
     * @param activity 当前上下文
     * @param bundle   验证用的参数
     * @return
     */

    public boolean trigger(int progress, Activity activity, Bundle bundle) {
        MPrinter.printI("Data: progress=" + progress + " , confirmSuccessCount=" + confirmSuccessCount + " , needConfirmSuccessCount:" + needConfirmSuccessCount);
        // A count at or above the target, for example one set through
        // setConfirmSuccessCount, does not trigger.
        if (confirmSuccessCount >= needConfirmSuccessCount) {//验证次数已经达到目标,不需要再进行验证了。
            MPrinter.printI("trigger.1 验证次数已经达到目标,不需要再进行验证. 验证成功次数是: " + confirmSuccessCount + " ,验证时间是: " + triggerTime + " ,验证方式是:" + checkWay);
            return false;
        }
        // The sentinels are tested before progress, with online ahead of first.
        if (triggerTime == TRIGGER_AT_ONCE_ONLINE) {//在线课需要立即触发一次验证
            MPrinter.printI("trigger.2 需要立即触发在线验证.");
            confirmWay.confirm(bundle, TAG_VOD_ONLINE, activity);
            return true;
        } else if (triggerTime == TRIGGER_AT_FIRST) {
            MPrinter.printI("trigger.3 需要立即触发首次验证.");
            confirmWay.confirm(bundle, TAG_VOD_FIRST, activity);
            return true;
        }
        //这里判断当前播放进度是否已经到了触发点
        else if (Math.abs(triggerTime - progress) <= 1) {//验证的时间误差不超过一秒
            MPrinter.printI("trigger.4 播放进度达到触发点,现在需要触发验证.");
            confirmWay.confirm(bundle, TAG_VOD_RANDOM, activity);
            return true;
        }
        return false;
    }
    /**
     * 验证成功，这里应该设置验证成功次数加1
     */
    @Override
    public void onConfirmSuccess(int tag) {
        // The target test in trigger also stops verification once the count passes the target.
        confirmSuccessCount++;
        MPrinter.printE("验证成功,目前验证成功次数是: " + confirmSuccessCount);
        outCallback.onConfirmSuccess(tag);
    }

    @Override
    public void onConfirmFailed(int tag) {
        outCallback.onConfirmFailed(tag);
    }

    /**
     * Only the four face and video-record way classes receive results. Data failing
     * isCurrentDataCorrect, or arriving once the target is met, is dropped, so among several
     * objects only the matching one passes a result on.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        BaseConfirmWay confirmWay = this.confirmWay;
        if (confirmWay == null) {
            return;
        }
        if (confirmWay instanceof FaceConfirmWay || confirmWay instanceof TianJinFaceConfirmWay || confirmWay instanceof TianJinVideoRecordConfirmWay || confirmWay instanceof LanZhouVideoRecordConfirmWay) {
            MPrinter.printI("是需要传递ActivityResult的对象");
            boolean currentDataCorrect = isCurrentDataCorrect(data);
            if (!currentDataCorrect) return;
            MPrinter.printI("验证数据没问题");
            if (confirmSuccessCount >= needConfirmSuccessCount) return;
            MPrinter.printI("验证次数还不满足: confirmSuccessCount:" + confirmSuccessCount + " , needConfirmSuccessCount: " + needConfirmSuccessCount);
            this.confirmWay.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Live maps to LIVE, first to FIRST and online to ONLINE. Random maps to the three random or
     * record ways and also needs the recorded time within one second, so tag 2 with time 601
     * matches a SECTION_RANDOM object at 600. A null Intent or an unknown tag gives false.
     */
    private boolean isCurrentDataCorrect(Intent data) {
        if (data == null) {
            return false;
        }
        int tag = data.getIntExtra("bundle_key_video_type", -1);
        MPrinter.printI("isCurrentDataCorrect,tag: " + tag);
        switch (tag) {
            case ConfirmObject.TAG_LIVE:

                return checkWay == ConfirmObject.CHECK_WAY.LIVE;
            case ConfirmObject.TAG_VOD_RANDOM:
                boolean flag = (checkWay == ConfirmObject.CHECK_WAY.SECTION_RANDOM) || (checkWay == ConfirmObject.CHECK_WAY.TIME_DURATION_RANDOM) || (checkWay == ConfirmObject.CHECK_WAY.VIDEO_RECORD);
                MPrinter.printI("Random验证:flag: " + flag);
                int progress = data.getIntExtra("bundle_key_video_record_time", -1);
                MPrinter.printI("Random验证:progress: " + progress);
                return flag && (Math.abs(triggerTime - progress) <= 1);

            case ConfirmObject.TAG_VOD_FIRST:
                return checkWay == ConfirmObject.CHECK_WAY.FIRST;
            case ConfirmObject.TAG_VOD_ONLINE:
                return checkWay == ConfirmObject.CHECK_WAY.ONLINE;
        }
        return false;
    }

    /**
     * isCurrentDataCorrect maps each result tag to one or more of these.
     */
    public enum CHECK_WAY {
        FIRST,
        SECTION_RANDOM,
        TIME_DURATION_RANDOM,
        ONLINE,
        LIVE,
        VIDEO_RECORD
    }

    @Override
    public String toString() {
        // playIndex is left out of this text.
        return "ConfirmObject{" +
                "confirmWay=" + confirmWay +
                ", triggerTime=" + triggerTime +
                ", confirmSuccessCount=" + confirmSuccessCount +
                ", needConfirmSuccessCount=" + needConfirmSuccessCount +
                ", outCallback=" + outCallback +
                ", sectionId=" + sectionId +
                ", checkWay=" + checkWay +
                '}';
    }
}
