/*
 * Runs the points mall on the shared paged list base. refresh fills the header with the points
 * held and wires the header and right button to the address and order dialogs, load pages the
 * products, and bind routes taps to exchange. An exchange first fetches the product detail, asks
 * for confirmation in a dialog and only then sends the exchange request, whose numeric code picks
 * the outcome. Addresses are listed, deleted and added through UserImpl callbacks that report by
 * toast.
 */
package com.tellerel.core.activities

import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvonex.core.beans.Address
import com.elvonex.core.beans.PointSmallProduct
import com.elvonex.core.impls.UserImpl
import com.elvonex.core.listeners.ResultListener
import com.elvonex.core.requests.UserRequest
import com.elvonex.core.requests.WealRequest
import com.elvonex.core.toast
import com.tellerel.core.R
import com.tellerel.core.dialog.showExchangeDialog
import com.tellerel.core.dialog.showGetPointDialog
import com.tellerel.core.utils.loadImage
import com.tellerel.core.utils.setVisibility

/**
 * The points mall: the points held, the products (`WealRequest.pointSmall`); a product opens its
 * detail (`productDetail`) in the exchange dialog, and the exchange goes through `selectProduct`
 * (`mall_query`, code 1 = exchanged, 2 = too few points). "My orders" (`myOrder`) and the
 * shipping addresses (`UserImpl.selectAddress` / `addAddress` / `deleteAddress`) open in dialogs.
 */
class PointsMallActivity : WealListActivity<PointSmallProduct>() {
    override val titleRes = R.string.weal_points_mall

    override fun refresh() {
        tvHead.setVisibility(true)
        // The header line doubles as the entry to the address list.
        tvHead.setOnClickListener { showAddresses() }
        tvRight.setText(R.string.weal_my_order)
        tvRight.setOnClickListener { showOrders() }
        UserRequest.myAssets {
            tvHead.text = getString(R.string.weal_my_point, it.point)
        }
        // The base refresh runs after the header requests start, and this same method is called
        // again after a successful exchange to reload the points.
        super.refresh()
    }

    override fun load(page: Int) {
        // The first reply argument is not used; the page numbers and the list go to show.
        WealRequest.pointSmall(page) { _, p, max, list -> show(page, list, p, max) }
    }

    override fun bind(holder: BaseViewHolder, item: PointSmallProduct) {
        holder.getView<ImageView>(R.id.ivIcon).loadImage(this, item.image)
        holder.setGone(R.id.ivIcon, false)
            .setText(R.id.tvTitle, item.title)
            .setText(R.id.tvContent, getString(R.string.weal_product_left, item.num))
            .setText(R.id.tvRight, getString(R.string.weal_points, item.point))
            .setGone(R.id.tvRight, false)
        // Both the row and the points label start the same exchange.
        holder.itemView.setOnClickListener { exchange(item.id) }
        holder.getView<android.view.View>(R.id.tvRight).setOnClickListener { exchange(item.id) }
    }

    private fun exchange(id: String) {
        // The confirmation dialog shows the fetched title and price, and the exchange uses the
        // detail's id.
        WealRequest.productDetail(id) { detail ->
            showExchangeDialog(detail.title, detail.point.toString()) {
                WealRequest.selectProduct(detail.id) { code ->
                    when (code) {
                        1 -> {
                            toast(getString(R.string.weal_exchange_done))
                            refresh()
                        }
                        2 -> showGetPointDialog()
                        else -> toast(getString(R.string.weal_exchange_failed))
                    }
                }
            }
        }
    }

    private fun showOrders() {
        // Only the first page of orders is fetched; each order becomes one formatted line, and
        // lines are separated by a blank line.
        WealRequest.myOrder(1) { _, _, list ->
            val lines = list.map { getString(R.string.weal_order_line, it.title, it.point, it.time, it.status) }
            AlertDialog.Builder(this)
                .setTitle(R.string.weal_my_order)
                .setMessage(if (lines.isEmpty()) getString(R.string.weal_empty) else lines.joinToString("\n\n"))
                .setPositiveButton(R.string.weal_sure, null)
                .show()
        }
    }

    private fun showAddresses() {
        UserImpl.selectAddress(object : ResultListener {
            override fun success(bean: Any) {
                @Suppress("UNCHECKED_CAST")
                val list = bean as List<Address>
                AlertDialog.Builder(this@PointsMallActivity)
                    .setTitle(R.string.weal_address)
                    .setItems(list.map { "${it.name} ${it.phone}\n${it.address}" }.toTypedArray()) { _, i ->
                        UserImpl.deleteAddress(list[i].id, object : ResultListener {
                            override fun success(bean: Any) {
                                toast(bean)
                            }

                            override fun error(error: String) {
                                toast(error)
                            }
                        })
                    }
                    .setPositiveButton(R.string.weal_address_add) { _, _ -> addAddress() }
                    .show()
            }

            override fun error(error: String) {
                toast(error)
            }
        })
    }

    private fun addAddress() {
        val name = EditText(this).apply { setHint(R.string.weal_address_name) }
        val phone = EditText(this).apply { setHint(R.string.weal_address_phone) }
        val address = EditText(this).apply { setHint(R.string.weal_address) }
        // Stacks the three fields vertically in a plain layout built in code.
        val form = android.widget.LinearLayout(this).apply {
            orientation = android.widget.LinearLayout.VERTICAL
            addView(name)
            addView(phone)
            addView(address)
        }
        AlertDialog.Builder(this)
            .setTitle(R.string.weal_address_add)
            .setView(form)
            .setPositiveButton(R.string.weal_sure) { _, _ ->
                val value = JSON.toJSONString(
                    Address(name = name.text.toString(), phone = phone.text.toString(), address = address.text.toString())
                )
                // The fields are sent as typed, empty ones included, as the JSON string of an
                // Address.
                UserImpl.addAddress(value, object : ResultListener {
                    override fun success(bean: Any) {
                        toast(bean)
                    }

                    override fun error(error: String) {
                        toast(error)
                    }
                })
            }
            .setNegativeButton(R.string.weal_cancel, null)
            .show()
    }
}
