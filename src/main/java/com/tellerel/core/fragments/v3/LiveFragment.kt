/*
 * Shows live rooms in a two-column grid, loading them one page at a time from
 * LiveRequest.getLiveList. Pull-to-refresh and the first load both start again at page 1, and the
 * adapter's load-more module asks for the pages after it. All three paths share the page counter
 * mP. A tap on a room runs a chain of callbacks: fetch the live user's IM credentials, log in with
 * TUILogin, check that the room is live, look up its group by room_id, and only then open
 * LiveActivity. For one package name, the fixed rooms in currentData are added after each first
 * page; init fills them before any list request is sent.
 */
package com.tellerel.core.fragments.v3

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elvonex.core.beans.LiveRoomBean
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.requests.LiveRequest
import com.elvonex.core.toast
import com.tellerel.core.MyApplication
import com.tellerel.core.R
import com.tellerel.core.activities.LoginActivity
import com.tellerel.core.activities.live.LiveActivity
import com.tellerel.core.databinding.FragmentLiveBinding
import com.tellerel.core.databinding.ItemFragmentLiveBinding
import com.tellerel.core.fragments.BaseFragment
import com.tellerel.core.utils.internalStartActivity
import com.tellerel.core.utils.startLogin
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMGroupInfoResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.TUILogin

