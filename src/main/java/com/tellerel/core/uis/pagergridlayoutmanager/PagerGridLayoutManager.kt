package com.tellerel.core.uis.pagergridlayoutmanager

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Lays items out in pages of [rows] x [columns] cells; with [orientation] 0 (horizontal) the pages
 * sit side by side and each cell is a [columns]th of the width. Reports the page count and page
 * changes to its [PagerChangedListener].
 */
class PagerGridLayoutManager(private val rows: Int, private val columns: Int, orientation: Int) :
    GridLayoutManager(null, rows, if (orientation == RecyclerView.HORIZONTAL) RecyclerView.HORIZONTAL else RecyclerView.VERTICAL, false) {

    interface PagerChangedListener {
        fun onPagerCountChanged(pagerCount: Int)

        fun onPagerIndexSelected(prePagerIndex: Int, currentPagerIndex: Int)
    }

    private var listener: PagerChangedListener? = null
    private var pagerIndex = 0
    private var lastCount = -1

    val pagerCount: Int
        get() = maxOf(1, (itemCount + rows * columns - 1) / (rows * columns))

    fun setPagerChangedListener(listener: PagerChangedListener) {
        this.listener = listener
    }

    override fun checkLayoutParams(lp: RecyclerView.LayoutParams?): Boolean {
        val space = width - paddingLeft - paddingRight
        if (orientation == RecyclerView.HORIZONTAL && space > 0 && lp != null) lp.width = space / columns
        return super.checkLayoutParams(lp)
    }

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        if (pagerCount != lastCount) {
            lastCount = pagerCount
            listener?.onPagerCountChanged(pagerCount)
        }
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state != RecyclerView.SCROLL_STATE_IDLE) return
        val index = minOf(pagerCount - 1, maxOf(0, findLastVisibleItemPosition()) / (rows * columns))
        if (index != pagerIndex) {
            listener?.onPagerIndexSelected(pagerIndex, index)
            pagerIndex = index
        }
    }
}
