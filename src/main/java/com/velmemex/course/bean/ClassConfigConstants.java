/*
 * Integer codes that ClassConfigResponse compares its raw int fields against. The groups cover
 * non-pause trigger type, on-hook verification method, class source, whether recording is needed,
 * recording length tier, and recording trigger position. Values 0 to 4 are reused across groups,
 * so a code only has meaning together with the field it is compared to.
 */
package com.velmemex.course.bean;

/**
 * The record time constants are tier indexes 0–3, not durations.
 * ClassConfigResponse.getRecordDuration maps tier 0 to 15, 1 to 30, 2 to 45 and 3 to 60. The
 * trigger-position codes are declared out of numeric order: at start 0, quarter 1, one third 2,
 * half 3, and 30 seconds before end 4.
 */
public class ClassConfigConstants {
    /**
     * 非暂停触发类型：固定次数
     */
    public static final int TRIGGER_TYPE_FIXED_TIMES = 0;
    /**
     * 非暂停触发类型：固定时间
     */
    public static final int TRIGGER_TYPE_FIXED_TIME = 1;
    /**
     * 非暂停触发类型：指定分钟
     */
    public static final int TRIGGER_TYPE_MINUTES = 2;
    /**
     * 视频挂机：不验证
     */
    public static final int VIDEO_ON_HOOK_NOTHING = 0;
    /**
     * 视频挂机：验证码
     */
    public static final int VIDEO_ON_HOOK_CODE = 1;
    /**
     * 视频挂机：人脸识别
     */
    public static final int VIDEO_ON_HOOK_FACE_CONFIRM = 2;

    /**
     * 班级来源：CLASS_SOURCE_TIANJIN 平台
     */
    public static final int CLASS_SOURCE_TIANJIN = 1;

    /**
     * 班级来源：CLASS_SOURCE_HUI_KAO_8 平台
     */
    public static final int CLASS_SOURCE_HUI_KAO_8 = 0;

    /**
     * 不需要录像
     */
    public static final int VIDEO_PLAY_RECORD_NO_NEED = 0;

    /**
     * 需要录像
     */
    public static final int VIDEO_PLAY_RECORD_NEEDED = 1;

    /**
     * 录像时长档位：15
     */
    public static final int VIDEO_PLAY_RECORD_TIME_15 = 0;
    /**
     * 录像时长档位：30
     */
    public static final int VIDEO_PLAY_RECORD_TIME_30 = 1;
    /**
     * 录像时长档位：45
     */
    public static final int VIDEO_PLAY_RECORD_TIME_45 = 2;
    /**
     * 录像时长档位：60
     */
    public static final int VIDEO_PLAY_RECORD_TIME_60 = 3;

    /**
     * 录音录像触发的位置：1/3时
     */
    public static final int VIDEO_PLAY_RECORD_TRIGGER_TIME_ONE_THIRD = 2;

    /**
     * 录音录像触发的位置：二分之一时
     */
    public static final int VIDEO_PLAY_RECORD_TRIGGER_TIME_HALF = 3;

    /**
     * 录音录像触发的位置：结束前30s
     */
    public static final int VIDEO_PLAY_RECORD_TRIGGER_TIME_30_SECONDS_BEFORE_END = 4;

    /**
     * 录音录像触发的位置：开播时
     */
    public static final int VIDEO_PLAY_RECORD_TRIGGER_TIME_AT_START = 0;

    /**
     * 录音录像触发的位置：1/4时
     */
    public static final int VIDEO_PLAY_RECORD_TRIGGER_TIME_QUARTER = 1;
}
