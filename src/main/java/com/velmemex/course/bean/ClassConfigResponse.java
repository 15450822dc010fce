/*
 * Per-class playback and verification settings, held as plain fields plus a few derived queries.
 * The Source field drives the derived queries: isTianJinPlatform compares it to
 * CLASS_SOURCE_TIANJIN. That result then decides which fields isNeedRecordVideo and
 * getRecordDuration read. Tianjin classes use VideoPlayRecord and RecordVideoTime, and other
 * classes use the nested RecordConfig. The class and its nested VerifyTime implement Serializable.
 */
package com.velmemex.course.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ClassConfigResponse implements Serializable {
    /**
     * 挂机验证弹窗风格
     */
    private int PopWindowStyle;
    /**
     * 是否可以拖动
     */
    private boolean IsDrag;
    /**
     * 录像配置
     */
    private RecordConfig RecordVideoConfig;
    /**
     * Stored separately from WatchInOrderType, and nothing here keeps the two in step.
     */
    private boolean WatchInOrder = false;
    /**
     * Defaults to 0, which equals CLASS_SOURCE_HUI_KAO_8, so an unset source is treated as not
     * Tianjin.
     */
    private int Source;
    /**
     * 视频挂机验证方式，见 ClassConfigConstants.VIDEO_ON_HOOK_*
     */
    private int VideoOnHook;
    /**
     * 非暂停触发类型
     */
    private int TriggerType;
    /**
     * 非暂停触发值
     */
    private int TriggerValue;
    /**
     * 是否需要录像，见 ClassConfigConstants.VIDEO_PLAY_RECORD_NO_NEED / VIDEO_PLAY_RECORD_NEEDED
     */
    private int VideoPlayRecord;
    private int RecordVideoState;
    /**
     * Holds a tier index, not seconds. The default 0 is the 15 tier.
     */
    private int RecordVideoTime;
    /**
     * Starts as an empty list, but the setter accepts null. isInTimeRandomMode checks for null,
     * while toString iterates the list directly and so needs it non-null.
     */
    private List<VerifyTime> CheckPeriodList = new ArrayList<>();
    /**
     * 0 或者1 无限制次数 2一次视频一次验证 3一课一次验证  4 一天一次验证
     */
    private int CheckWay = 0;
    /**
     * 是否可以滑动
     */
    private boolean Slid = true;
    /**
     * 0为无倒计时，大于0为有倒计时
     */
    private int FaceCountDown = 0;
    /**
     * 听课顺序类型，0：无限制，1：顺序听课
     */
    private int WatchInOrderType;
    /**
     * 日学习节数限制
     */
    private int DailySectionCount;

    public int getWatchInOrderType() {
        return WatchInOrderType;
    }

    public void setWatchInOrderType(int watchInOrderType) {
        WatchInOrderType = watchInOrderType;
    }

    public int getDailySectionCount() {
        return DailySectionCount;
    }

    public void setDailySectionCount(int dailyCount) {
        DailySectionCount = dailyCount;
    }

    /**
     * True only when Source is exactly 1. Any other value, including unknown ones, counts as not
     * Tianjin.
     */
    public boolean isTianJinPlatform() {
        return Source == ClassConfigConstants.CLASS_SOURCE_TIANJIN;
    }

    /**
     * True only for VideoOnHook 0. Because the field defaults to 0, an unset config reports that
     * no confirmation is needed.
     */
    public boolean isNeedNotConfirm() {
        return VideoOnHook == ClassConfigConstants.VIDEO_ON_HOOK_NOTHING;
    }

    /**
     * The platform decides which field answers. Tianjin needs VideoPlayRecord == 1. Other
     * platforms need a non-null RecordVideoConfig whose Enable is true.
     */
    public boolean isNeedRecordVideo() {
        if (isTianJinPlatform()) {
            return VideoPlayRecord == ClassConfigConstants.VIDEO_PLAY_RECORD_NEEDED;
        } else {
            // RecordConfig defaults Enable to false, so a config object with no enable flag set
            // still returns false here.
            return getRecordVideoConfig() != null && getRecordVideoConfig().isEnable();
        }

    }

    /**
     * True for any list with at least one VerifyTime. An empty list or null gives false.
     */
    public boolean isInTimeRandomMode() {
        return getCheckPeriodList() != null && getCheckPeriodList().size() > 0;
    }

    public int getTriggerValue() {
        return TriggerValue;
    }

    public void setTriggerValue(int triggerValue) {
        TriggerValue = triggerValue;
    }

    public int getSource() {
        return Source;
    }

    public void setSource(int source) {
        Source = source;
    }

    public int getVideoOnHook() {
        return VideoOnHook;
    }

    public void setVideoOnHook(int videoOnHook) {
        VideoOnHook = videoOnHook;
    }

    public int getTriggerType() {
        return TriggerType;
    }

    public void setTriggerType(int triggerType) {
        TriggerType = triggerType;
    }

    public int getVideoPlayRecord() {
        return VideoPlayRecord;
    }

    public void setVideoPlayRecord(int videoPlayRecord) {
        VideoPlayRecord = videoPlayRecord;
    }

    public int getRecordVideoState() {
        return RecordVideoState;
    }

    public void setRecordVideoState(int RecordVideoState) {
        this.RecordVideoState = RecordVideoState;
    }

    /**
     * 仅在 CLASS_SOURCE_TIANJIN 平台下有意义
     */
    public int getRecordVideoTime() {
        return RecordVideoTime;
    }

    /**
     * Worked cases: a Tianjin class with RecordVideoTime 2 returns 45. A Tianjin class with an
     * unmapped tier, such as 7, falls through to the RecordConfig check. A non-Tianjin class with
     * an enabled config of duration 30 returns 30. Anything else returns 15.
     */
    public int getRecordDuration() {
        if (isTianJinPlatform()) {
            if (RecordVideoTime == ClassConfigConstants.VIDEO_PLAY_RECORD_TIME_15) {
                return 15;
            } else if (RecordVideoTime == ClassConfigConstants.VIDEO_PLAY_RECORD_TIME_30) {
                return 30;
            } else if (RecordVideoTime == ClassConfigConstants.VIDEO_PLAY_RECORD_TIME_45) {
                return 45;
            } else if (RecordVideoTime == ClassConfigConstants.VIDEO_PLAY_RECORD_TIME_60) {
                return 60;
            }
        }
        // Reached for non-Tianjin classes and for Tianjin classes whose tier matched none of the
        // four codes.
        if (getRecordVideoConfig() != null && getRecordVideoConfig().isEnable()) {
            return getRecordVideoConfig().getRecordDuration();
        }
        // This fallback of 15 equals both the 15 tier and RecordConfig's default RecordDuration.
        return 15;
    }

    public void setRecordVideoTime(int RecordVideoTime) {
        this.RecordVideoTime = RecordVideoTime;
    }

    public int getCheckWay() {
        return CheckWay;
    }

    public void setCheckWay(int checkWay) {
        CheckWay = checkWay;
    }

    public boolean isWatchInOrder() {
        return WatchInOrder;
    }

    public void setWatchInOrder(boolean watchInOrder) {
        WatchInOrder = watchInOrder;
    }

    public List<VerifyTime> getCheckPeriodList() {
        return CheckPeriodList;
    }

    public void setCheckPeriodList(List<VerifyTime> CheckPeriodList) {
        this.CheckPeriodList = CheckPeriodList;
    }

    public int getPopWindowStyle() {
        return PopWindowStyle;
    }

    public void setPopWindowStyle(int popWindowStyle) {
        PopWindowStyle = popWindowStyle;
    }

    public boolean isDrag() {
        return IsDrag;
    }

    public void setDrag(boolean drag) {
        IsDrag = drag;
    }

    public int getFaceCountDown() {
        return FaceCountDown;
    }

    public void setFaceCountDown(int faceCountDown) {
        FaceCountDown = faceCountDown;
    }

    public RecordConfig getRecordVideoConfig() {
        return RecordVideoConfig;
    }

    public void setRecordVideoConfig(RecordConfig recordVideoConfig) {
        RecordVideoConfig = recordVideoConfig;
    }

    public boolean isSlid() {
        return Slid;
    }

    public void setSlid(boolean Slid) {
        this.Slid = Slid;
    }

    /**
     * Each period is followed by '#', trailing one included, so two periods render as
     * "VerifyTime{...}#VerifyTime{...}#". The nested RecordVideoConfig, Slid, FaceCountDown,
     * WatchInOrderType and DailySectionCount are not printed.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        for (VerifyTime verifyTime : CheckPeriodList) {
            builder.append(verifyTime.toString()).append("#");
        }
        return "ClassConfigResponse{" +
                "PopWindowStyle=" + PopWindowStyle +
                ", IsDrag=" + IsDrag +
                ", WatchInOrder=" + WatchInOrder +
                ", CheckWay=" + CheckWay +
                ", Source=" + Source +
                ", VideoOnHook=" + VideoOnHook +
                ", TriggerType=" + TriggerType +
                ", TriggerValue=" + TriggerValue +
                ", VideoPlayRecord=" + VideoPlayRecord +
                ", RecordVideoState=" + RecordVideoState +
                ", RecordVideoTime=" + RecordVideoTime +
                ", CheckPeriodList=" + builder.toString() +
                '}';
    }

    /**
     * One verification window. StartTime and EndTime are strings that default to empty. The int
     * fields hold a section sequence range and split counts, defaulting to 0. It stores values
     * only and does no parsing or range checking.
     */
    public static class VerifyTime implements Serializable {
        private String StartTime = "";
        private String EndTime = "";
        private int SectionSeqMax;
        private int SectionSeqMin;
        private int SectionSplitCount;
        private int CheckCountEachSplit;

        @Override
        public String toString() {
            return "VerifyTime{" +
                    "StartTime='" + StartTime + '\'' +
                    ", EndTime='" + EndTime + '\'' +
                    ", SectionSeqMax=" + SectionSeqMax +
                    ", SectionSeqMin=" + SectionSeqMin +
                    ", SectionSplitCount=" + SectionSplitCount +
                    ", CheckCountEachSplit=" + CheckCountEachSplit +
                    '}';
        }

        public String getStartTime() {
            return StartTime;
        }

        public void setStartTime(String startTime) {
            StartTime = startTime;
        }

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String endTime) {
            EndTime = endTime;
        }

        public int getSectionSeqMax() {
            return SectionSeqMax;
        }

        public void setSectionSeqMax(int sectionSeqMax) {
            this.SectionSeqMax = sectionSeqMax;
        }

        public int getSectionSeqMin() {
            return SectionSeqMin;
        }

        public void setSectionSeqMin(int sectionSeqMin) {
            SectionSeqMin = sectionSeqMin;
        }

        public int getSectionSplitCount() {
            return SectionSplitCount;
        }

        public void setSectionSplitCount(int SectionSplitCount) {
            this.SectionSplitCount = SectionSplitCount;
        }

        public int getCheckCountEachSplit() {
            return CheckCountEachSplit;
        }

        public void setCheckCountEachSplit(int CheckCountEachSplit) {
            this.CheckCountEachSplit = CheckCountEachSplit;
        }
    }
}
