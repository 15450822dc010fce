/*
 * Holds the home menu's icon list and the count of unread messages, each with a plain getter and
 * setter.
 */
package com.velmemex.home.response;

import com.velmemex.home.entity.HomeMenuIcons;

import java.io.Serializable;
import java.util.List;

public class HomeMenuResponse implements Serializable{
    /**
     * Stays null until setIcons is called, so readers should check it before iterating.
     */
    private List<HomeMenuIcons> icons;
    private int noReadMessageCount;

    public List<HomeMenuIcons> getIcons() {
        return icons;
    }

    public void setIcons(List<HomeMenuIcons> icons) {
        this.icons = icons;
    }
    public int getNoReadMessageCount() {
        return noReadMessageCount;
    }

    public void setNoReadMessageCount(int noReadMessageCount) {
        this.noReadMessageCount = noReadMessageCount;
    }
}