class LiveFragment : BaseFragment() {
    /**
     * Set in onCreateView and null before then; onViewCreated runs init only when this binding
     * exists.
     */
    private var bind: FragmentLiveBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with the fragment's own layoutInflater rather than the inflater argument, and
        // passes no container; the fragment manager adds the returned root.
        bind = FragmentLiveBinding.inflate(layoutInflater)
        return bind?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bind?.let { init(it) }
    }

    private val list = arrayListOf("1","2")

    /**
     * Binds each LiveRoomBean into the item layout. Implementing LoadMoreModule gives it the
     * loadMoreModule that init uses for paging.
     */
    inner class Adapter:BaseQuickAdapter<LiveRoomBean, BaseDataBindingHolder<ItemFragmentLiveBinding>>(R.layout.item_fragment_live),
        LoadMoreModule {
        override fun convert(
            holder: BaseDataBindingHolder<ItemFragmentLiveBinding>,
            item: LiveRoomBean
        ) {
            holder.dataBinding?.data = item
            // A room counts as live when status is "1" or room_id is not blank. For example, a
            // room with status "0" and room_id "3" still gets the live label.
            if (item.status=="1" || !item.room_id.isNullOrBlank()){
                holder.dataBinding?.tvLiveState?.text = "直播中"
                // A null tint leaves the layout's own background colour showing.
                holder.dataBinding?.tvLiveState?.backgroundTintList = null
            }else{
                holder.dataBinding?.tvLiveState?.text = "未直播"
                // Both branches set the text and the tint because item views are reused, so a
                // recycled view would otherwise keep the previous room's state.
                holder.dataBinding?.tvLiveState?.backgroundTintList = ColorStateList.valueOf(
                    Color.parseColor("#575656")
                )
            }
            holder.itemView.setOnClickListener {
                // Both flags must be true before any request is made; otherwise the tap only shows
                // the configuration toast in the else branch.
                if (MMKVConsts.imOpen && MyApplication.conIM) {
                    // The result supplies live_uid and live_sign for TUILogin. A null result ends
                    // the tap with no message.
                    LiveRequest.getLiveUserUid {
                        if (it != null) {
                            TUILogin.login(it.live_uid, it.live_sign, object : V2TIMCallback {
                                override fun onSuccess() {
                                    if (startLogin()) {
                                        // imOpen is read again here, after the asynchronous login
                                        // has returned.
                                        if (!MMKVConsts.imOpen) {
                                            toast("未配置直播参数")
                                            return
                                        }
                                        // This is the reverse of the label rule in convert: only a
                                        // room with status other than "1" and a blank room_id is
                                        // refused. For example, status "0" with room_id "" shows
                                        // the not-started toast.
                                        if (item.status != "1" && item.room_id.isNullOrBlank()) {
                                            toast("该房间暂未开播")
                                            return
                                        }
                                        // Asks the IM group manager about the single group named
                                        // by room_id; the room opens only if that lookup reports
                                        // success.
                                        V2TIMManager.getGroupManager().getGroupsInfo(
                                            arrayListOf(item.room_id),
                                            object : V2TIMValueCallback<List<V2TIMGroupInfoResult>> {
                                                override fun onSuccess(p0: List<V2TIMGroupInfoResult>?) {
                                                    if (p0 != null) {
                                                        Log.e(
                                                            "TUIUtils群聊",
                                                            "onSuccess: " + p0[0].resultCode + p0[0].resultMessage
                                                        )
                                                        // Only the first result is read, since one id was
                                                        // requested. A null list does nothing at all.
                                                        if (p0[0].resultCode == 0) {
                                                            // The elvis return leaves the callback without
                                                            // opening anything once the fragment no longer has
                                                            // an activity.
                                                            LiveActivity.start(
                                                                activity ?: return,
                                                                item.room_id
                                                            )
                                                        } else {
                                                            toast("进入直播间失败")
                                                        }
                                                    }
                                                }

                                                override fun onError(p0: Int, p1: String?) {
                                                    Log.e(
                                                        "TUIUtils群聊", "onError: " + p0
                                                                + "   " + p1
                                                    )
                                                    // A failed group lookup is treated as an expired
                                                    // login. The stored uid is cleared, then
                                                    // LoginActivity is started if an activity is still
                                                    // attached.
                                                    toast("登录失效，请重新登录")
                                                    MMKVConsts.uid = ""

                                                    internalStartActivity(activity ?: return, LoginActivity::class.java, arrayOf())
                                                }
                                            })
                                    }
                                }

                                // A TUILogin failure is only logged; the user sees nothing.
                                override fun onError(p0: Int, p1: String?) {
                                    Log.e(
                                        "TUIUtils聊天", "onError: " + p0
                                                + "  " + p1
                                    )
                                }
                            })
                        }
                    }
                } else {
                    toast("未配置直播参数")
                }
            }
        }
    }
    /**
     * One adapter instance is shared by the RecyclerView, the refresh callback, the first load and
     * the load-more callback.
     */
    val adapter = Adapter()
    /**
     * The page number, counted from 1. Load-more raises it before each request, and refresh and
     * the first load reset it to 1.
     */
    var mP = 1
    fun init(binding: FragmentLiveBinding) {
        setCurrentData()

        binding.rev.apply {
            layoutManager = GridLayoutManager(requireContext(),2)
            adapter = this@LiveFragment.adapter
            this@LiveFragment.adapter.loadMoreModule.apply {
                // The page is raised before the request. For example, with max_p 3, page 1 loads
                // first, then pages 2 and 3; at 3 the check mP >= max_p calls loadMoreEnd and
                // stops further requests.
                setOnLoadMoreListener {
                    mP++
                    LiveRequest.getLiveList(mP) {
                        if (it != null) {
                            // addData appends the new page after the rows already shown.
                            this@LiveFragment.adapter.addData(it.data)
                            this@LiveFragment.adapter.loadMoreModule.loadMoreComplete()
                            if (mP >= it.max_p) {
                                this@LiveFragment.adapter.loadMoreModule.loadMoreEnd(true)
                            }
                        } else {
                            // A failed page is given back, so the retry footer asks for it again.
                            mP--
                            this@LiveFragment.adapter.loadMoreModule.loadMoreFail()
                        }
                    }
                }
            }
        }


        binding.swipe.setOnRefreshListener {
            mP =1
            LiveRequest.getLiveList(
                mP
            ){
                // The spinner is stopped before the result is checked, so it also stops when the
                // request fails.
                binding.swipe.isRefreshing = false
                // The first page replaces the whole list, so rows from later pages are dropped and
                // the counter matches again.
                adapter.setNewInstance(it?.data)
                // Sample rooms are shown only in this app build
                if (activity?.packageName=="a94hwan.bjkyzh.star"){
                    adapter.addData(currentData)
                }
                // A failed request still shows the sample rooms, but the load-more state is left
                // as it was.
                if (it == null) return@getLiveList

                adapter.loadMoreModule.loadMoreComplete()
                // If the first page is already the last one (max_p 1), load-more is ended straight
                // away.
                if (mP >= it.max_p) {
                    adapter.loadMoreModule.loadMoreEnd(true)
                }
            }
        }

        // The first load takes the same steps as refresh, except for the spinner. It runs after
        // both listeners are installed.
        mP =1
        LiveRequest.getLiveList(
            mP
        ){
            adapter.setNewInstance(it?.data)
            if (activity?.packageName=="a94hwan.bjkyzh.star"){
                adapter.addData(currentData)
            }
            if (it == null) return@getLiveList

            adapter.loadMoreModule.loadMoreComplete()
            if (mP >= it.max_p) {
                adapter.loadMoreModule.loadMoreEnd(true)
            }
        }

    }

    companion object {
        /**
         * The arguments Bundle is empty, and nothing in this fragment reads it.
         */
        fun newInstance(): LiveFragment {
            val args = Bundle()
            val fragment = LiveFragment()
            fragment.arguments = args
            return fragment
        }
    }
    /**
     * Holds the sample rooms added after the first page. All have status "0" but a non-blank
     * room_id, so convert labels them live, and a tap goes on to the group lookup.
     */
    val currentData = mutableListOf<LiveRoomBean>()

    // Fills currentData with fixed sample rooms
    fun setCurrentData(){
        // A recreated view fills it again, so the rooms of the earlier view are dropped first.
        currentData.clear()
        val bean = LiveRoomBean(
            room_id = "1",
            image = "https://img.live-cdn.example/2/20220630/zhibo_1.jpg",
            title = "全武器教学，带萌新过任务",
            nickname = "主播甲",
            status = "0"
        )
        val bean1 = LiveRoomBean(
            room_id = "1",
            image = "https://img.live-cdn.example/2/20220630/zhibo_2.jpg",
            title = "搞起来！！播各种游戏",
            nickname = "主播乙",
            status = "0"
        )
        val bean2 = LiveRoomBean(
            room_id = "2",
            image = "https://img.live-cdn.example/2/20220630/zhibo_3.webp",
            title = "2k画质线上大镖客",
            nickname = "主播丙",
            status = "0"
        )
        val bean3 = LiveRoomBean(
            room_id = "3",
            image = "https://img.live-cdn.example/2/20220630/zhibo_4.webp",
            title = "新服0606PVP，领跑全服",
            nickname = "主播丁",
            status = "0"
        )
        val bean4 = LiveRoomBean(
            room_id = "4",
            image = "https://img.live-cdn.example/2/20220630/zhibo_5.webp",
            title = "德棍白给日记",
            nickname = "主播戊",
            status = "0"
        )
        val bean5 = LiveRoomBean(
            room_id = "5",
            image = "https://img.live-cdn.example/2/20220630/zhibo_6.webp",
            title = "4倍了，冲呀兄弟们",
            nickname = "主播己",
            status = "0"
        )
        val bean6 = LiveRoomBean(
            room_id = "5",
            image = "https://img.live-cdn.example/2/20220630/zhibo_7.webp",
            title = "超高返利，白送648！",
            nickname = "主播庚",
            status = "0"
        )
        val bean7 = LiveRoomBean(
            room_id = "6",
            image = "https://img.live-cdn.example/2/20220630/zhibo_8.webp",
            title = "工会招主播招兄弟带升级",
            nickname = "主播辛",
            status = "0"
        )
        val bean8 = LiveRoomBean(
            room_id = "7",
            image = "https://img.live-cdn.example/2/20220630/zhibo_9.webp",
            title = "欢迎来到我的直播间~",
            nickname = "主播壬",
            status = "0"
        )
        val bean9 = LiveRoomBean(
            room_id = "2",
            image = "https://img.live-cdn.example/2/20220630/zhibo_10.webp",
            title = "开饭啦！",
            nickname = "主播癸",
            status = "0"
        )
        // The rooms are added in this order, so they follow the fetched page in the same order.
        currentData.add(bean)
        currentData.add(bean1)
        currentData.add(bean2)
        currentData.add(bean3)
        currentData.add(bean4)
        currentData.add(bean5)
        currentData.add(bean6)
        currentData.add(bean7)
        currentData.add(bean8)
        currentData.add(bean9)
    }
}
