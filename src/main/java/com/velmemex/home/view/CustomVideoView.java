/*
 * Subclasses VideoView with no added behaviour; its one constructor is the two-argument form that
 * layout inflation calls.
 */
package com.velmemex.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * The video view of the play_local_video_fragment layout.
 */
public class CustomVideoView extends VideoView {
    public CustomVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
