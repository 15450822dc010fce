// Stand-in for the Tencent IM SDK (v2 API): the result of a call with a value. Written from the app's calls.
package com.tencent.imsdk.v2;

public interface V2TIMValueCallback<T> {
    void onSuccess(T t);

    void onError(int code, String desc);
}
