/*
 * Request for one message's details; MessageId is set only through the constructor and has no
 * accessor.
 */
package com.velmemex.home.request;

import com.velmemex.base.base.BaseRequest;

/**
 * 消息详情
 */

public class MessageDetailRequest extends BaseRequest {
    private int MessageId;

    public MessageDetailRequest(String token, int messageId) {
        super(token);
        this.MessageId = messageId;
    }
}
