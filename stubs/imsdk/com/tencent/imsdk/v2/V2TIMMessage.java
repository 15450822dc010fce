// Stand-in for the Tencent IM SDK (v2 API): a sent message. Written from the app's calls.
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    public static final int V2TIM_PRIORITY_NORMAL = 2;
}
