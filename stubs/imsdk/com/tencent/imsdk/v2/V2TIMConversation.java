// Stand-in for the Tencent IM SDK (v2 API): a conversation (only passed along). Written from the app's calls.
package com.tencent.imsdk.v2;

public class V2TIMConversation {
}
