// Stand-in for the Tencent LiteAV SDK: the events of a TXLivePlayer, written from the app's calls.
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXLivePlayListener {
    void onPlayEvent(int event, Bundle param);

    void onNetStatus(Bundle status);
}
