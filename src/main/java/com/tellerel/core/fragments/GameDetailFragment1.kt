/*
 * Shows a game's detail header followed by a paged list of player discussions in one RecyclerView
 * inside a pull-to-refresh root. Setup wires the adapter, calls refresh, and hooks up load-more
 * and swipe-to-refresh. Refresh fetches the game detail, resets the shared beans list with a
 * leading placeholder row, then loads the first discussion page. The fragment and its inner
 * adapter share beans, game, p and max, so the adapter draws the header from game and writes like
 * toggles back into beans.
 */
package com.tellerel.core.fragments

import android.app.Activity
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvonex.atools.util.AView.Companion.setHeight
import com.elvonex.atools.util.AView.Companion.setWidth
import com.elvonex.core.beans.GameDetail
import com.elvonex.core.beans.GameDiscuss
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.impls.GameImpl
import com.elvonex.core.listeners.ResultListener
import com.elvonex.core.requests.GameRequest
import com.elvonex.core.requests.VideoRequest
import com.elvonex.core.toast
import com.tellerel.core.R
import com.tellerel.core.adapters.GameDetailBannerAdapter
import com.tellerel.core.databinding.ItemGameDiscussBinding
import com.tellerel.core.utils.reviewImages
import com.zhangws.ExtendTextView
import kotlinx.android.synthetic.main.fragment_gamediscuss.view.*
import org.jetbrains.anko.matchParent

class GameDetailFragment1 : BaseFragment() {
    lateinit var context: Activity
    /**
     * Page number last reported by the discussion request; it is set from the callback, not
     * incremented here.
     */
    var p = 1
    /**
     * Highest page reported by the server; load-more stops once p exceeds it.
     */
    var max = 1
    /**
     * Backing list handed to the adapter, so changing it and notifying redraws the view directly.
     */
    val beans = arrayListOf<GameDiscuss>()
    val adapter = DiscussAdapter(beans)
    /**
     * Replaced on each successful refresh; the header row reads its images, welfare text and
     * summary.
     */
    private var game = GameDetail()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Kept here because the adapter's layout manager and the listeners run later and need the
        // activity.
        context = requireActivity()
        return inflater.inflate(R.layout.fragment_gamediscuss, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The root is sized to fill its parent in both directions before the list is attached.
        view!!.root.setWidth(matchParent)
        view!!.root.setHeight(matchParent)
        view!!.recyclerView.layoutManager = LinearLayoutManager(context)
        view!!.recyclerView.adapter = adapter
        // Starts loading right away; the empty view and load-more settings below are applied after
        // this call returns.
        refresh()
        adapter.setEmptyView(R.layout.empty)
        adapter.loadMoreModule.isEnableLoadMore = true
        // With this false, load-more does not fire while the list is shorter than one screen.
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        adapter.loadMoreModule.setOnLoadMoreListener {
            // Example: with p = 3 and max = 2, the module is told no more data remain and no
            // request is sent.
            if (max < p) {
                adapter.loadMoreModule.loadMoreEnd()
                return@setOnLoadMoreListener
            }
            getData()
            adapter.loadMoreModule.loadMoreComplete()
        }

        view!!.root.setOnRefreshListener {
            refresh()

            // The spinner is cleared at once rather than from a callback of refresh.
            view!!.root.isRefreshing = false
        }
    }

    fun getData() {
        // Appends the requested page's discussions to beans and records the page counters the
        // server returns.
        GameRequest.gameDiscuss(MMKVConsts.gid, p) { currPage, maxPage, beans ->
            p = currPage
            max = maxPage
            this.beans.addAll(beans)
            adapter.notifyDataSetChanged()
        }
    }

    fun refresh() {
        GameImpl.gameDetailTab(object : ResultListener {
            override fun success(bean: Any) {
                // Clearing first keeps a repeat refresh from duplicating rows.
                beans.clear()
                game = bean as GameDetail
                // An empty bean at index 0 makes the list start with one extra row ahead of the
                // fetched discussions.
                beans.add(GameDiscuss())
                // Always asks for page 1, which restarts paging after the list was cleared.
                GameRequest.gameDiscuss(MMKVConsts.gid, 1) { currPage, maxPage, beans ->
                    p = currPage
                    max = maxPage
                    this@GameDetailFragment1.beans.addAll(beans)
                    adapter.notifyDataSetChanged()
                }
            }

            override fun error(error: String) {
                // Only the message is shown; beans and game keep their previous content.
                toast(error)
            }
        })
    }

    /**
     * View type 0 inflates the game detail header layout, and type 1 inflates a discussion row
     * bound through data binding.
     */
    inner class DiscussAdapter(beans: ArrayList<GameDiscuss>) :
        BaseMultiItemQuickAdapter<GameDiscuss, BaseViewHolder>(beans), LoadMoreModule {
        init {
            addItemType(0, R.layout.fragment_game_detail)
            addItemType(1, R.layout.item_game_discuss)
        }

        override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
            if (viewType == 1) {
                // Binding is attached only to discussion rows so that convert can fetch it; the
                // header is filled by view lookups.
                DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
            }

        }

        override fun convert(holder: BaseViewHolder, item: GameDiscuss) {
            when (holder.itemViewType) {
                0 -> {
                    holder.getView<RecyclerView>(R.id.banner).apply {
                        layoutManager =
                            object : LinearLayoutManager(this@DiscussAdapter.context, HORIZONTAL, false) {
                                override fun canScrollVertically(): Boolean {
                                    return false
                                }
                            }
                        adapter = GameDetailBannerAdapter(
                            R.layout.game_detail_banner_item,
                            game.imgs,
                            ""
                        ).apply {
                            // Tapping an image opens a viewer over all of game.imgs, starting at
                            // the tapped position.
                            setOnItemClickListener { _, _, position ->
                                this@GameDetailFragment1.reviewImages(game.imgs, position)
                            }
                        }
                    }
                    // Exactly one of tvFuli and weal is shown: the text is hidden when fuli_info
                    // is empty, and weal is hidden when it is not.
                    holder.setGone(R.id.tvFuli, game.fuli_info.isEmpty())
                        .setGone(R.id.weal, game.fuli_info.isNotEmpty())
                        .setText(R.id.tvFuli, Html.fromHtml(game.fuli_info))
                        .getView<ExtendTextView>(R.id.summary).apply {
                            text = game.content
                            setTextPadding(0, 0, 0, 0)
                            setTextSize(14)
                        }
                }
                1 -> {
                    // Null when the row's view has no binding, in which case the run block is
                    // skipped.
                    val bind = holder.getBinding<ItemGameDiscussBinding>()
                    bind?.run {
                        data = item
                        tvZan.setOnClickListener {
                            // In the request's callback, the like flag and count flip on the bean
                            // at the holder's current position. Example: is_zan 1 with zan 5
                            // becomes 0 and 4, and is_zan 0 with zan 5 becomes 1 and 6.
                            VideoRequest.gameDiscussZan(item.id) {
                                if (item.is_zan == 1) {
                                    beans[holder.layoutPosition].zan = item.zan - 1
                                    beans[holder.layoutPosition].is_zan = item.is_zan - 1
                                } else {
                                    beans[holder.layoutPosition].zan = item.zan + 1
                                    beans[holder.layoutPosition].is_zan = item.is_zan + 1

                                }
                                // Rebinding every row redraws the changed count.
                                adapter.notifyDataSetChanged()
                            }
                        }
                    }
                }
            }

        }
    }


}
