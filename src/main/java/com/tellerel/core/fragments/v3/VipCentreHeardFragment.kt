/*
 * Shows one category of VIP header items, chosen by an integer type passed in the fragment
 * arguments, as a plain list with the header and refresh turned off. onViewCreated reads the type,
 * attaches the adapter and calls getData. getData gives the same ArrayList from
 * VipImpl.getVipHeader to both gifts and the adapter. The adapter styles each row from its
 * is_peidai flag and the type. Its action button calls VipImpl.setVipHeaderItem, and a non-null
 * reply rewrites the flags in that shared list, redraws the affected rows and, for types 1 and 4,
 * posts the new image on a LiveEventBus channel.
 */
package com.tellerel.core.fragments.v3

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elvonex.core.beans.VipCentreGift
import com.elvonex.core.impls.VipImpl
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tellerel.core.R
import com.tellerel.core.databinding.ItemVipcentreContentHeaderBinding
import com.tellerel.core.fragments.BaseFragment
import com.tellerel.core.utils.setVisibility

/**
 * If the fragment is created without arguments, type becomes null, and that null is what both
 * VipImpl calls receive.
 */
class VipCentreHeardFragment : BaseFragment() {

    /**
     * Holds the list last given to the adapter, and is the list the click handler rewrites; it
     * starts empty and is replaced only by a non-null getVipHeader result.
     */
    private var gifts: ArrayList<VipCentreGift>? = arrayListOf()
    /**
     * Read on every bind and click. A value of 2 hides and disables the action button, and 1 or 4
     * picks the LiveEventBus channel used for a change.
     */
    var type: Int? = 0
    private var type1: Int = 0

