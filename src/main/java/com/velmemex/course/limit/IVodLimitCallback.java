/*
 * The one callback through which a TimeLimit reports, with its type, that playback must stop.
 */
package com.velmemex.course.limit;

/**
 * Told when a study limit stops playback: 1 = the allowed duration is used up, 2 = now is outside
 * the allowed time window.
 */
public interface IVodLimitCallback {
    void canNotContinue(int limitType);
}
