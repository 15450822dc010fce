// Stand-in for the Tencent IM SDK (v2 API): a group's id and online count. Written from the app's calls.
package com.tencent.imsdk.v2;

public class V2TIMGroupInfo {
    private String groupID;
    private int onlineCount;

    public String getGroupID() {
        return groupID;
    }

    public int getOnlineCount() {
        return onlineCount;
    }
}
