// Stand-in for the Umeng share SDK (com.umeng.socialize), a vendor cloud service: written from its
// callers. It shares through the platform's client app and talks to no server.
package com.umeng.socialize;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

/**
 * One share: share() hands the link to the platform's client app (ACTION_SEND, for a result).
 * Without the client it ends at once with onError; otherwise the client's result, passed to
 * UMShareAPI.onActivityResult, ends it.
 */
public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA platform;
    private UMWeb web;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        UMShareAPI api = UMShareAPI.get(activity);
        if (listener != null) {
            listener.onStart(platform);
        }
        if (platform == null || !api.isInstall(activity, platform)) {
            fail(new IllegalStateException("no client installed for " + platform));
            return;
        }
        // Every target gets the same plain-text intent to its client app, so QZONE and
        // WEIXIN_CIRCLE reach the same app as QQ and WEIXIN, unlike the Umeng SDK, which posts to
        // each target separately.
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setPackage(platform.getClientPackage())
                .setType("text/plain");
        if (web != null) {
            intent.putExtra(Intent.EXTRA_SUBJECT, web.getTitle());
            intent.putExtra(Intent.EXTRA_TEXT, (web.getDescription() == null ? "" : web.getDescription() + "\n") + web.toUrl());
        }
        api.await(platform, listener);
        try {
            activity.startActivityForResult(intent, UMShareAPI.REQUEST_CODE);
        } catch (ActivityNotFoundException e) {
            api.await(null, null);
            fail(e);
        }
    }

    private void fail(Throwable t) {
        if (listener != null) {
            listener.onError(platform, t);
        }
    }
}
