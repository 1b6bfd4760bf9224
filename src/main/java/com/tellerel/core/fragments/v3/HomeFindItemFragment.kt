/*
 * Shows one news category as a load-more list fed by HomeFindViewModel. newInstance stores the
 * category id in the arguments and onCreate reads it back. onViewCreated then sets up the adapter,
 * subscribes to viewModel.beans and requests data for that id. Each emission either replaces the
 * list or is appended to it, depending on viewModel.p, and an empty emission ends load-more.
 * Tapping a row opens BrowserActivity with the item title and a link built from
 * GlobalConsts.NEWS_XQ and the item id.
 */
package com.tellerel.core.fragments.v3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvonex.core.beans.News
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.GlobalKeys
import com.tellerel.core.R
import com.tellerel.core.activities.BrowserActivity
import com.tellerel.core.databinding.ItemHomeFindBinding
import com.tellerel.core.fragments.viewmodels.HomeFindViewModel
import kotlinx.android.synthetic.main.fragment_homefinditem.*
import org.jetbrains.anko.support.v4.startActivity

class HomeFindItemFragment : Fragment() {
    private var classId = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getInt yields 0 when the key is absent.
            classId = it.getInt("classid")
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ) =
            inflater.inflate(R.layout.fragment_homefinditem, container, false)

    /**
     * viewModels scopes the view model to this fragment, so it outlives view recreation and keeps
     * its paging state.
     */
    private val viewModel by viewModels<HomeFindViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private val beans = ArrayList<News>()
    private val adapter = VideoLikeAdapter(R.layout.item_home_find, beans)

    private fun initView() {
        rvNews.adapter = adapter
        initData()
    }

    private fun initData() {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not receive emissions twice.
        viewModel.beans.observe(viewLifecycleOwner) {
            // The list is cleared first only when viewModel.p equals 2; for any other value the
            // emission is added after the rows already shown.
            if (viewModel.p == 2) beans.clear()
            beans.addAll(it)
            adapter.notifyDataSetChanged()
            // An empty page tells the footer that there is nothing more to load.
            if (it.isEmpty()) adapter.loadMoreModule.loadMoreEnd()
        }
        viewModel.getData(classId)
        adapter.loadMoreModule.isEnableLoadMore = true
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        adapter.loadMoreModule.setOnLoadMoreListener {
            viewModel.getData(classId)
            // loadMoreComplete runs right after the request is made, before the reply arrives.
            adapter.loadMoreModule.loadMoreComplete()
        }
    }

    private inner class VideoLikeAdapter(layoutResId: Int, beans: ArrayList<News>) :
        BaseQuickAdapter<News, BaseViewHolder>(layoutResId, beans),
        LoadMoreModule {

        init {
            // Registers ivQuxiao and tvDetail as child-click views for the adapter.
            addChildClickViewIds(R.id.ivQuxiao, R.id.tvDetail)
        }

        override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
            // Binds the row layout once per holder, so convert can fetch the existing binding with
            // getBinding instead of binding again.
            DataBindingUtil.bind<ItemHomeFindBinding>(viewHolder.itemView)
        }

        override fun convert(holder: BaseViewHolder, item: News) {
            val binding = holder.getBinding<ItemHomeFindBinding>()
            binding?.data = item

            holder.itemView.setOnClickListener {
                // The link is the NEWS_XQ prefix with the id appended directly, with no separator
                // added.
                startActivity<BrowserActivity>(
                        GlobalKeys.TITLE to item.title,
                        GlobalKeys.LINK to GlobalConsts.NEWS_XQ + item.id
                )
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(classid: Int) =
                HomeFindItemFragment().apply {
                    // classid is kept in the arguments so onCreate can restore it after the
                    // fragment is recreated.
                    arguments = Bundle().apply {
                        putInt("classid", classid)
                    }
                }
    }
}
