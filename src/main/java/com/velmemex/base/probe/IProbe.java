/*
 * Contract for recording one event by id, start-or-finish state and optional extra strings.
 */
package com.velmemex.base.probe;

/**
 * 探针搜集
 */

public interface IProbe {

    void insert(int actionId, int startOrFinish, String... extras);

}