    companion object {
        /**
         * 新建一个Fragment，同时接收所有的值
         * @return Fragment
         */
        fun newInstance(type: Int): VipCentreHeardFragment {
            // The key "type" must match the one onViewCreated reads back.
            val args = Bundle()
            args.putInt("type", type)
            val fragment = VipCentreHeardFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_vipcentre, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // type is read here rather than in newInstance, so the adapter and getData see null or 0
        // until this runs; getInt returns 0 when the key is absent.
        type = arguments?.getInt("type")
        // Each lookup uses !!, so a layout without rvList, heade or swipe throws
        // NullPointerException here.
        requireView().findViewById<RecyclerView>(R.id.rvList)!!.layoutManager =
            LinearLayoutManager(requireContext())
        // The header and pull to refresh are turned off, so getData runs once per view creation
        // and there is no reload path.
        requireView().findViewById<View>(R.id.heade)!!.setVisibility(false)
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe)!!.isRefreshing = false
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe)!!.isEnabled = false
        requireView().findViewById<RecyclerView>(R.id.rvList)!!.adapter = adapter
        // BaseQuickAdapter shows this layout while its list is empty, including when getVipHeader
        // never supplies data.
        adapter.setEmptyView(R.layout.empty)
        adapter.addChildClickViewIds(R.id.ad_full_id)
        getData()
    }

    val adapter: BaseQuickAdapter<VipCentreGift, BaseDataBindingHolder<ItemVipcentreContentHeaderBinding>> =
        object :
            BaseQuickAdapter<VipCentreGift, BaseDataBindingHolder<ItemVipcentreContentHeaderBinding>>(
                R.layout.item_vipcentre_content_header
            ) {
            // The row's look comes from item.is_peidai (1, 0 or any other value) combined with
            // type.
            override fun convert(
                holder: BaseDataBindingHolder<ItemVipcentreContentHeaderBinding>,
                item: VipCentreGift
            ) {
                holder.dataBinding?.data = item
                holder.dataBinding?.apply {
                    // The tab label shows only for a non-blank name; null, empty or
                    // whitespace-only names hide it.
                    item.name.apply {
                        if (this.isNullOrBlank()) {
                            tvTab.setVisibility(false)
                        } else {
                            tvTab.setVisibility(true)
                        }
                    }
                    when (item.is_peidai) {
                        1 -> {
                            content.setBackgroundResource(R.drawable.bg_item_vip_select)
                            tvAction.isEnabled = type != 2
                            tvAction.setVisibility(type != 2)
                            if (type != 2) {
                                tvTips.text = item.title
                            } else {
                                // In type 2 a worn row shows the fixed "当前" label at 14sp in its
                                // own color instead of the title.
                                tvTips.textSize = 14F
                                tvTips.text = "当前"
                                tvTips.setTextColor(Color.parseColor("#FFE7BD60"))
                            }
                            // A worn row's button always reads "脱下". Its text color is set only
                            // outside type 2, where the button is visible.
                            tvAction.text = "脱下"
                            if (type != 2)
                                tvAction.setTextColor(Color.parseColor("#FF4F3200"))
                            tvAction.setBackgroundResource(R.drawable.bg_btn_opened)
                        }
                        // A row that is not worn reads "穿戴", and its button is enabled unless type
                        // is 2.
                        0 -> {
                            content.setBackgroundResource(R.drawable.act_answer_submit_bg_red)
                            content.backgroundTintList =
                                ColorStateList.valueOf(Color.parseColor("#F3F4F8"))
                            tvAction.isEnabled = type != 2
                            tvAction.setVisibility(type != 2)
                            tvAction.text = "穿戴"
                            tvTips.text = item.title
                            if (type == 2) {
                                tvTips.textSize = 14F
                            }
                            tvAction.setTextColor(Color.parseColor("#FF4F3200"))
                            tvAction.setBackgroundResource(R.drawable.bg_btn_open)
                        }
                        else -> {
                            // Any other is_peidai value gets the unworn look but always disables
                            // the button, so such rows cannot be worn from here. Outside type 2
                            // the button stays visible with font_66 text and the unopen
                            // background.
                            content.setBackgroundResource(R.drawable.act_answer_submit_bg_red)
                            content.backgroundTintList =
                                ColorStateList.valueOf(Color.parseColor("#F3F4F8"))
                            tvAction.isEnabled = false
                            tvAction.setVisibility(type != 2)
                            tvAction.text = "穿戴"
                            tvTips.text = item.title
                            if (type == 2) {
                                tvTips.textSize = 14F
                            }
                            tvAction.setTextColor(resources.getColor(R.color.font_66))
                            tvAction.setBackgroundResource(R.drawable.bg_btn_unopen)
                        }
                    }
                    // Each bind sets a new listener, replacing the previous item's one, so the
                    // captured item and holder belong to the row now shown.
                    tvAction.setOnClickListener {
                        VipImpl.setVipHeaderItem(type, item.id) {
                            // With a null reply, the flags, rows and event channels all stay as
                            // they were.
                            if (it == null) return@setVipHeaderItem
                            // The loop clears every entry whose is_peidai is 1 and leaves po at
                            // the last one cleared, or -1 when none was set; the adapter list and
                            // gifts are the same instance after getData, so the flags change in
                            // the shown rows too.
                            var po = -1
                            gifts?.forEachIndexed { index, vipCentreGift ->
                                Log.e("TAG", "data1: ${vipCentreGift.is_peidai}")
                                if (vipCentreGift.is_peidai == 1) {
                                    gifts?.get(index)?.is_peidai = 0
                                    po = index
                                    Log.e("TAG", "--: ${vipCentreGift.is_peidai}$index")
                                }
                            }
                            //取消
                            if (holder.position == po) {
                                // po equals this row only when the tapped row was the last worn
                                // entry, so the tap removes it: nothing stays worn, and types 1
                                // and 4 post an empty string.
                                notifyItemChanged(po)
                                if (type == 1)
                                    LiveEventBus.get<String?>("frame_img").post("")
                                if (type == 4)
                                    LiveEventBus.get<String?>("icon_img").post("")
                            } else {//穿上
                                // Tapping another row wears it. Example: row 1 worn, tap row 3.
                                // The loop clears row 1 and sets po to 1; since 3 differs, row 1
                                // redraws unworn, row 3 is set to 1 and redraws, and type 1 posts
                                // row 3's frame_img.
                                if (po >= 0) notifyItemChanged(po)
                                gifts?.get(holder.position)?.is_peidai = 1
                                notifyItemChanged(holder.position)
                                // Type 1 sends the frame image and type 4 the medal image; other
                                // types only change the list.
                                if (type == 1)
                                    LiveEventBus.get<String?>("frame_img").post(item.frame_img)
                                if (type == 4)
                                    LiveEventBus.get<String?>("icon_img").post(item.medal_img)
                            }
                        }
                    }
                    item.let { model ->
                        val colors = model.color
                        if (colors != null) {
                            // Two or more colors draw the name with several colors; with exactly
                            // one, the name uses a plain text color, and an empty list keeps the
                            // current one. A null list leaves the name untouched, so a recycled
                            // view may keep an old name and color.
                            if (colors.size >= 2) {
                                val co = ArrayList<Int>()
                                colors.forEach {
                                    co.add(Color.parseColor(it))
                                }
                                tvName.textSize = 12F
                                tvName.setHasColors(true, co.toIntArray())
                                tvName.text = item.pet_name
                            } else {
                                tvName.textSize = 12F
                                // firstOrNull skips the color for an empty list, and
                                // setHasColors(false, null) follows in both the one-color and
                                // empty cases.
                                colors.firstOrNull()?.let { tvName.setTextColor(Color.parseColor(it)) }
                                tvName.setHasColors(false, null)
                                tvName.text = item.pet_name
                            }
                        }
                    }
                }
            }
        }

    /**
     * Called from onViewCreated with the type read there; the callback fills the adapter, and each
     * new view creation calls it again.
     */
    fun getData() {
        VipImpl.getVipHeader(type) {
            // A null result keeps the previous list and gifts unchanged.
            if (it != null) {
                gifts = it
                // setNewInstance uses this list directly, which is what lets the click handler
                // change flags through gifts.
                adapter.setNewInstance(it)
            }
        }
    }
}
