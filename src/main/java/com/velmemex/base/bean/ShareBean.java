/*
 * Holds a share link and title set once in the constructor, with no setters; neither is checked,
 * so either may be null.
 */
package com.velmemex.base.bean;

/**
 * Payload of the Messenger token "KEY_FRESH_SHARE_URL": the link to share and the title of what
 * is shared (FinishedVideoViewModel builds the share text from it).
 */
public class ShareBean {
    private String ShareUrl;
    private String Title;

    public ShareBean(String shareUrl, String title) {
        ShareUrl = shareUrl;
        Title = title;
    }

    public String getShareUrl() {
        return ShareUrl;
    }

    public String getTitle() {
        return Title;
    }
}
