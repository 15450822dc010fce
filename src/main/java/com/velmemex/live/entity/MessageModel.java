/*
 * A mutable bean whose fields are all strings, type included, so callers compare type codes as
 * text. A new instance starts with type "0" and every other field null.
 */
package com.velmemex.live.entity;

/**
 * A chat message as it travels through the IM group and the chat history (fastjson, so the JSON
 * keys are the bean names: type, message, nickName, headImg, forbidPhone, senderType). Type is
 * numeric: 0/1 chat, 2/3 mute/unmute, 4 pinned notice, other values live-state codes.
 */
public class MessageModel {
    /**
     * Defaults to "0", so a message built without setType carries the ordinary chat code.
     */
    private String type = "0";
    private String message;
    private String nickName;
    private String headImg;
    /**
     * Kept as a string like the other fields; nothing here checks its format.
     */
    private String forbidPhone;
    private String senderType;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getForbidPhone() {
        return forbidPhone;
    }

    public void setForbidPhone(String forbidPhone) {
        this.forbidPhone = forbidPhone;
    }

    public String getSenderType() {
        return senderType;
    }

    public void setSenderType(String senderType) {
        this.senderType = senderType;
    }
}
