// Stand-in for Tencent IM (a chat service; the served SDK is native and lacks these members).
// In-process: one logged-in user, the groups it has joined with their members, and the listeners
// that hear group messages and member changes. Messages from this user reach the listeners of the
// groups' other members only (a sender doesn't hear its own messages), and
// receiveGroupMessage lets another member's message arrive.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One process-wide instance keeps the data under its own lock, calls callbacks on the caller's
 * thread and posts listener events to the main thread.
 */
public abstract class V2TIMManager {
    private static final V2TIMManager INSTANCE = new V2TIMManager() {};
    private static final V2TIMGroupManager GROUPS = new V2TIMGroupManager();

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, V2TIMUserFullInfo> users = new HashMap<>();
    private final Map<String, Set<String>> groups = new LinkedHashMap<>();
    private final List<V2TIMSimpleMsgListener> msgListeners = new CopyOnWriteArrayList<>();
    private final List<V2TIMGroupListener> groupListeners = new CopyOnWriteArrayList<>();
    private String loginUser = "";
    private int nextMsg = 1;

    public static V2TIMManager getInstance() { return INSTANCE; }

    public static V2TIMGroupManager getGroupManager() { return GROUPS; }

    /**
     * Takes only a user ID and cannot fail, unlike the SDK's login, which takes a signature and a
     * callback.
     */
    public synchronized void login(String userID) {
        loginUser = userID;
        user(userID);
    }

    public synchronized void logout() { loginUser = ""; }

    public synchronized boolean isLoggedIn() { return !loginUser.isEmpty(); }

    public synchronized String getLoginUser() { return loginUser; }

    private V2TIMUserFullInfo user(String id) {
        V2TIMUserFullInfo info = users.get(id);
        if (info == null) {
            info = new V2TIMUserFullInfo();
            info.setUserID(id);
            info.setNickname(id);
            users.put(id, info);
        }
        return info;
    }

    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        V2TIMGroupMemberInfo me;
        synchronized (this) {
            if (loginUser.isEmpty()) { callback.onError(6014, "not logged in"); return; }
            if (groupID == null || groupID.trim().isEmpty()) { callback.onError(10010, "group not found"); return; }
            Set<String> members = groups.get(groupID);
            // Joining a group that does not exist yet creates it, where the real service rejects
            // an unknown group ID.
            if (members == null) groups.put(groupID, members = new LinkedHashSet<>());
            members.add(loginUser);
            me = new V2TIMGroupMemberInfo(user(loginUser));
        }
        callback.onSuccess();
        List<V2TIMGroupMemberInfo> entered = Collections.singletonList(me);
        main.post(() -> { for (V2TIMGroupListener l : groupListeners) l.onMemberEnter(groupID, new ArrayList<>(entered)); });
    }

    public void quitGroup(String groupID, V2TIMCallback callback) {
        synchronized (this) {
            Set<String> members = groups.get(groupID);
            if (members == null || !members.remove(loginUser)) { callback.onError(10007, "not a member"); return; }
        }
        callback.onSuccess();
    }

    public void addSimpleMsgListener(V2TIMSimpleMsgListener listener) { msgListeners.add(listener); }

    public void removeSimpleMsgListener(V2TIMSimpleMsgListener listener) { msgListeners.remove(listener); }

    public void addGroupListener(V2TIMGroupListener listener) { groupListeners.add(listener); }

    public void removeGroupListener(V2TIMGroupListener listener) { groupListeners.remove(listener); }

    public String sendGroupTextMessage(String text, String groupID, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        V2TIMMessage msg;
        synchronized (this) {
            Set<String> members = groups.get(groupID);
            if (loginUser.isEmpty() || members == null || !members.contains(loginUser)) {
                callback.onError(10007, "not a member of " + groupID);
                return "";
            }
            msg = new V2TIMMessage("msg" + nextMsg++, groupID, loginUser, text);
        }
        // The message only goes back to the sender's callback, and no member or listener receives
        // it; incoming messages arrive only through receiveGroupMessage.
        callback.onSuccess(msg);
        return msg.getMsgID();
    }

    /** Another member's message reaches this client's listeners (text, or custom data). */
    public void receiveGroupMessage(String groupID, String senderID, String text, boolean custom) {
        V2TIMGroupMemberInfo sender;
        String id;
        synchronized (this) {
            sender = new V2TIMGroupMemberInfo(user(senderID));
            id = "msg" + nextMsg++;
        }
        main.post(() -> {
            for (V2TIMSimpleMsgListener l : msgListeners) {
                if (custom) l.onRecvGroupCustomMessage(id, groupID, sender, text.getBytes(StandardCharsets.UTF_8));
                else l.onRecvGroupTextMessage(id, groupID, sender, text);
            }
        });
    }

    public void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        List<V2TIMUserFullInfo> out = new ArrayList<>();
        synchronized (this) {
            for (String id : userIDList) out.add(user(id));
        }
        callback.onSuccess(out);
    }

    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        synchronized (this) {
            if (loginUser.isEmpty()) { callback.onError(6014, "not logged in"); return; }
            V2TIMUserFullInfo me = user(loginUser);
            if (info.getNickName() != null) me.setNickname(info.getNickName());
            if (info.getFaceUrl() != null) me.setFaceUrl(info.getFaceUrl());
            me.getCustomInfo().putAll(info.getCustomInfo());
        }
        callback.onSuccess();
    }
}
