/*
 * Holds one banner entry's fields as plain values, with getter and setter pairs and no validation
 * or derived logic. Setters store whatever they are given, including null strings.
 */
package com.velmemex.home.entity;

public class AppBanner {
    private int ClassId;
    private String ClassName;
    private String ImgUrl;
    private boolean IsBuy;
    private int LiveType;
    private String OpenUrl;
    private int SectionId;
    private int Type;

    /**
     * The boolean field IsBuy is exposed under the bean names isBuy and setBuy rather than
     * getIsBuy, so any code that reaches it through accessors must use these names.
     */
    public boolean isBuy() {
        return IsBuy;
    }

    public void setBuy(boolean buy) {
        IsBuy = buy;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public int getClassId() {
        return ClassId;
    }

    public void setClassId(int classId) {
        ClassId = classId;
    }

    public String getClassName() {
        return ClassName;
    }

    public void setClassName(String className) {
        ClassName = className;
    }

    public int getLiveType() {
        return LiveType;
    }

    public void setLiveType(int liveType) {
        LiveType = liveType;
    }

    public String getImgUrl() {
        return ImgUrl;
    }

    public void setImgUrl(String imgUrl) {
        ImgUrl = imgUrl;
    }

    public String getOpenUrl() {
        return OpenUrl;
    }

    public void setOpenUrl(String openUrl) {
        OpenUrl = openUrl;
    }

    public int getSectionId() {
        return SectionId;
    }

    public void setSectionId(int sectionId) {
        SectionId = sectionId;
    }
}
