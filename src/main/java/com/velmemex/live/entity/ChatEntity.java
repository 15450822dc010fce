/*
 * Holds a chat row's sender name, message model and int type; all three can be set, but only the
 * message model can be read back.
 */
package com.velmemex.live.entity;

/** A row of the live chat. */
public class ChatEntity {
    private String senderName;
    private MessageModel messageModel;
    private int type;

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public MessageModel getMessageModel() {
        return messageModel;
    }

    public void setMessageModel(MessageModel messageModel) {
        this.messageModel = messageModel;
    }

    public void setType(int type) {
        this.type = type;
    }
}
