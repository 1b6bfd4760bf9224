/*
 * Lists the user's own comments through the shared paged list base and gives each row a delete
 * action.
 */
package com.tellerel.core.activities

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvonex.core.beans.Discuss
import com.elvonex.core.requests.UserRequest
import com.tellerel.core.R

/** The user's own comments (`UserRequest.myDiscuss`), each with "delete" (`myDiscussDelete`). */
class MyDiscussActivity : WealListActivity<Discuss>() {
    override val titleRes = R.string.weal_my_discuss

    override fun load(page: Int) {
        // The reply's arguments arrive as (p, max, list) and are reordered for show.
        UserRequest.myDiscuss(page) { p, max, list -> show(page, list, p, max) }
    }

    override fun bind(holder: BaseViewHolder, item: Discuss) {
        holder.setText(R.id.tvTitle, item.content)
            .setText(R.id.tvContent, item.name + "  " + item.time)
            .setText(R.id.tvRight, getString(R.string.weal_delete))
            .setGone(R.id.tvRight, false)
        holder.getView<android.view.View>(R.id.tvRight).setOnClickListener {
            // The row leaves the list only after the server confirms the delete.
            UserRequest.myDiscussDelete(item.id) {
                beans.remove(item)
                adapter.notifyDataSetChanged()
            }
        }
    }
}
