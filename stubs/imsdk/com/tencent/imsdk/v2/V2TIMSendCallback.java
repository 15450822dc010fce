// Stand-in for the Tencent IM SDK (v2 API): the result of sending a message. Written from the app's calls.
package com.tencent.imsdk.v2;

public interface V2TIMSendCallback<T> extends V2TIMValueCallback<T> {
    void onProgress(int progress);
}
