// Stand-in for the Tencent IM SDK (v2 API): conversation changes. Written from the app's calls.
package com.tencent.imsdk.v2;

import java.util.List;

public abstract class V2TIMConversationListener {
    public void onConversationChanged(List<V2TIMConversation> conversationList) {
    }
}
