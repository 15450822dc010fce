// Stand-in for the Tencent LiteAV SDK: the cache settings of the VOD player. The stand-in player
// keeps no cache, so they are only held. Written from the app's calls.
package com.tencent.rtmp;

public class TXVodPlayConfig {
    private String cacheFolderPath;
    private int maxCacheItems;

    public void setCacheFolderPath(String path) {
        cacheFolderPath = path;
    }

    public void setMaxCacheItems(int count) {
        maxCacheItems = count;
    }
}
