package com.tellerel.core.activities

import android.content.Context
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tellerel.core.R
import com.tellerel.core.helpers.DataBindingImageHelper
import com.tellerel.core.utils.internalStartActivity

/**
 * The recover page of the welfare grid (NavUtils 332): items are picked by tapping them, drawn
 * checked or not by `checkBackGround`. The tree holds no request for its items, so the list is empty.
 */
class RecoverActivity : WealListActivity<String>() {
    override val titleRes = R.string.weal_recover
    private val checked = mutableSetOf<String>()

    override fun load(page: Int) {
        // Page 1 with an empty list clears the rows and leaves the empty view showing.
        show(1, emptyList())
    }

    override fun bind(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tvTitle, item)
        DataBindingImageHelper.bgCheck(holder.itemView, item in checked)
        holder.itemView.setOnClickListener {
            // remove returns false when the item was not checked, so one tap toggles it either
            // way.
            if (!checked.remove(item)) checked.add(item)
            // Only the tapped row is redrawn, to repaint its check background.
            adapter.notifyItemChanged(holder.adapterPosition)
        }
    }

    companion object {
        fun start(context: Context) {
            context.internalStartActivity(RecoverActivity::class.java)
        }
    }
}
