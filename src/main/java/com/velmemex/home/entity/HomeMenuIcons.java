/*
 * Carries a menu entry's name, picture URL and integer type through plain accessors. Because it
 * implements Serializable, it can be written with Java serialization.
 */
package com.velmemex.home.entity;

import java.io.Serializable;

/**
 * 首页菜单bean类
 */
public class HomeMenuIcons implements Serializable {
    private String IconName;
    private String PicUrl;
    private int Type;

    public String getIconName() {
        return IconName;
    }

    public void setIconName(String iconName) {
        IconName = iconName;
    }

    public String getPicUrl() {
        return PicUrl;
    }

    public void setPicUrl(String picUrl) {
        PicUrl = picUrl;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }
}
