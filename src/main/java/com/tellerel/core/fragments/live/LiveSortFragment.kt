/*
 * Shows a room's ranking list in a swipe-to-refresh RecyclerView that can be switched between two
 * tabs. The room id reaches the fragment through the arguments set by newInstance. Once the config
 * request answers, the list, the refresh listener and the toggle group are wired up and the first
 * load starts. Every load clears the adapter, calls LiveRequest.getLivePaiHang with the current
 * tab index and room id, and puts the returned data into the adapter. btnState repaints both
 * buttons so that the chosen tab looks selected.
 */
package com.tellerel.core.fragments.live

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.google.android.material.button.MaterialButton
import com.elvonex.core.beans.LivePaiHangBean
import com.elvonex.core.requests.LiveRequest
import com.tellerel.core.R
import com.tellerel.core.databinding.FragmentLivesortBinding
import com.tellerel.core.databinding.ItemLivePaihangBinding
import com.tencent.qcloud.tuicore.component.fragments.BaseFragment

//直播排行榜
class LiveSortFragment : BaseFragment() {
    private var bind:FragmentLivesortBinding?=null
    var roomid=""
    companion object {
        /**
         * Stores the room id under the key "roomid", which onViewCreated reads back; a fragment
         * built any other way has no such key.
         */
        fun newInstance(roomid: String): LiveSortFragment {
            val args = Bundle()
            args.putString("roomid",roomid)
            val fragment = LiveSortFragment()
            fragment.arguments = args
            return fragment
        }
    }
    /**
     * Tab index sent to getLivePaiHang: 1 for btn1, 2 for btn2. It starts at 1 to match btn1 being
     * highlighted at startup.
     */
    var selectIndex=1
    var myP=1
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        bind= FragmentLivesortBinding.inflate(inflater)
        return bind!!.root
    }
    var adapter=Adapter()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! throws when the fragment was created without newInstance, because getString then
        // returns null.
        roomid= arguments?.getString("roomid")!!
        // Paints btn1 as selected before any data arrives, matching the initial selectIndex of 1.
        btnState(bind?.btn1, bind?.btn2,0)
        // All list wiring happens inside this callback, so the RecyclerView has no adapter or
        // refresh listener until the config request returns; its result is not read here.
        LiveRequest.getLivePaiHangConfig {
            bind?.apply {
                include.rev.layoutManager=LinearLayoutManager(requireContext())
                include.rev.adapter=adapter
                include.swipe.setOnRefreshListener {
                    myP=1
                    // Old rows are dropped before the request, so the previous content is not
                    // shown while waiting.
                    adapter.setNewInstance(null)
                    LiveRequest.getLivePaiHang(selectIndex,roomid){
                        adapter.setNewInstance(data)
                        // The refresh spinner stops only when the response callback runs.
                        include.swipe.isRefreshing=false
                    }
                }
              myP=1
                LiveRequest.getLivePaiHang(selectIndex,roomid){
                    adapter.setNewInstance(data)
                    include.swipe.isRefreshing=false
                }
                // Layout shown when the adapter holds no items, such as after a clear or an empty
                // result.
                adapter.setEmptyView(R.layout.empty)

                // Only the newly checked button reacts; the unchecked event from the other button
                // is ignored, so each switch sends a single request.
                mbtg.addOnButtonCheckedListener { group, checkedId, isChecked ->
                    if (isChecked){
                        when(checkedId){
                            R.id.btn1 ->{
                                btnState(bind?.btn1, bind?.btn2,0)
                                myP=1
                                selectIndex=1
                                adapter.setNewInstance(null)
                                // Unlike the refresh path, tab switches never change
                                // swipe.isRefreshing.
                                LiveRequest.getLivePaiHang(selectIndex,roomid){
                                    adapter.setNewInstance(data)
                                }
                            }
                            R.id.btn2 ->{
                                btnState(bind?.btn1, bind?.btn2,1)
                                myP=1
                                selectIndex=2
                                adapter.setNewInstance(null)
                                LiveRequest.getLivePaiHang(selectIndex,roomid){
                                    adapter.setNewInstance(data)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    /**
     * Index 0 gives btn1 white text on the accent background and btn2 grey text on white; any
     * other index swaps the two. Null buttons are skipped.
     */
    fun btnState(
        btn1: MaterialButton?,
        btn2: MaterialButton?,
        index: Int
    ) {
        if (index == 0) {
            btn1?.setTextColor(Color.WHITE)
            btn1?.setBackgroundColor(Color.parseColor("#F77105"))
            btn2?.setTextColor(Color.parseColor("#FF666666"))
            btn2?.setBackgroundColor(Color.WHITE)
        }else {
            btn1?.setTextColor(Color.parseColor("#FF666666"))
            btn1?.setBackgroundColor(Color.WHITE)
            btn2?.setTextColor(Color.WHITE)
            btn2?.setBackgroundColor(Color.parseColor("#F77105"))
        }
    }
    inner class Adapter : BaseQuickAdapter<LivePaiHangBean, BaseDataBindingHolder<ItemLivePaihangBinding>>(R.layout.item_live_paihang) {
        override fun convert(
            holder: BaseDataBindingHolder<ItemLivePaihangBinding>,
            item: LivePaiHangBean
        ) {
            holder.dataBinding?.apply {
                setData(item)
                // The rank comes from the adapter position, not from the item, and is padded to
                // two digits: position 0 shows "01", 8 shows "09", 9 shows "10".
                if (holder.absoluteAdapterPosition < 9) {
                    tvSort.text = "0${holder.absoluteAdapterPosition + 1}"
                } else {
                    tvSort.text = "${holder.absoluteAdapterPosition + 1}"
                }
            }
        }
    }
}
