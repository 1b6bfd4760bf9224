/*
 * Builds and shows a bottom dialog for sending a gift: a horizontal recipient strip, gift tabs, a
 * 1 to 99 count picker and the balance. getView wires every listener up front, while the gift tabs
 * and the balance are filled in by two LiveRequest callbacks. The chosen gift for each tab is
 * shared through MMKVConsts.selectGiftList, which is reset when the tabs load and read by pager
 * index on send. Checks are stored on the caller's GiftUserInfo objects, which go back to the
 * listener after a successful send.
 */
package com.tellerel.core.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.tabs.TabLayoutMediator
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.elvonex.core.beans.GiftUserInfo
import com.elvonex.core.beans.RoomGift
import com.elvonex.core.dao.GlobalKeys
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.requests.LiveRequest
import com.elvonex.core.toast
import com.tellerel.core.activities.BrowserActivity
import com.tellerel.core.databinding.TrtcvoiceroomDialogSendGiftBinding
import com.tellerel.core.utils.ViewUtils
import com.tellerel.core.utils.setVisibility
import com.tellerel.core.utils.startActivity
import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.dialog.DialogLayer

/**
 * Replaced by each call; the send callback dismisses whichever dialog is stored when the request
 * returns.
 */
private var dialog: DialogLayer? = null
@SuppressLint("NotifyDataSetChanged")
fun Activity.showSendGiftDialog(roomId:String,users:ArrayList<GiftUserInfo>,listener:(ArrayList<GiftUserInfo>, RoomGift) -> Unit) {
    dialog = AnyLayer.dialog(this)
    dialog!!.contentView(getView(this,roomId,users,listener))
        .backgroundDimDefault()
        .gravity(Gravity.BOTTOM)
        // swipe direction: bottom
        .swipeDismiss(8)
        .onClickToDismiss(android.R.id.text1)
        .show()

}
/**
 * Shared with UserInfoAdapter, which adjusts it on each tap; it is reset to 0 on every getView
 * call.
 */
internal var selectUserCount = 0

@SuppressLint("SetTextI18n")
private fun getView(
    activity: Activity,
    roomId: String,
    users: ArrayList<GiftUserInfo>,
    listener: (ArrayList<GiftUserInfo>, RoomGift) -> Unit
): ConstraintLayout {
    val binding = TrtcvoiceroomDialogSendGiftBinding.inflate(activity.layoutInflater)
    selectUserCount = 0
    binding.rvUsers.apply {
        val adapter = UserInfoAdapter(users)
        layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        this.adapter = adapter
        // Checks everyone, sets the count to the list size and redraws all rows.
        binding.btCheckAll.setOnClickListener {
            users.forEach {
                it.isCheck = true
                selectUserCount = users.size
            }
            adapter.notifyDataSetChanged()
        }
    }
    // Runs when the tab data arrives; until then the pager is empty and the send button has no
    // click handler.
    LiveRequest.roomGift(roomId) {
        val roomGift = this
        val selectGifts = ArrayList<RoomGift>()
        for (i in roomGift){
            selectGifts.add(RoomGift())
        }
        // Stores one default entry per tab so the list index matches the pager position read in
        // the send handler; this overwrites any choice left from an earlier dialog.
        MMKVConsts.selectGiftList = JSONObject.toJSONString(selectGifts)
        binding.viewPager.adapter = ViewPagerAdapter(activity as FragmentActivity, roomGift)
        with(binding.tabLayout) {
            TabLayoutMediator(this, binding.viewPager) { tab, position ->
                tab.text = roomGift[position].title
            }.attach()
        }
        binding.tvSend.setOnClickListener {

            val type=object : TypeToken<ArrayList<RoomGift>>(){}.type
            val gson = Gson()
            // Re-parsed on each tap; the entry at the visible tab's index is the one sent.
            val selectGift: RoomGift = gson.fromJson<ArrayList<RoomGift>>(
                MMKVConsts.selectGiftList, type
            )[binding.viewPager.currentItem]

            // An id of 0 counts as no gift chosen on this tab, so only a toast is shown and
            // nothing is sent.
            if (selectGift.id==0){
                "请选择礼物".toast()
            }else{
                // The gift goes to every checked user (ids joined by commas), or to users[0] when
                // none is checked. Count text holds 1 to 99 when set by the picker.
                LiveRequest.roomGiftSend(
                    roomGift[binding.viewPager.currentItem].type,
                    selectGift.id,
                    users.filter { it.isCheck }.ifEmpty { users.take(1) }.joinToString(",") { it.userId },
                    roomId,
                    binding.tvCount.text.toString().toInt()
                ) {
                    Log.e("getView: ", selectGift.toString())
                    listener(users, selectGift)
                    dialog?.dismiss()
                }
            }

        }
    }
    // Shows the balance from the response and only then enables the top-up link, which opens
    // BrowserActivity with the url from the same response.
    LiveRequest.yuE {
        binding.tvZuanshi.text = coin.toString()
        binding.tvCharge.setOnClickListener {

            activity.startActivity<BrowserActivity>(
                GlobalKeys.TITLE to "钻石充值",
                GlobalKeys.LINK to url
            )
        }
    }
    binding.tvCount.setOnClickListener {
        if (binding.rvCount.visibility == View.GONE) {
            binding.rvCount.setVisibility(true)
        } else {
            binding.rvCount.setVisibility(false)
        }
    }
    // Fixed choices 1 to 99; picking one writes it into tvCount, which the send handler parses as
    // the amount.
    val list = ArrayList<Int>()
    for (i in 1..99) {
        list.add(i)
    }
    binding.rvCount.adapter =
        object : BaseQuickAdapter<Int, BaseViewHolder>(android.R.layout.simple_list_item_1, list) {
            override fun convert(holder: BaseViewHolder, item: Int) {
                holder.getView<TextView>(android.R.id.text1).apply {
                    gravity = Gravity.CENTER
                    text = item.toString()
                    height = ViewUtils.getDp(40)
                    setOnClickListener {
                        binding.tvCount.text = item.toString()
                        binding.rvCount.setVisibility(false)
                    }
                }
            }

        }
    return binding.root
}
