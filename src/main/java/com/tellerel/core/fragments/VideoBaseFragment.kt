/*
 * Lists videos in a RecyclerView: the swipe refresh feeds page 1 and the adapter's load-more
 * module feeds later pages. page holds the next page number the server sent back. Follow, like and
 * comment taps first require login, then send a request and patch the in-memory Video objects
 * before notifying the changed rows. The comment dialog reopens itself after a post, and pausing
 * the fragment pauses the shared player manager.
 */
package com.tellerel.core.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvonex.core.beans.Video
import com.elvonex.core.requests.VideoRequest
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.tellerel.core.R
import com.tellerel.core.dialog.showSendMessageDialog
import com.tellerel.core.utils.SampleCoverVideo
import com.tellerel.core.utils.setConfig
import com.tellerel.core.utils.startLogin

/**
 * The circle's video channel: videos of `app/video` page by page, each with its player, follow
 * (the author), like and comments (read and write).
 */
class VideoBaseFragment : BaseFragment() {
    private var page = 1
    val adapter = Adapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.frag_video_base, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val rev = view.findViewById<RecyclerView>(R.id.rev)!!
        rev.layoutManager = LinearLayoutManager(requireContext())
        rev.adapter = adapter
        adapter.setEmptyView(R.layout.empty)
        view.findViewById<SwipeRefreshLayout>(R.id.swipe)!!.setOnRefreshListener {
            getVideos(1)
        }
        // Load-more passes page as stored, not page + 1, because getVideos already stores the
        // server's next page there.
        adapter.loadMoreModule.setOnLoadMoreListener { getVideos(page) }
        getVideos(1)
    }

    /** Loads page [p]; page 1 replaces the list. The answer's p is the next page to ask for. */
    private fun getVideos(p: Int) {
        // The refresh spinner stops for refreshes and load-mores alike; once the view is
        // destroyed, view is null and it is skipped.
        VideoRequest.getVideoList(p, 0) { data, next, max ->
            view?.findViewById<SwipeRefreshLayout>(R.id.swipe)?.isRefreshing = false
            if (p == 1) adapter.setList(data) else adapter.addData(data)
            page = next
            // For example, next 4 with max 3 ends paging with the end view hidden, while next 3
            // with max 3 still allows one more load.
            if (next > max) adapter.loadMoreModule.loadMoreEnd(true) else adapter.loadMoreModule.loadMoreComplete()
        }
    }

    /** The comments of [item] in a dialog, with a button to write one. */
    private fun showComments(item: Video, position: Int) {
        VideoRequest.videoDiscuss(item.id) { list ->
            val lines = list.map { "${it.pet_name}：${it.content}" }.toTypedArray()
            // Each line joins the commenter's nickname and text with a full-width colon; the null
            // item listener makes the lines read-only.
            AlertDialog.Builder(requireContext())
                .setTitle(getString(R.string.videoComments, list.size))
                .setItems(lines, null)
                .setPositiveButton(R.string.comment) { _, _ ->
                    if (!startLogin(this)) return@setPositiveButton
                    requireActivity().showSendMessageDialog {
                        VideoRequest.videoDiscussAdd(item.id, it, 0f) {
                            // The count is raised locally rather than reloaded, then showComments
                            // runs again to fetch the comments anew.
                            item.pinglun++
                            adapter.notifyItemChanged(position)
                            showComments(item, position)
                        }
                    }
                }
                .show()
        }
    }

    inner class Adapter : BaseQuickAdapter<Video, BaseViewHolder>(R.layout.item_video), LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: Video) {
            holder.getView<SampleCoverVideo>(R.id.videoPlayer).setConfig(item.video, item.img, holder.layoutPosition)
            holder.setText(R.id.tvTitle, item.title)
                .setText(R.id.tvName, item.pet_name)
                .setText(R.id.tvZan, item.zan.toString())
                .setText(R.id.tvPinglun, item.pinglun.toString())
                .setText(R.id.tvGuanzhu, if (item.is_guanzhu == 1) R.string.videoFollowed else R.string.videoFollow)
            val zan = holder.getView<TextView>(R.id.tvZan)
            zan.setCompoundDrawablesWithIntrinsicBounds(if (item.is_zan == 1) R.drawable.ic_zan1 else R.drawable.ic_nozan, 0, 0, 0)
            holder.getView<View>(R.id.tvGuanzhu).setOnClickListener {
                if (!startLogin(this@VideoBaseFragment)) return@setOnClickListener
                // The request carries the opposite of the current state: unfollow when followed,
                // follow otherwise.
                val follow = if (item.is_guanzhu == 1) VideoRequest.VideoAttention.QUGUAN else VideoRequest.VideoAttention.GUANZHU
                VideoRequest.videoGuanzhu(follow, item.user_id) {
                    // Every video of the same author follows along.
                    data.forEachIndexed { i, v ->
                        if (v.user_id == item.user_id) {
                            v.is_guanzhu = if (follow == VideoRequest.VideoAttention.GUANZHU) 1 else 0
                            // Adapter positions include header rows, so the data index is shifted
                            // by headerLayoutCount.
                            notifyItemChanged(i + headerLayoutCount)
                        }
                    }
                }
            }
            zan.setOnClickListener {
                if (!startLogin(this@VideoBaseFragment)) return@setOnClickListener
                VideoRequest.videoDianZan(item.id) {
                    // zan is changed before is_zan flips, so it reads the old state: zan 10 with
                    // is_zan 1 becomes 9 and 0, while zan 10 with is_zan 0 becomes 11 and 1.
                    item.zan += if (item.is_zan == 1) -1 else 1
                    item.is_zan = 1 - item.is_zan
                    notifyItemChanged(holder.layoutPosition)
                }
            }
            // The position is read when tapped, not when bound.
            holder.getView<View>(R.id.tvPinglun).setOnClickListener { showComments(item, holder.layoutPosition) }
        }
    }

    override fun onPause() {
        // Pauses the player manager before the fragment's own pause so that playback stops when
        // the screen goes away.
        GSYVideoManager.onPause()
        super.onPause()
    }
}
