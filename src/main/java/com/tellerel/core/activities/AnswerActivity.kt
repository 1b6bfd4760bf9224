package com.tellerel.core.activities

import android.content.Context
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tellerel.core.R
import com.tellerel.core.utils.internalStartActivity

/** The quiz page of the welfare grid (NavUtils 331). The tree holds no quiz request, so it shows none. */
class AnswerActivity : WealListActivity<String>() {
    override val titleRes = R.string.weal_answer

    override fun load(page: Int) {
        // Every page loads as page 1 with an empty list, so the screen always stays empty whatever
        // page is asked for.
        show(1, emptyList())
    }

    override fun bind(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tvTitle, item)
    }

    companion object {
        fun start(context: Context) {
            context.internalStartActivity(AnswerActivity::class.java)
        }
    }
}
