// Stand-in for Tencent IM (a chat service; the served SDK is native and lacks these members).
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMGroupManager {
    /** A live room's group exists once its room id is known; a blank id names no group. */
    public void getGroupsInfo(List<String> groupIDList, V2TIMValueCallback<List<V2TIMGroupInfoResult>> callback) {
        if (!V2TIMManager.getInstance().isLoggedIn()) {
            callback.onError(6014, "not logged in");
            return;
        }
        List<V2TIMGroupInfoResult> out = new ArrayList<>();
        for (String id : groupIDList) {
            boolean known = id != null && !id.trim().isEmpty();
            out.add(new V2TIMGroupInfoResult(known ? 0 : 10010, known ? "OK" : "group not found"));
        }
        callback.onSuccess(out);
    }
}
