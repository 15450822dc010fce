/*
 * Holds one chat message's content as a single string; it stays null unless set.
 */
package com.velmemex.live.response;

import java.io.Serializable;

/**
 * 描述： 消息
 **/
public class IMMessage implements Serializable {

    private String MsgContent;

    public String getMsgContent() {
        return MsgContent;
    }

    public void setMsgContent(String msgContent) {
        MsgContent = msgContent;
    }
}
