/*
 * Shows the user's messages in a refreshable, paged list: load replaces or appends a page and
 * records the served page and the page count that the load-more listener checks. Unread rows show
 * a marker and hide their body. Tapping one marks it read on the server and then redraws it with
 * the text visible, and the delete button removes it after the server replies.
 */
package com.tellerel.core.activities

import android.os.Bundle
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvonex.core.beans.Notice
import com.elvonex.core.requests.UserRequest
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tellerel.core.R

/**
 * The user's messages (`UserRequest.notice`): tapping one reads it (`noticeRead`) and shows its
 * text, the delete button removes it (`noticeDelete`).
 */
class NoticeActivity : BaseActivity() {
    private val adapter = Adapter()
    private var page = 1
    private var maxPage = 1
    private lateinit var refresh: SmartRefreshLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notice)
        findViewById<ImageView>(R.id.ivBack)!!.setOnClickListener { finish() }
        refresh = findViewById(R.id.refresh)!!
        findViewById<RecyclerView>(R.id.rvNotice)!!.apply {
            layoutManager = LinearLayoutManager(this@NoticeActivity)
            adapter = this@NoticeActivity.adapter
        }
        adapter.setEmptyView(R.layout.empty)
        adapter.addChildClickViewIds(R.id.tvDelete)
        adapter.setOnItemChildClickListener { _, _, position ->
            val item = adapter.data[position]
            UserRequest.noticeDelete(item.id) { adapter.remove(item) }
        }
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.data[position]
            // Read rows already show their text, so a second tap sends nothing.
            if (item.is_read == 1) return@setOnItemClickListener
            UserRequest.noticeRead(item.id) {
                item.is_read = 1
                // The position is looked up again when the reply arrives, rather than reusing the
                // tapped one.
                adapter.notifyItemChanged(adapter.getItemPosition(item))
            }
        }
        refresh.setOnRefreshListener { load(1) }
        refresh.setOnLoadMoreListener {
            if (page >= maxPage) refresh.finishLoadMoreWithNoMoreData() else load(page + 1)
        }
        load(1)
    }

    private fun load(p: Int) {
        UserRequest.notice(p) { next, max, list ->
            // The server answers the page after the one served.
            if (p == 1) adapter.setList(list) else adapter.addData(list)
            // Asking for page 2 returns next = 3, so page becomes 2, and load-more asks for page 3
            // only while 2 < maxPage.
            page = next - 1
            maxPage = max
            refresh.finishRefresh()
            refresh.finishLoadMore()
        }
    }

    class Adapter : BaseQuickAdapter<Notice, BaseViewHolder>(R.layout.item_notice) {
        override fun convert(holder: BaseViewHolder, item: Notice) {
            holder.setText(R.id.tvTitle, item.title)
                .setText(R.id.tvTime, item.time)
                .setText(R.id.tvContent, item.content)
                .setGone(R.id.tvContent, item.is_read == 0)
                .setVisible(R.id.vUnread, item.is_read == 0)
        }
    }
}
