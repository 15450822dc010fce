/*
 * Serializable carrier for user fields handed to web pages. Each getter is tagged with fastjson's
 * JSONField, so the JSON keys keep capitalised names such as Age and UserId rather than the
 * lower-case names the getters would give. Setters carry no annotation and simply store the value.
 * Int and boolean fields read as 0 or false when never set.
 */
package com.velmemex.base.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class WebViewUserData  implements Serializable {

    /**
     * Age and Sex are ints and UserId is a String, the reverse of UserInfoBean's types for these
     * three values.
     */
    private int Age;
    private String UserId;
    /**
     * HeadImgFileName and PicUrl are held separately; nothing here derives one from the other.
     */
    private String HeadImgFileName;
    private String Signature;
    private int Sex;
    private boolean IsTeacher;
    private String CardNo;
    private int ShoppingCount;
    private String Phone;
    private String PicUrl;
    private int PersonId;
    private String UserName;
    private String RealName;
    private String Birthday;
    @JSONField(name = "Age")
    public int getAge() {
        return Age;
    }

    public void setAge(int Age) {
        this.Age = Age;
    }
    @JSONField(name = "Birthday")
    public String getBirthday() {
        return Birthday;
    }

    public void setBirthday(String Birthday) {
        this.Birthday = Birthday;
    }
    @JSONField(name = "CardNo")
    public String getCardNo() {
        return CardNo;
    }

    public void setCardNo(String CardNo) {
        this.CardNo = CardNo;
    }
    @JSONField(name = "HeadImgFileName")
    public String getHeadImgFileName() {
        return HeadImgFileName;
    }

    public void setHeadImgFileName(String HeadImgFileName) {
        this.HeadImgFileName = HeadImgFileName;
    }
    /**
     * Without this name the is-prefixed getter would map to a key named teacher; the annotation
     * makes it IsTeacher, while the setter is named setTeacher.
     */
    @JSONField(name = "IsTeacher")
    public boolean isTeacher() {
        return IsTeacher;
    }

    public void setTeacher(boolean teacher) {
        IsTeacher = teacher;
    }
    @JSONField(name = "PersonId")
    public int getPersonId() {
        return PersonId;
    }

    public void setPersonId(int PersonId) {
        this.PersonId = PersonId;
    }
    @JSONField(name = "Phone")
    public String getPhone() {
        return Phone;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
    }
    @JSONField(name = "PicUrl")
    public String getPicUrl() {
        return PicUrl;
    }

    public void setPicUrl(String PicUrl) {
        this.PicUrl = PicUrl;
    }
    @JSONField(name = "RealName")
    public String getRealName() {
        return RealName;
    }

    public void setRealName(String RealName) {
        this.RealName = RealName;
    }
    @JSONField(name = "Sex")
    public int getSex() {
        return Sex;
    }

    public void setSex(int Sex) {
        this.Sex = Sex;
    }
    /**
     * ShoppingCount has no counterpart in UserInfoBean and is only stored and returned, never
     * computed here.
     */
    @JSONField(name = "ShoppingCount")
    public int getShoppingCount() {
        return ShoppingCount;
    }

    public void setShoppingCount(int ShoppingCount) {
        this.ShoppingCount = ShoppingCount;
    }
    @JSONField(name = "UserId")
    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }
    @JSONField(name = "UserName")
    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }
    @JSONField(name = "Signature")
    public String getSignature() {
        return Signature;
    }

    public void setSignature(String Signature) {
        this.Signature = Signature;
    }
}
