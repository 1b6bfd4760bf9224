// Stand-in for Tencent IM (a chat service; the served SDK is native and lacks these members).
package com.tencent.imsdk.v2;

import java.util.HashMap;

public class V2TIMUserFullInfo {
    private String userID = "";
    private String nickName = "";
    private String faceUrl = "";
    private final HashMap<String, byte[]> customInfo = new HashMap<>();

    public String getUserID() { return userID; }

    void setUserID(String userID) { this.userID = userID; }

    public String getNickName() { return nickName; }

    public String getNickname() { return nickName; }

    public void setNickname(String nickName) { this.nickName = nickName; }

    public String getFaceUrl() { return faceUrl; }

    public void setFaceUrl(String faceUrl) { this.faceUrl = faceUrl; }

    public HashMap<String, byte[]> getCustomInfo() { return customInfo; }
}
