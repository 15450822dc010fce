// Stand-in for the Tencent IM SDK (v2 API): a user's profile (only passed along). Written from the app's calls.
package com.tencent.imsdk.v2;

public class V2TIMUserFullInfo {
}
