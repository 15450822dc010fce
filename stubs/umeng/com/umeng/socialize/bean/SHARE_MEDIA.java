// Stand-in for the Umeng share SDK (com.umeng.socialize), a vendor cloud service: written from its callers.
package com.umeng.socialize.bean;

/** The share targets the app offers, each with the package of the client that shares to it. */
public enum SHARE_MEDIA {
    /**
     * Four targets only, unlike Umeng's enum, which names many more platforms.
     */
    QQ("com.tencent.mobileqq"),
    QZONE("com.tencent.mobileqq"),
    WEIXIN("com.tencent.mm"),
    WEIXIN_CIRCLE("com.tencent.mm");

    private final String clientPackage;

    SHARE_MEDIA(String clientPackage) {
        this.clientPackage = clientPackage;
    }

    public String getClientPackage() {
        return clientPackage;
    }
}
