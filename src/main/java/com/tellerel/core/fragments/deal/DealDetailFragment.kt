/*
 * Reads a listing id from the arguments, fetches the listing's detail and fills the views,
 * including a three-column image grid. Buying settles an order, keeps its id in orderId and opens
 * the in-app browser on the pay page. Every later onResume with a non-empty orderId asks the
 * server about that order and toasts the result.
 */
package com.tellerel.core.fragments.deal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elvonex.core.base.Base
import com.elvonex.core.beans.Deal
import com.elvonex.core.beans.DealProductDetail
import com.elvonex.core.dao.GlobalKeys
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.impls.WealImpl
import com.elvonex.core.listeners.ResultListener
import com.elvonex.core.toast
import com.tellerel.core.R
import com.tellerel.core.activities.BrowserActivity
import com.tellerel.core.databinding.ItemImagesBinding
import com.tellerel.core.fragments.BaseFragment
import com.tellerel.core.utils.internalStartActivity
import com.tellerel.core.utils.startLogin

/**
 * One listing (BaseFragmentActivity type 9): detail from `trade_info`; buy places the order
 * (`trade_buy`) and opens its pay page; back on this screen the order is looked up (`trade_pay`).
 */
class DealDetailFragment : BaseFragment() {
    /**
     * Empty until a buy succeeds; onResume uses the emptiness to skip the order check.
     */
    private var orderId = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_deal_detail, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument becomes an empty id, which is still sent.
        val id = requireArguments().getString(GlobalKeys.KEY) ?: ""
        // isAdded skips the filling when the fragment has left its activity before the answer; the
        // view used is the one passed to onViewCreated.
        WealImpl.dealProductDetail(id) { listener ->
            listener.success { bean: Any -> if (isAdded) show(view, bean as DealProductDetail) }
            listener.error { message: String -> toast(message) }
        }
    }

    private fun show(view: View, detail: DealProductDetail) {
        view.findViewById<TextView>(R.id.tvName)!!.text = detail.name
        view.findViewById<TextView>(R.id.tvMoney)!!.text = getString(R.string.money, detail.money)
        view.findViewById<TextView>(R.id.tvGame)!!.text = "${detail.gname}  ${detail.sname}  ${detail.create_time}"
        view.findViewById<TextView>(R.id.tvContent)!!.text = "${detail.introduction}\n${detail.content}"
        view.findViewById<RecyclerView>(R.id.rvImages)!!.run {
            layoutManager = GridLayoutManager(requireContext(), 3)
            // Each string from imgs is set as the data variable of its item binding.
            adapter = object : BaseQuickAdapter<String, BaseDataBindingHolder<ItemImagesBinding>>(R.layout.item_images, detail.imgs) {
                override fun convert(holder: BaseDataBindingHolder<ItemImagesBinding>, item: String) {
                    holder.dataBinding?.data = item
                }
            }
        }
        val buy = view.findViewById<TextView>(R.id.btBuy)!!
        // Buying is possible only while status and mine are both 0; status 1 also relabels the
        // button, while any other disabled case keeps its text.
        buy.isEnabled = detail.status == 0 && detail.mine == 0
        if (detail.status == 1) buy.text = "已售出"
        buy.setOnClickListener {
            if (!startLogin()) return@setOnClickListener
            // The first argument 1 and the listing's own money are sent with its id; the returned
            // Deal id becomes the order that onResume checks.
            WealImpl.dealSettle(1, detail.id, detail.money, object : ResultListener {
                override fun success(bean: Any) {
                    orderId = (bean as Deal).id
                    // The pay page URL carries the order id and the stored uid as query
                    // parameters.
                    internalStartActivity(requireContext(), BrowserActivity::class.java,
                        GlobalKeys.TITLE to getString(R.string.buy),
                        GlobalKeys.LINK to "${Base.BASEURL}?ct=trade&ac=pay&oid=$orderId&uid=${MMKVConsts.uid}")
                }

                override fun error(error: String) {
                    toast(error)
                }
            })
        }
    }

    override fun onResume() {
        super.onResume()
        // After a successful buy, every return to this screen repeats the check, since orderId is
        // never cleared.
        if (orderId.isEmpty()) return
        WealImpl.dealOrderSelect(orderId, object : ResultListener {
            override fun success() {
                toast(getString(R.string.paid))
            }

            override fun error(error: String) {
                toast(error)
            }
        })
    }

    companion object {
        /**
         * Stores the id under GlobalKeys.KEY, which onViewCreated reads back.
         */
        fun newInstance(id: String) = DealDetailFragment().apply { arguments = Bundle().apply { putString(GlobalKeys.KEY, id) } }
    }
}
