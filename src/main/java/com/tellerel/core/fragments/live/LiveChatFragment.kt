/*
 * Shows a live room's chat panel and, when the room has a game, a game card. The room's IM group
 * ID is the room's room_id. Before joining, the fragment registers a group listener for member
 * entry and dismissal. Only after the join succeeds does it add a simple message listener, which
 * sorts incoming group messages into the LiveChatAdapter list or onto LiveEventBus. Proxy is bound
 * to the layout for the gift, message and room-manager actions, and all outgoing text goes through
 * senMsg. Text that starts with "playwith#" carries either a gift chat line or a gift animation
 * descriptor, and onDestroyView removes both IM listeners.
 */
package com.tellerel.core.fragments.live

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.elvonex.core.beans.GiftUserInfo
import com.elvonex.core.beans.LiveRoomInfo
import com.elvonex.core.beans.RoomGift
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.toast
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tellerel.core.R
import com.tellerel.core.activities.live.LiveActivity
import com.tellerel.core.activities.GameDetailActivity1
import com.tellerel.core.databinding.FragmentLivechatBinding
import com.tellerel.core.databinding.ItemGroupchatMsgBinding
import com.tellerel.core.dialog.showLiveRoomManagerDialog
import com.tellerel.core.dialog.showSendGiftDialog
import com.tellerel.core.dialog.showSendMessageDialog
import com.tellerel.core.fragments.live.adapter.LiveChatAdapter
import com.tellerel.core.fragments.live.msgbean.MsgEntity
import com.tellerel.core.utils.setVisibility
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMGroupListener
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.component.fragments.BaseFragment

class LiveChatFragment : BaseFragment() {

    companion object {
        /**
         * The room info is stored under the key "LiveRoomInfo", which onViewCreated reads back, so
         * the fragment should be built through this factory.
         */
        fun newInstance(roomInfo: LiveRoomInfo): LiveChatFragment = LiveChatFragment().apply {
            arguments = Bundle().apply {
                putSerializable("LiveRoomInfo", roomInfo)
            }
        }
    }

