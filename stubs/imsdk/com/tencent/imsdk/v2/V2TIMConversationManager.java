// Stand-in for the Tencent IM SDK (v2 API): conversations. Written from the app's calls.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMConversationManager {
    private V2TIMConversationListener listener;

    /** Answers one conversation per id asked for. */
    public void getConversationList(List<String> conversationIDList, V2TIMValueCallback<List<V2TIMConversation>> callback) {
        List<V2TIMConversation> list = new ArrayList<>();
        for (String id : conversationIDList) {
            list.add(new V2TIMConversation());
        }
        V2TIMManager.getInstance().post(() -> callback.onSuccess(list));
    }

    public void setConversationListener(V2TIMConversationListener listener) {
        this.listener = listener;
    }
}
