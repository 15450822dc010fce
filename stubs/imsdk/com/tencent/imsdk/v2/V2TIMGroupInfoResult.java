// Stand-in for the Tencent IM SDK (v2 API): the answer for one group's info. Written from the app's calls.
package com.tencent.imsdk.v2;

public class V2TIMGroupInfoResult {
    private V2TIMGroupInfo groupInfo;

    public V2TIMGroupInfo getGroupInfo() {
        return groupInfo;
    }
}
