/*
 * Wraps a list of StatisticsBean records together with the token held by BaseRequest.
 */
package com.velmemex.base.request;

import com.velmemex.base.base.BaseRequest;
import com.velmemex.base.bean.StatisticsBean;

import java.util.ArrayList;
import java.util.List;

public class LocalStatisticsRequest extends BaseRequest {

    /**
     * Starts as an empty list, so callers can add to getRecordList without setting one first;
     * setRecordList replaces the list outright.
     */
    private List<StatisticsBean> RecordList = new ArrayList<>();

    public LocalStatisticsRequest(String token) {
        super(token);
    }

    public List<StatisticsBean> getRecordList() {
        return RecordList;
    }

    public void setRecordList(List<StatisticsBean> recordList) {
        RecordList = recordList;
    }
}
