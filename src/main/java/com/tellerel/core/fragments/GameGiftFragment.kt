/*
 * Shows a game's gift list and lets the user claim a gift code. onCreateView inflates the shared
 * list layout and stores the host activity in context. onActivityCreated styles the views,
 * attaches the adapter backed by beans, and requests the gifts for MMKVConsts.gid, replacing beans
 * when the result arrives. Each row's button calls GameImpl.getGift, and on success shows the code
 * in a dialog whose copy action puts it on the clipboard.
 */
package com.tellerel.core.fragments

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elvonex.atools.util.setMargins
import com.elvonex.core.beans.Gift
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.impls.GameImpl
import com.elvonex.core.listeners.ResultListener
import com.elvonex.core.requests.GameRequest
import com.elvonex.core.toast
import com.tellerel.core.R
import com.tellerel.core.activities.GameDetailActivity
import com.tellerel.core.databinding.ItemGiftDetailBinding
import com.tellerel.core.uis.alert
import com.tellerel.core.utils.dip
import com.tellerel.core.utils.loadImage
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class GameGiftFragment : BaseFragment() {

    lateinit var context: Activity
    var p = 1
    var max = 1

    private var icon = ""


    /**
     * The adapter is built over this same list, so changing beans and then calling
     * notifyDataSetChanged is what refreshes the rows.
     */
    private val beans = arrayListOf<Gift>()
    private val adapter = Adapter(R.layout.item_gift_detail, beans)


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The lateinit context is set only here, so it must not be read before onCreateView runs;
        // the dialog and clipboard calls in the row click rely on it.
        context = requireActivity()
        return inflater.inflate(R.layout.recyclerview, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireView().findViewById<SmartRefreshLayout>(R.id.root)!!.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        requireView().findViewById<RecyclerView>(R.id.recyclerView)!!.setMargins(
            dip(20),
            dip(20),
            dip(20),
            0
        )
        requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
            .layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
            .adapter = adapter
        // The empty layout shows whenever beans holds no items, including before the request
        // returns.
        adapter.setEmptyView(R.layout.empty)
        GameRequest.gameGift(MMKVConsts.gid, "") {
            // Clearing before adding means a repeated callback replaces the list instead of
            // appending duplicates.
            beans.clear()
            beans.addAll(list)
            adapter.notifyDataSetChanged()
        }
    }


    /**
     * Inner class so rows can call the fragment's requireActivity, getString and toast.
     */
    @SuppressLint("SetTextI18n")
    inner class Adapter(layoutResId: Int, beans: ArrayList<Gift>) :
        BaseQuickAdapter<Gift, BaseDataBindingHolder<ItemGiftDetailBinding>>(
            layoutResId,
            beans
        ),
        LoadMoreModule {
        override fun convert(
            holder: BaseDataBindingHolder<ItemGiftDetailBinding>,
            item: Gift,
        ) {
            holder.dataBinding?.run {
                data = item
                // The cast throws unless the host activity is a GameDetailActivity.
                ivIcon.loadImage(requireActivity(), (requireActivity() as GameDetailActivity).gameIcon)
                // Appends bfb and a percent sign to the surplus label, for example bfb 35 gives
                // the label text followed by " 35%".
                tvSy.text = "${getString(R.string.surplus)} ${item.bfb}%"
                btGet.setOnClickListener {
                    GameImpl.getGift(item.id, object : ResultListener {
                        override fun success(bean: Any) {
                            // The success result is treated as the gift code. The first lambda
                            // runs on the copy button and stores the code as plain text labelled
                            // "data". The trailing lambda does nothing.
                            context.alert(
                                getString(R.string.giftCode),
                                bean as String,
                                getString(R.string.copy),
                                null,
                                {
                                    (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(
                                        ClipData.newPlainText(
                                            "data",
                                            bean as String
                                        )
                                    )
                                    toast(getString(R.string.copyGiftCode))
                                }) {

                            }
                        }

                        override fun error(error: String) {
                            // The server's error text is shown unchanged.
                            toast(error)
                        }

                    })
                }
            }
        }

    }
}
