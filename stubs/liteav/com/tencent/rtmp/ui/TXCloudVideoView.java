// Stand-in for the Tencent LiteAV SDK: the view a TXVodPlayer draws into, written from the app's calls.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {
    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Empty here; LiteAV's view releases its rendering resources.
     */
    public void onDestroy() {
    }
}
