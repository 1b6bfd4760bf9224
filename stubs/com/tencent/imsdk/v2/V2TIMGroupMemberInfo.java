// Stand-in for Tencent IM (a chat service; the served SDK is native and lacks these members).
package com.tencent.imsdk.v2;

public class V2TIMGroupMemberInfo {
    private final V2TIMUserFullInfo user;

    V2TIMGroupMemberInfo(V2TIMUserFullInfo user) { this.user = user; }

    public String getUserID() { return user.getUserID(); }

    public String getNickName() { return user.getNickName(); }

    public String getFaceUrl() { return user.getFaceUrl(); }
}
