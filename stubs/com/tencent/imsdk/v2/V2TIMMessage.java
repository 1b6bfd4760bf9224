// Stand-in for Tencent IM (a chat service; the served SDK is native and lacks these members).
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    public static final int V2TIM_PRIORITY_NORMAL = 2;

    private final String msgID;
    private final String groupID;
    private final String sender;
    private final String text;

    V2TIMMessage(String msgID, String groupID, String sender, String text) {
        this.msgID = msgID;
        this.groupID = groupID;
        this.sender = sender;
        this.text = text;
    }

    public String getMsgID() { return msgID; }

    public String getGroupID() { return groupID; }

    public String getSender() { return sender; }

    public String getText() { return text; }
}
