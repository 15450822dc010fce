// Stand-in for the Tencent LiteAV SDK: a plain player clock over a local media file or an http(s)
// URL. It reads a file's length (MediaMetadataRetriever), and a URL's from its media fragment
// "#t=start,end" (seconds; the stand-in server gives each section's URL one), and reports prepared,
// first frame, begin, progress once a second of play time (scaled by the rate) and end through
// ITXVodPlayListener; it draws nothing. Written from the app's calls.
package com.tencent.rtmp;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.rtmp.ui.TXCloudVideoView;

import java.io.File;

public class TXVodPlayer {
    private static final int PREPARED = TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED, FIRST_FRAME = TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME,
            BEGIN = TXLiveConstants.PLAY_EVT_PLAY_BEGIN, PROGRESS = TXLiveConstants.PLAY_EVT_PLAY_PROGRESS,
            END = TXLiveConstants.PLAY_EVT_PLAY_END, FAIL = TXLiveConstants.PLAY_ERR_NET_DISCONNECT;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ITXVodPlayListener listener;
    private float rate = 1;
    private long positionMs;
    private long durationMs;
    private boolean playing;
    private boolean autoPlay = true;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            positionMs = Math.min(durationMs, positionMs + (long) (1000 * rate));
            event(PROGRESS);
            if (positionMs >= durationMs) {
                playing = false;
                event(END);
            } else {
                handler.postDelayed(this, 1000);
            }
        }
    };

    public TXVodPlayer(Context context) {
    }

    public void setPlayerView(TXCloudVideoView view) {
    }

    public void setVodListener(ITXVodPlayListener listener) {
        this.listener = listener;
    }

    public void setRate(float rate) {
        this.rate = rate;
    }

    /** Returns 0 when the file can be played, -1 otherwise (a FAIL event follows). */
    public int startPlay(String path) {
        stopPlay(true);
        if (path != null && path.startsWith("file://")) {
            path = path.substring("file://".length());
        }
        if (path != null && (path.startsWith("http://") || path.startsWith("https://"))) {
            return startUrl(Uri.parse(path));
        }
        if (path == null || !new File(path).isFile()) {
            event(FAIL);
            return -1;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            durationMs = duration == null ? 0 : Long.parseLong(duration);
        } catch (RuntimeException e) {
            durationMs = 0;
        }
        event(PREPARED);
        event(FIRST_FRAME);
        event(BEGIN);
        resume();
        return 0;
    }

    /** A URL plays when its media fragment names the clip's end: "#t=end" or "#t=start,end". */
    private int startUrl(Uri uri) {
        String fragment = uri.getFragment();
        if (fragment == null || !fragment.startsWith("t=")) {
            event(FAIL);
            return -1;
        }
        String[] range = fragment.substring(2).split(",");
        try {
            double start = range.length > 1 && !range[0].isEmpty() ? Double.parseDouble(range[0]) : 0;
            durationMs = (long) (Double.parseDouble(range[range.length - 1]) * 1000);
            positionMs = Math.min(durationMs, (long) (start * 1000));
        } catch (NumberFormatException e) {
            event(FAIL);
            return -1;
        }
        event(PREPARED);
        event(FIRST_FRAME);
        event(BEGIN);
        if (autoPlay) {
            resume();
        }
        return 0;
    }

    /**
     * The config is dropped here; the LiteAV player applies its cache folder and item limit.
     */
    public void setConfig(TXVodPlayConfig config) {
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    /**
     * The mode is ignored here; in LiteAV it sets how the picture is scaled to fit the view.
     */
    public void setRenderMode(int mode) {
    }

    public boolean isPlaying() {
        return playing;
    }

    public void pause() {
        playing = false;
        handler.removeCallbacks(tick);
    }

    public void resume() {
        if (!playing) {
            playing = true;
            handler.postDelayed(tick, 1000);
        }
    }

    public void seek(float seconds) {
        positionMs = Math.max(0, Math.min(durationMs, (long) (seconds * 1000)));
        event(PROGRESS);
    }

    public void stopPlay(boolean clearLastFrame) {
        pause();
        positionMs = 0;
    }

    private void event(int event) {
        if (listener == null) {
            return;
        }
        Bundle param = new Bundle();
        param.putInt(TXLiveConstants.EVT_PLAY_PROGRESS, (int) (positionMs / 1000));
        param.putInt(TXLiveConstants.EVT_PLAY_DURATION, (int) (durationMs / 1000));
        listener.onPlayEvent(this, event, param);
    }
}
