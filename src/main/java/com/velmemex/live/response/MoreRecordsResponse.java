/*
 * Returns one batch of group message history: the messages and a sequence number.
 */
package com.velmemex.live.response;

import java.io.Serializable;
import java.util.List;

public class MoreRecordsResponse implements Serializable {
    /**
     * An int, the same type as ReqMsgSeq in MoreRecordsRequest, so it can be copied there without
     * conversion.
     */
    private int MsgSeq;
    private List<IMMessage> IMMessageList;

    public int getMsgSeq() {
        return MsgSeq;
    }

    public void setMsgSeq(int msgSeq) {
        MsgSeq = msgSeq;
    }

    public List<IMMessage> getIMMessageList() {
        return IMMessageList;
    }

    public void setIMMessageList(List<IMMessage> imMessageList) {
        IMMessageList = imMessageList;
    }
}
