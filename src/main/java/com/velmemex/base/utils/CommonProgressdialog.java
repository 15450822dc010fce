/*
 * Loading dialog showing a message and an animated image from its layout. The constructor sets the
 * content view and looks up the views, so setters work before show. The animation is fetched from
 * the image's drawable when started and dropped when stopped, so starting again re-reads the
 * drawable.
 */
package com.velmemex.base.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.velmemex.res.R;

public class CommonProgressdialog extends Dialog {
	
	Context context;
    private TextView tv_message;
    AnimationDrawable voiceAnimation;
    private ImageView iv_sendPicture;

    public CommonProgressdialog(Context context) {
        super(context, R.style.Sina_Dialog);
        this.context = context;
        setContentView(R.layout.loading);
        init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    void init() {
        tv_message = findViewById(R.id.loading_tv_message);
        iv_sendPicture = (ImageView) findViewById(R.id.iv_sendPicture);
    }


    /**
     * Looks the view up again if the cached reference is null, so the text can always be set.
     */
    public void setTv_message(String tv_message) {
        if (this.tv_message == null) {
            this.tv_message = findViewById(R.id.loading_tv_message);
        }
        this.tv_message.setText(tv_message);
    }

    public void startAnimation() {
        if (voiceAnimation == null) {
            // The image's drawable must be an AnimationDrawable, or this cast throws
            // ClassCastException.
            voiceAnimation = (AnimationDrawable) iv_sendPicture.getDrawable();

        }
        voiceAnimation.start();
    }

    public void stopAnimaton() {
        if (voiceAnimation != null) {
            voiceAnimation.stop();
            // Clearing the reference makes stop a no-op when repeated and makes the next start
            // fetch the drawable afresh.
            voiceAnimation = null;
        }
    }
}
