/*
 * Lists the user's lottery wins of the kind given by the type extra, which defaults to "1", in a
 * single page. The user can enter or edit a delivery address for each prize.
 */
package com.tellerel.core.activities

import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvonex.core.beans.GoldDetail
import com.elvonex.core.requests.UserRequest
import com.tellerel.core.R

/**
 * Win records of the web lotteries (extra "type": "1" lottery, "2" merchandise lottery,
 * `UserRequest.Zhongjiang`); a prize without an address takes one (`UserRequest.changeAddress`).
 */
class ZJLSActivity : WealListActivity<GoldDetail>() {
    override val titleRes = R.string.weal_zjls

    override fun load(page: Int) {
        UserRequest.Zhongjiang(this, intent.getStringExtra("type") ?: "1") { show(1, it) }
    }

    override fun bind(holder: BaseViewHolder, item: GoldDetail) {
        holder.setText(R.id.tvTitle, item.title)
            .setText(R.id.tvContent, if (item.address.isEmpty()) item.time else item.address)
            .setText(R.id.tvRight, getString(if (item.address.isEmpty()) R.string.weal_fill_address else R.string.weal_change_address))
            .setGone(R.id.tvRight, false)
        holder.getView<android.view.View>(R.id.tvRight).setOnClickListener {
            val input = EditText(this)
            input.setText(item.address)
            // The dialog starts with the current address, and saving reloads page 1 so that the
            // row shows the new address.
            AlertDialog.Builder(this)
                .setTitle(R.string.weal_fill_address)
                .setView(input)
                .setPositiveButton(R.string.weal_sure) { _, _ ->
                    UserRequest.changeAddress(input.text.toString(), item.id) { refresh() }
                }
                .setNegativeButton(R.string.weal_cancel, null)
                .show()
        }
    }
}
