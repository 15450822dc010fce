// Stand-in for the Tencent LiteAV SDK: a plain live-stream player. It keeps the playing state and
// reports play begin through ITXLivePlayListener (on the main looper) once a stream URL is
// started; it draws nothing. Written from the app's calls.
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePlayer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ITXLivePlayListener listener;
    private String url;
    private boolean playing;

    public TXLivePlayer(Context context) {
    }

    public void setPlayerView(TXCloudVideoView view) {
    }

    public void setPlayListener(ITXLivePlayListener listener) {
        this.listener = listener;
    }

    /** Returns 0 when the stream starts, -1 for an empty URL. */
    public int startPlay(String url, int type) {
        // The type argument is ignored here; in LiteAV it names the stream's protocol, such as
        // RTMP or FLV.
        if (url == null || url.isEmpty()) {
            return -1;
        }
        this.url = url;
        resume();
        return 0;
    }

    public void resumeLive() {
        resume();
    }

    public void pause() {
        playing = false;
    }

    public void resume() {
        if (url != null && !playing) {
            playing = true;
            handler.post(() -> {
                if (playing && listener != null) {
                    listener.onPlayEvent(TXLiveConstants.PLAY_EVT_PLAY_BEGIN, new Bundle());
                }
            });
        }
    }

    public boolean isPlaying() {
        return playing;
    }

    public int stopPlay(boolean clearLastFrame) {
        playing = false;
        url = null;
        return 0;
    }
}
