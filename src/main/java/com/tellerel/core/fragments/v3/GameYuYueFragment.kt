/*
 * Lists games from GameRequest.yuyue in one RecyclerView under a SwipeRefreshLayout, and lets a
 * row's tvDetail send GameRequest.yuyueAdd for that game. bean is the only list the adapter shows:
 * initData clears and refills it in the request callback, both when the view is created and on
 * each swipe refresh. Rows are data-bound to ItemGameYuyueBinding, and each row holds a horizontal
 * BiaoqianAdapter list of its item's biaoqian.
 */
package com.tellerel.core.fragments.v3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvonex.core.beans.YuYue
import com.elvonex.core.requests.GameRequest
import com.tellerel.core.R
import com.tellerel.core.adapters.BiaoqianAdapter
import com.tellerel.core.databinding.ItemGameYuyueBinding

class GameYuYueFragment : Fragment() {
    val bean = ArrayList<YuYue>()
    /**
     * The adapter is created with the fragment and shares bean, so refilling bean and notifying is
     * all that a reload needs.
     */
    private val adapter = Adapter(R.layout.item_game_yuyue, bean)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_gameyuyue, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<RecyclerView>(R.id.recyclerView)!!.layoutManager =
            object : LinearLayoutManager(context) {
                override fun canScrollHorizontally(): Boolean {
                    return false
                }
            }
        requireView().findViewById<RecyclerView>(R.id.recyclerView)!!.adapter = adapter
        initData()
        requireView().findViewById<SwipeRefreshLayout>(R.id.root)!!.setOnRefreshListener {
            initData()
        }
    }

    private fun initData() {
        GameRequest.yuyue {
            bean.clear()
            bean.addAll(it)
            adapter.notifyDataSetChanged()
        }
        requireView().findViewById<SwipeRefreshLayout>(R.id.root)!!.isRefreshing = false
    }

    inner class Adapter(layoutId: Int, beans: ArrayList<YuYue>) :
        BaseQuickAdapter<YuYue, BaseViewHolder>(layoutId, beans) {
        override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
            // Binding here, once per created holder, is what lets getBinding in convert return a
            // binding; without it, the apply block would be skipped.
            DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
        }

        override fun convert(holder: BaseViewHolder, item: YuYue) {
            holder.getBinding<ItemGameYuyueBinding>()?.apply {
                data = item
                // rank is the row's position at bind time, counting from 0.
                rank = holder.adapterPosition
            }
            val bq = holder.getView<RecyclerView>(R.id.bq)
            val tvDetail = holder.getView<TextView>(R.id.tvDetail)
            // Every bind sets a new layout manager and tag adapter on the nested list, so a reused
            // row never shows the previous item's tags.
            bq.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            bq.adapter = BiaoqianAdapter(item.biaoqian)
            tvDetail.setOnClickListener {
                // item is the value from bind time; the callback marks that entry itself, so a
                // row scrolled away or a refresh meanwhile cannot point it at another one.
                if (!item.is_yuyue) {
                    GameRequest.yuyueAdd(item.id){
                        item.is_yuyue = true
                        // notifyDataSetChanged rebinds all rows, so this row's binding picks up
                        // is_yuyue = true.
                        notifyDataSetChanged()
                    }
                }
            }
        }
    }
}
