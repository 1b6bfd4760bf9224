package com.tellerel.core.fragments.v3

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.tellerel.core.R

/** A vertical list inside a row of the home feed: the feed scrolls, the inner list does not. */
open class NestedLinearLayoutManager(context: Context?) : LinearLayoutManager(context) {
    override fun canScrollVertically() = false
}

/** The official picks, listed in full inside their row. */
class GuanfangLayoutManager(context: Context?) : NestedLinearLayoutManager(context)

/** The games of a category block, listed in full inside their row. */
class ChosenLayoutManager(context: Context?) : NestedLinearLayoutManager(context)

/** The featured games, side by side in one scrolling row. */
class TuijianLayoutManager(context: Context?) : LinearLayoutManager(context, HORIZONTAL, false)

/** Pauses the feed's playing video once its player has scrolled out of sight. */
class RecomScrollListener(val manager: LinearLayoutManager, val fragment: Fragment) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val player = GSYVideoManager.instance().lastListener as? View ?: return
        if (GSYVideoManager.instance().isPlaying && !player.getLocalVisibleRect(Rect())) GSYVideoManager.onPause()
    }
}

/** The page dots under the function grid: 1 marks the current page. */
class RevLinAdapter(data: ArrayList<Int>, val fragment: Fragment, layout: Int) :
    BaseQuickAdapter<Int, BaseViewHolder>(layout, data) {
    override fun convert(holder: BaseViewHolder, item: Int) {
        holder.setImageResource(R.id.ivLine, if (item == 1) R.drawable.home_line_on else R.drawable.home_line_off)
    }
}
