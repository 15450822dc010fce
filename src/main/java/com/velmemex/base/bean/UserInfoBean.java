/*
 * Plain data holder for a signed-in user's profile and session values, filled and read only
 * through its getters and setters; no method here checks or converts a value. Most fields are
 * strings, while the ids are ints that read as 0 until set. The nested DownLoadVideo type pairs an
 * institution id with a download flag, and a list of those is carried on the user record.
 */
package com.velmemex.base.bean;

import java.util.List;

/**
 * Suppresses unused-member warnings for the whole class, so accessors that nothing calls raise no
 * lint noise.
 */
@SuppressWarnings("unused")
public class UserInfoBean {

    /**
     * Age, Sex and Birthday are kept as strings here, not as numbers or dates, so callers must
     * parse them themselves; age and sex are ints in WebViewUserData.
     */
    private String Age;
    private String Token;
    /**
     * UserId is an int here but a String in WebViewUserData, so copying between the two needs a
     * conversion.
     */
    private int UserId;
    private String Phone;
    private String UserName;
    private String RealName;
    private String Sex;
    private String PicUrl;
    private String Birthday;
    /**
     * Two separate institution id and name pairs are kept; nothing here keeps InstitutionId and
     * RecordInstitutionId in step.
     */
    private int InstitutionId;
    private String InstitutionName;
    private int RecordInstitutionId;
    private String RecordInstitutionName;
    private String ShortName;
    private String EasemobName;
    private String EasemobPwd;
    /**
     * Boolean, so its getter takes the is-prefix form isHaeSignIn, and it reads as false until
     * set.
     */
    private boolean HaeSignIn;
    private String TLiveSig;
    private String CardNo;// 身份证信息
    private String PopSchoolList;// 弹出学校
    /**
     * Null until setCanDownLoadVideoList runs, so callers must check before iterating.
     */
    private List<DownLoadVideo> CanDownLoadVideoList;
    public String getAge() {
        return Age;
    }

    public void setAge(String age) {
        Age = age;
    }

    public String getToken() {
        return Token;
    }

    public void setToken(String Token) {
        this.Token = Token;
    }

    public int getUserId() {
        return UserId;
    }

    public void setUserId(int UserId) {
        this.UserId = UserId;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public String getRealName() {
        return RealName;
    }

    public void setRealName(String RealName) {
        this.RealName = RealName;
    }

    public String getSex() {
        return Sex;
    }

    public void setSex(String Sex) {
        this.Sex = Sex;
    }

    public String getPicUrl() {
        return PicUrl;
    }

    public void setPicUrl(String PicUrl) {
        this.PicUrl = PicUrl;
    }

    public String getBirthday() {
        return Birthday;
    }

    public void setBirthday(String Birthday) {
        this.Birthday = Birthday;
    }

    public int getInstitutionId() {
        return InstitutionId;
    }

    public void setInstitutionId(int InstitutionId) {
        this.InstitutionId = InstitutionId;
    }

    public String getInstitutionName() {
        return InstitutionName;
    }

    public void setInstitutionName(String InstitutionName) {
        this.InstitutionName = InstitutionName;
    }

    public int getRecordInstitutionId() {
        return RecordInstitutionId;
    }

    public void setRecordInstitutionId(int RecordInstitutionId) {
        this.RecordInstitutionId = RecordInstitutionId;
    }

    public String getRecordInstitutionName() {
        return RecordInstitutionName;
    }

    public void setRecordInstitutionName(String RecordInstitutionName) {
        this.RecordInstitutionName = RecordInstitutionName;
    }

    public String getShortName() {
        return ShortName;
    }

    public void setShortName(String ShortName) {
        this.ShortName = ShortName;
    }



    public String getEasemobName() {
        return EasemobName;
    }

    public void setEasemobName(String EasemobName) {
        this.EasemobName = EasemobName;
    }

    public String getEasemobPwd() {
        return EasemobPwd;
    }

    public void setEasemobPwd(String EasemobPwd) {
        this.EasemobPwd = EasemobPwd;
    }

    public boolean isHaeSignIn() {
        return HaeSignIn;
    }

    public void setHaeSignIn(boolean haeSignIn) {
        HaeSignIn = haeSignIn;
    }

    public String getTLiveSig() {
        return TLiveSig;
    }

    public void setTLiveSig(String TLiveSig) {
        this.TLiveSig = TLiveSig;
    }

    /**
     * Returns the stored list reference itself, so changes made through it show up in this bean.
     */
    public List<DownLoadVideo> getCanDownLoadVideoList() {
        return CanDownLoadVideoList;
    }

    public void setCanDownLoadVideoList(List<DownLoadVideo> canDownLoadVideoList) {
        CanDownLoadVideoList = canDownLoadVideoList;
    }

    public String getCardNo() {
        return CardNo;
    }

    public void setCardNo(String cardNo) {
        CardNo = cardNo;
    }

    public String getPopSchoolList() {
        return PopSchoolList;
    }

    public void setPopSchoolList(String popSchoolList) {
        PopSchoolList = popSchoolList;
    }

    /**
     * Declared as a non-static inner class, so each instance needs an enclosing UserInfoBean, as
     * in outer.new DownLoadVideo().
     */
    public class DownLoadVideo{
        private int InstitutionId;
        private boolean CanDownloadVideo;

        public int getInstitutionId() {
            return InstitutionId;
        }

        public void setInstitutionId(int institutionId) {
            InstitutionId = institutionId;
        }

        public boolean isCanDownloadVideo() {
            return CanDownloadVideo;
        }

        public void setCanDownloadVideo(boolean canDownloadVideo) {
            CanDownloadVideo = canDownloadVideo;
        }
    }

}