    /**
     * Every access uses safe calls, so view work that runs without a binding is skipped instead of
     * failing.
     */
    private var bind: FragmentLivechatBinding? = null
    private var liveRoomInfo: LiveRoomInfo? = null
    private var adapter = LiveChatAdapter()
    /**
     * One instance is kept so that onDestroyView removes the same object that the join callback
     * added.
     */
    private var groupChatListener = VoiceRoomSimpleListener();
    /**
     * Set by joinGroup through also and stays null until then, so onDestroyView only removes a
     * group listener that was actually added.
     */
    private var groupListener: V2TIMGroupListener? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        bind = FragmentLivechatBinding.inflate(inflater)
        bind?.lifecycleOwner = requireActivity()
        bind?.proxy = Proxy()
        return bind?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must run before initChat and initGame, because both read liveRoomInfo for room_id,
        // text and game.
        liveRoomInfo = arguments?.getSerializable("LiveRoomInfo") as LiveRoomInfo?
        initChat()
        initGame()
    }

    /** The view's listeners go with it; onViewCreated adds them again for a new view. */
    override fun onDestroyView() {
        super.onDestroyView()
        V2TIMManager.getInstance().removeSimpleMsgListener(groupChatListener)
        groupListener?.let { V2TIMManager.getInstance().removeGroupListener(it) }
    }

    fun initGame() {
        val id = liveRoomInfo?.game?.id
        // The card is filled only when both the game and its id are present; otherwise its root is
        // hidden.
        if (liveRoomInfo?.game != null && id != null) {
            bind?.itemGame?.data = liveRoomInfo?.game
            // The label joins tuijianzhishu and type with two spaces, for example a value of 4 and
            // a type of RPG give "4  RPG".
            bind?.itemGame?.tvType?.text =
                "${liveRoomInfo?.game?.tuijianzhishu}  ${liveRoomInfo?.game?.type}"
            // A failing !! here, such as a null tuijianzhishu, is swallowed, so the rating and
            // download button stay unset while the card itself remains visible.
            try {
                bind?.itemGame?.rb?.setGrade(liveRoomInfo?.game?.tuijianzhishu!!)
                // The rating bar only displays the grade and cannot be changed by the user.
                bind?.itemGame?.rb?.isEnabled = false
                bind?.itemGame?.tvDown?.text = "下载主播\n同款游戏"
                bind?.itemGame?.tvDown?.setBackgroundResource(R.drawable.bg_border_white_radius_4dp)
                bind?.itemGame?.tvDown?.setOnClickListener {
                    GameDetailActivity1.start(requireContext(), liveRoomInfo?.game?.id!!)
                }
            } catch (e: Throwable) {
            }
        } else {
            bind?.itemGame?.root?.setVisibility(false)
        }
    }

    fun initChat() {
        joinGroup()
        // This joins the group whose ID is room_id, with an empty join message.
        V2TIMManager.getInstance().joinGroup(liveRoomInfo?.room_id, "", object : V2TIMCallback {
            override fun onSuccess() {
                Log.e("TUIUtils群聊", "onSuccess: ")
                // Incoming chat is only received after a successful join; if the join fails, the
                // list gets no group messages.
                V2TIMManager.getInstance().addSimpleMsgListener(groupChatListener);
            }

            override fun onError(code: Int, msg: String?) {
                Log.e("TUIUtils群聊", "onError:  $code   $msg")
                // IM callbacks may arrive off the main thread, so the toast is posted to the UI
                // thread.
                requireActivity().runOnUiThread { toast("进入失败，请重试") }
            }
        })
        bind?.revChat?.adapter = adapter
        // The header row shows the room's text in gray as the first item of the list. If text is
        // null, the header reads "null", because toString on a null receiver returns that string.
        val headerBinding = ItemGroupchatMsgBinding.inflate(layoutInflater)
        headerBinding.tvMsg.setTextColor(resources.getColor(R.color.font_99))
        headerBinding.tvMsg.text = liveRoomInfo?.text.toString()
        adapter.addHeaderView(headerBinding.root)
    }


    /**
     * Sends plain text to the room group at normal priority. The listener runs only on success,
     * and failures are logged and toasted. Nothing is added to the local list here; callers echo
     * their own lines through showImMsg.
     */
    fun senMsg(msg: String, listener: () -> Unit) {
        V2TIMManager.getInstance()
            .sendGroupTextMessage(msg, liveRoomInfo?.room_id,
                V2TIMMessage.V2TIM_PRIORITY_NORMAL, object : V2TIMValueCallback<V2TIMMessage> {
                    override fun onSuccess(p0: V2TIMMessage?) {
                        listener()
                    }

                    override fun onError(code: Int, desc: String?) {
                        Log.e("TUIUtils群聊", "senMsg ERROR :    CODE $code   MSG $desc")
                        requireActivity().runOnUiThread { toast("消息发送失败") }
                    }
                })
    }

    inner class Proxy {
        fun sendGift() {
            val room = liveRoomInfo
            if (room != null) {
                // The list is reset to the room's host alone, so the gift dialog always offers
                // that single recipient.
                users.clear()
                users.add(GiftUserInfo(room.live_uid, room.face, room.pet_name))
                // When a gift is chosen, two messages go out: a readable "giftName" chat line and
                // a "gift" animation descriptor. The descriptor carries icon when img_type is "0"
                // and img otherwise.
                requireActivity().showSendGiftDialog(
                    liveRoomInfo?.room_id!!,
                    users
                ) { userList, gift ->
                    val userIds = ArrayList<String>()
                    userIds.add(MMKVConsts.liveUid)
                    // The user's own profile is looked up by liveUid only to get the nickname for
                    // the local chat line.
                    V2TIMManager.getInstance().getUsersInfo(userIds, object :
                        V2TIMValueCallback<MutableList<out V2TIMUserFullInfo>> {
                        override fun onSuccess(ls: MutableList<out V2TIMUserFullInfo>?) {

                            // Each returned profile adds one local line and broadcasts one line,
                            // and each line uses the first profile's nickname.
                            ls?.forEach { u ->
                                val entity = MsgEntity()
                                entity.userName = ls[0].nickName
                                // Receivers split this text on '#' and show part 2. For example,
                                // "playwith#giftName#送 Rose  ×1" shows "送 Rose  ×1"; a gift name
                                // that contains '#' would be cut at that character.
                                entity.content = "playwith#giftName#送 ${gift.name}  ×1"
                                entity.userId = MMKVConsts.liveUid
                                entity.type = 0
                                showImMsg(entity)
                                senMsg(entity.content!!) {}
                            }

                        }

                        override fun onError(p0: Int, p1: String?) {
                        }
                    })
                    // Gift animation message: playwith#gift#<img_type>#<image>#<time>
                    senMsg(
                        "playwith#gift#${gift.img_type}#${
                            if (gift.img_type == "0") gift.icon else gift.img
                        }#${gift.time}"
                    ) {
                        // The local animation fires only after the descriptor is sent
                        // successfully, through the same "RoomGift" bus that the receive path
                        // uses.
                        LiveEventBus.get<RoomGift>("RoomGift").post(gift)
                    }
                }
            }
        }

        /**
         * Profile lookup and sending run side by side: the local echo is added once the nickname
         * arrives, even if the send later fails.
         */
        fun senMsg() {
            showSendMessageDialog(requireActivity(), "说点什么。。。") {
                val entity = MsgEntity()
                val userIds = ArrayList<String>()
                userIds.add(MMKVConsts.liveUid)
                V2TIMManager.getInstance().getUsersInfo(userIds, object :
                    V2TIMValueCallback<MutableList<out V2TIMUserFullInfo>> {
                    override fun onSuccess(p0: MutableList<out V2TIMUserFullInfo>?) {
                        Log.e("TAG", "onSuccess: ${p0?.get(0)?.customInfo}")
                        entity.userName = p0?.get(0)?.nickName
                        entity.content = it
                        entity.userId = MMKVConsts.liveUid
                        entity.type = 0
                        showImMsg(entity)
                    }

                    override fun onError(p0: Int, p1: String?) {
                    }
                })
                senMsg(it) {

                }
            }
        }

        fun sendGongNeng() {
            // Any result type other than 1 is ignored. Leaving the room requires the host activity
            // to be a LiveActivity.
            requireActivity().showLiveRoomManagerDialog(0) {
                // type 1 = leave the room
                if (it.type == 1) (requireActivity() as LiveActivity).exit()
            }
        }
    }

    fun joinGroup() {

        // Unlike the message listener, these callbacks do not compare groupID with room_id.
        V2TIMManager.getInstance().addGroupListener(object : V2TIMGroupListener() {
            override fun onMemberEnter(
                groupID: String?,
                memberList: MutableList<V2TIMGroupMemberInfo>?
            ) {
                memberList?.forEach {
                    val entity = MsgEntity()
                    entity.userId = it.userID
                    entity.userName = it.nickName
                    entity.content = "加入直播间"
                    entity.userIcon = it.faceUrl
                    // Join notices use type 7, while chat lines elsewhere use type 0.
                    entity.type = 7
                    adapter.addData(entity)
                    bind?.revChat?.scrollToPosition(adapter.itemCount - 1)
                }
            }

            override fun onGroupDismissed(groupID: String?, opUser: V2TIMGroupMemberInfo?) {
                super.onGroupDismissed(groupID, opUser)
                // If the group is dismissed, the hosting activity closes.
                requireActivity().finish()
            }
        }.also { groupListener = it })
    }

    /**
     * Callers include IM callbacks, so the list update and the scroll to the newest row are posted
     * to the UI thread.
     */
    fun showImMsg(entity: MsgEntity) {
        requireActivity().runOnUiThread {
            adapter.addData(entity)
            bind?.revChat?.scrollToPosition(adapter.itemCount - 1)
        }
    }

    private inner class VoiceRoomSimpleListener : V2TIMSimpleMsgListener() {
        override fun onRecvGroupTextMessage(
            msgID: String,
            groupID: String,
            sender: V2TIMGroupMemberInfo,
            text: String
        ) {
            Log.e(
                "TUIUtils群聊",
                "onRecvGroupTextMessage  im get text msg group:" + groupID + " userid :" + sender.userID + " text:" + text
            )
            // Messages from any other group are dropped.
            if (groupID != liveRoomInfo?.room_id) return
            if (text.startsWith("playwith#")) {
                if (text.startsWith("playwith#giftName#送")) {
                    try {
                        // For "playwith#giftName#送 Rose  ×1", split gives three parts, and part 2,
                        // "送 Rose  ×1", becomes the content of the line.
                        val s = text.split("#");
                        val entity = MsgEntity()
                        entity.userId = sender.userID
                        entity.userName = sender.nickName
                        entity.content = s[2]
                        entity.userIcon = sender.faceUrl
                        entity.type = 0
                        adapter.addData(entity)
                        bind?.revChat?.scrollToPosition(adapter.itemCount - 1)
                    } catch (e: Throwable) {
                    }
                } else {

                    try {
                        // For "playwith#gift#0#abc.png#3", img_type becomes "0", both icon and img
                        // become "abc.png", and time becomes 3. Fewer parts or a non-numeric time
                        // throw, and the message is silently dropped.
                        val s = text.split("#")
                        val roomGift = RoomGift()
                        roomGift.img_type = s[2]
                        roomGift.icon = s[3]
                        roomGift.img = s[3]
                        roomGift.time = s[4].toInt()
                        LiveEventBus.get<RoomGift>("RoomGift").post(roomGift)
                    } catch (e: Throwable) {
                    }
                }
            } else {
                // Text without the prefix is shown as an ordinary chat line from the sender.
                val entity = MsgEntity()
                entity.userId = sender.userID
                entity.userName = sender.nickName
                entity.content = text
                entity.userIcon = sender.faceUrl
                entity.type = 0
                adapter.addData(entity)
                bind?.revChat?.scrollToPosition(adapter.itemCount - 1)
            }
        }

        override fun onRecvGroupCustomMessage(
            msgID: String,
            groupID: String,
            sender: V2TIMGroupMemberInfo,
            customData: ByteArray
        ) {
            if (groupID != liveRoomInfo?.room_id) return
            // The bytes are decoded with the platform default charset, which is UTF-8 on Android.
            val s = String(customData)

            Log.e(
                "TUIUtils群聊",
                "onRecvGroupCustomMessage  im get text msg group:" + groupID + " userid :" + sender.userID + " msgID:" + msgID + "customData" + s
            )


            // Only this exact JSON text, with no added spaces, posts 1 to "closeRoom"; any other
            // payload is shown as a chat line.
            if ("{\"type\":\"close\"}" == s) {
                LiveEventBus.get<Any>("closeRoom").post(1)
            } else {

                val entity = MsgEntity()
                entity.userId = sender.userID
                entity.userName = sender.nickName
                entity.content = s
                entity.userIcon = sender.faceUrl
                entity.type = 0
                adapter.addData(entity)
                bind?.revChat?.scrollToPosition(adapter.itemCount - 1)
            }
        }
    }

    /**
     * The recipient list handed to the gift dialog; sendGift rebuilds it on every call.
     */
    var users: ArrayList<GiftUserInfo> = arrayListOf()
}
