// Stand-in for the Tencent IM SDK (v2 API): group queries. Written from the app's calls.
package com.tencent.imsdk.v2;

public class V2TIMGroupManager {
    /** Reports how many users have joined the group and not quit it. */
    public void getGroupOnlineMemberCount(String groupID, V2TIMValueCallback<Integer> callback) {
        V2TIMManager.getInstance().post(() -> callback.onSuccess(V2TIMManager.getInstance().members(groupID).size()));
    }
}
