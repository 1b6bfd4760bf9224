/*
 * Shows one set of gift pages in a banner pager, and each page is a fixed four-column grid.
 * newInstance puts the pages and an index into the arguments. onCreateView inflates the binding,
 * and onViewCreated then runs initView, which reads those arguments. Tapping a gift toggles it as
 * the page's only selection. The chosen gift, or an empty RoomGift, is then written into the JSON
 * list in MMKVConsts.selectGiftList, at the slot given by this fragment's index.
 */
package com.tellerel.core.fragments.live.gift

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.elvonex.core.beans.RoomGift
import com.elvonex.core.dao.MMKVConsts
import com.tellerel.core.R
import com.tellerel.core.databinding.FragmentSendGiftItemBinding
import com.tellerel.core.databinding.ItemSendGiftItemBinding
import com.tencent.qcloud.tuicore.component.fragments.BaseFragment
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import kotlin.jvm.JvmStatic

/**
 * A simple [Fragment] subclass.
 * Use the [SendGiftItemFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class SendGiftItemFragment : BaseFragment() {
    private val ARG_GIFT_PAGES = "param1"
    private val ARG_POSITION = "param2"

    /**
     * The fragment's index is the slot in the stored selection list that this fragment overwrites.
     * The click handler reads it through the inner class GiftAdapter.
     */
    private var position = 0 // 下标
    private lateinit var banner: BannerViewPager<ArrayList<RoomGift>>

    private var binding:FragmentSendGiftItemBinding?=null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding=FragmentSendGiftItemBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { it.initView() }
    }

    fun FragmentSendGiftItemBinding.initView(){
        // The inflated layout's root must itself be the BannerViewPager, or this cast throws.
        banner=root as BannerViewPager<ArrayList<RoomGift>>
        arguments?.let {
            val list=it.getSerializable(ARG_GIFT_PAGES) as ArrayList<ArrayList<RoomGift>>
            banner.setAdapter(BannerAdapter())
                .setIndicatorStyle(4)
                .setIndicatorSlideMode(0)
                .setAutoPlay(false)
                .create(list)
            // This is read after the banner is built, but it is only used later, when a gift is
            // clicked.
            position = it.getInt(ARG_POSITION) // 下标
        }
    }


    companion object {
            val TAG = "SendGift"
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param giftPages 数据
         * @param position 数据下标
         * @return A new instance of fragment SendGiftItemFragment.
         */

        @JvmStatic
        fun newInstance(giftPages: ArrayList<ArrayList<RoomGift>>, position: Int) =
            SendGiftItemFragment().apply {
                // ARG_GIFT_PAGES and ARG_POSITION are instance members, so they resolve here
                // through the receiver of apply, which is the new fragment.
                arguments = Bundle().apply {
                    putSerializable(ARG_GIFT_PAGES, giftPages)
                    putInt(ARG_POSITION, position)
                }
            }
    }
    private inner class BannerAdapter : BaseBannerAdapter<ArrayList<RoomGift>>(){
        override fun getLayoutId(viewType: Int): Int {
            return R.layout.item_send_gift_banner
        }

        override fun bindData(
            holder: BaseViewHolder<ArrayList<RoomGift>>,
            data: ArrayList<RoomGift>,
            position: Int,
            pageSize: Int
        ) {
            val root=holder.findViewById<RecyclerView>(R.id.root)
            // Both scroll directions are turned off, so a swipe moves the banner and the grid
            // never scrolls.
            root.layoutManager= object : GridLayoutManager(requireContext(),4){
                override fun canScrollVertically(): Boolean {
                    return false
                }

                override fun canScrollHorizontally(): Boolean {
                    return false
                }
            }
            // This is a shallow copy: the RoomGift objects are shared with the page data, so the
            // select flags set on click are still there when the page is bound again.
            val beans=ArrayList<RoomGift>()
            beans.addAll(data)
            root.adapter=GiftAdapter(beans)


        }




    }

    private inner class GiftAdapter(val beans: ArrayList<RoomGift>):BaseQuickAdapter<RoomGift,BaseDataBindingHolder<ItemSendGiftItemBinding>>(R.layout.item_send_gift_item,beans){

        override fun convert(
            holder: BaseDataBindingHolder<ItemSendGiftItemBinding>,
            item: RoomGift
        ) {
           holder.dataBinding?.apply{
               setData(item)
               root.setBackgroundResource(if (item.select) R.drawable.bg_border_8dp_cfcfcf else android.R.color.transparent)
               holder.itemView.setOnClickListener {
                   //选中
                   val list=ArrayList<Int>()
                   // The old state is saved before the loop below clears every flag, so toggling
                   // can use it afterwards.
                   val wasSelected=item.select
                   // The indices of the gifts selected before the tap are recorded so only those
                   // rows are redrawn.
                   beans.forEachIndexed { index, roomGift ->
                       if (roomGift.select){
                           list.add(index)
                       }
                       roomGift.select=false
                   }
                   if (!list.contains(holder.layoutPosition)){
                       list.add(holder.layoutPosition)
                   }
                   // For example, with gift 2 selected, tapping 5 gives list [2,5] and selects
                   // only 5. Tapping 5 again clears it, so no gift is selected.
                   beans[holder.layoutPosition].select=!wasSelected
                   // The stored list must already hold an entry at this fragment's position, or
                   // removeAt throws.
                   val selectGift=Gson().fromJson<ArrayList<RoomGift>>(MMKVConsts.selectGiftList,object: TypeToken<ArrayList<RoomGift>>(){}.type)
                   selectGift.removeAt(position)
                   // At this point item.select holds the new state. A blank RoomGift fills the
                   // slot on deselect, so the list keeps its length.
                   selectGift.add(position,if (item.select) item else RoomGift())
                   MMKVConsts.selectGiftList =JSONObject.toJSONString(selectGift)
                   // Only the rows that changed are redrawn, not the whole grid.
                   list.forEach {
                       notifyItemChanged(it)
                   }
               }
           }
        }
    }
}
