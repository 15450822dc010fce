/*
 * Serializable detail of one message: title, content, a flag for showing a confirm button, a
 * confirmed flag, and a HasLiveType flag alongside an optional MessageLiveInfoBean. Nothing here
 * ties HasLiveType to LiveInfo being non-null, so readers should check LiveInfo itself.
 */
package com.velmemex.home.bean;

import java.io.Serializable;

public class MessageDetailInfoBean implements Serializable {
    /**
     * Title : 。/~!！@#￥%
     * Content : ./ :*")=,(^;&$#@)
     * CanShowConfirmBtn : true
     * Confirmed : true
     * HasLiveType : true
     */

    private String Title;
    private String Content;
    private boolean CanShowConfirmBtn;
    private boolean Confirmed;
    private boolean HasLiveType;
    /**
     * MessageLiveInfoBean implements Serializable, so the attached live session is written and
     * read together with the message.
     */
    private MessageLiveInfoBean LiveInfo;

    public MessageLiveInfoBean getLiveInfo() {
        return LiveInfo;
    }

    public void setLiveInfo(MessageLiveInfoBean liveInfo) {
        LiveInfo = liveInfo;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }

    public boolean isCanShowConfirmBtn() {
        return CanShowConfirmBtn;
    }

    public void setCanShowConfirmBtn(boolean CanShowConfirmBtn) {
        this.CanShowConfirmBtn = CanShowConfirmBtn;
    }

    public boolean isConfirmed() {
        return Confirmed;
    }

    public void setConfirmed(boolean Confirmed) {
        this.Confirmed = Confirmed;
    }

    public boolean isHasLiveType() {
        return HasLiveType;
    }

    public void setHasLiveType(boolean HasLiveType) {
        this.HasLiveType = HasLiveType;
    }
}
