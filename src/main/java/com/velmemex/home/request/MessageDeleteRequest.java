/*
 * Request to delete one message, identified by MessageId and sent with the token passed to
 * BaseRequest.
 */
package com.velmemex.home.request;

import com.velmemex.base.base.BaseRequest;

/**
 * 删除消息
 */

public class MessageDeleteRequest extends BaseRequest {
    private int MessageId;

    public MessageDeleteRequest(String token, int messageId) {
        super(token);
        this.MessageId = messageId;
    }
}
