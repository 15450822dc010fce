/*
 * Request that applies a favourite or like action, or undoes one, on a single message; Type picks
 * the action.
 */
package com.velmemex.home.request;

import com.velmemex.base.base.BaseRequest;

/**
 * 收藏\点赞
 */

public class MessageSubmitRequest extends BaseRequest {
    private int MessageId;
    private int Type;   //1- 收藏 2- 点赞  相反 3- 取消收藏  4- 取消点赞

    public int getMessageId() {
        return MessageId;
    }

    public void setMessageId(int messageId) {
        MessageId = messageId;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    /**
     * The parameters shadow the fields, so without this. each assignment would copy a parameter
     * onto itself.
     */
    public MessageSubmitRequest(String token, int MessageId, int Type) {
        super(token);
        this.MessageId = MessageId;
        this.Type = Type;
    }
}
