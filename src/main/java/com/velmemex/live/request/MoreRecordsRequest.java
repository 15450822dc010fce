/*
 * Asks for a group's earlier messages, starting from a given message sequence number.
 */
package com.velmemex.live.request;

import com.velmemex.base.base.BaseRequest;

import java.io.Serializable;

/**
 * 获取群的消息历史记录
 */
public class MoreRecordsRequest extends BaseRequest implements Serializable {
    /**
     * Both values are ints, so a group id or sequence outside the int range cannot be expressed
     * here.
     */
    private int ReqMsgSeq;
    private int GroupId;

    public int getGroupId() {
        return GroupId;
    }

    public void setGroupId(int groupId) {
        GroupId = groupId;
    }

    public int getReqMsgSeq() {
        return ReqMsgSeq;
    }

    public void setReqMsgSeq(int reqMsgSeq) {
        ReqMsgSeq = reqMsgSeq;
    }
}
