/*
 * Pairs a message's list position with the message category currently shown. Both are plain ints
 * set at construction and changeable through setters, with no range check.
 */
package com.velmemex.home.bean;

public class MessageFreshBean {

    int position;//消息下标
    int currentType;//当前消息类型(已读、未读、全部消息)

    public MessageFreshBean(int position, int currentType) {
        this.position = position;
        this.currentType = currentType;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getCurrentType() {
        return currentType;
    }

    public void setCurrentType(int currentType) {
        this.currentType = currentType;
    }
}
