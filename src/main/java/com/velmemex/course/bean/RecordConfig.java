/*
 * Recording settings that ClassConfigResponse reads for non-Tianjin classes. The defaults are
 * disabled, start 0, duration 15, count type 1 and count 1, so a fresh config falls back to the
 * same 15 as getRecordDuration's default path.
 */
package com.velmemex.course.bean;

public class RecordConfig {
    /**
     * 录像是否开启
     */
    private boolean Enable = false;

    /**
     * 录像触发起始点
     */
    private int RecordStart = 0;

    /**
     * 录像时长
     */
    private int RecordDuration = 15;

    /**
     * 触发方式
     */
    private int CountType = 1;

    /**
     * 触发次数
     */
    private int Count = 1;

    public boolean isEnable() {
        return Enable;
    }

    public void setEnable(boolean enable) {
        Enable = enable;
    }

    public int getRecordStart() {
        return RecordStart;
    }

    public void setRecordStart(int recordStart) {
        RecordStart = recordStart;
    }

    /**
     * ClassConfigResponse returns this value only when Enable is true. A duration set on a
     * disabled config has no effect there.
     */
    public int getRecordDuration() {
        return RecordDuration;
    }

    public void setRecordDuration(int recordDuration) {
        RecordDuration = recordDuration;
    }

    public int getCountType() {
        return CountType;
    }

    public void setCountType(int countType) {
        CountType = countType;
    }

    public int getCount() {
        return Count;
    }

    public void setCount(int count) {
        Count = count;
    }
}
