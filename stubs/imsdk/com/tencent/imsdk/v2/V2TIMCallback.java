// Stand-in for the Tencent IM SDK (v2 API): the result of a call without a value. Written from the app's calls.
package com.tencent.imsdk.v2;

public interface V2TIMCallback {
    void onSuccess();

    void onError(int code, String desc);
}
