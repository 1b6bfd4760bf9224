/*
 * A screen shows a refreshable list with a shortcut row at the top, a function grid, a fixed third
 * item and then the activity entries loaded from the server. initData runs two UserRequest calls,
 * nesting the second inside the first's callback so that both responses are in scope. It then
 * rebuilds the shared beans list in place and notifies the adapter. Data is reloaded when the view
 * is created, on swipe-to-refresh, on every resume and on every hidden-state change. The inner
 * Adapter picks a layout from each item's itemType, and only types 0, 1 and 3 get any binding.
 */
package com.tellerel.core.fragments.v3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvonex.atools.util.AView
import com.elvonex.atools.util.setHeight
import com.elvonex.atools.util.setMargins
import com.elvonex.core.beans.Nav
import com.elvonex.core.beans.WealDoing
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.GlobalKeys
import com.elvonex.core.requests.UserRequest
import com.tellerel.core.R
import com.tellerel.core.activities.BrowserActivity
import com.tellerel.core.activities.PointsMallActivity
import com.tellerel.core.activities.TaskCenterActivity
import com.tellerel.core.activities.deal.DealActivity
import com.tellerel.core.adapters.NavAdapter
import com.tellerel.core.databinding.ItemWealTopBinding
import com.tellerel.core.fragments.BaseFragment
import com.tellerel.core.utils.loadImage
import com.tellerel.core.utils.navClickByLogin
import com.tellerel.core.utils.setVisibility
import com.tellerel.core.utils.startLogin

import kotlinx.android.synthetic.main.fragment_weal_v3.view.*

import org.jetbrains.anko.dip
import org.jetbrains.anko.startActivity

class WealFragment : BaseFragment() {

    /**
     * Backing list for the adapter, which is constructed with this same list, so the screen
     * changes only by mutating beans and then notifying.
     */
    private val beans = arrayListOf<WealDoing>()
    private val adapter = Adapter(beans)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_weal_v3, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    private fun initData() {
        // this@wealFunction is the first response, used for the two header items; the inner this
        // is the second response, which is appended whole after the three fixed items.
        UserRequest.wealFunction {
            UserRequest.wealHuodong {
                // Clearing first keeps repeated reloads from stacking duplicates, and it makes the
                // indexed adds land at positions 0, 1 and 2.
                beans.clear()
                beans.add(0, WealDoing(itemType = 0, nav = this@wealFunction.topdata))
                beans.add(1, WealDoing(itemType = 1, nav = this@wealFunction.data))
                beans.add(2, WealDoing(itemType = 2))
                beans.addAll(this)
                adapter.notifyDataSetChanged()
                view?.run {
                    // The refresh spinner is stopped only on this success path; a response that
                    // arrives after the view is destroyed has no spinner to stop.
                    srlRoot.isRefreshing = false
                }
            }
        }
    }

    private fun initView() {
        requireView().run {
            // Pushes the title below the status bar and makes v1 tall enough to reach behind it.
            // For example, at density 3, 156dp is 468px, and a 72px status bar gives v1 a height
            // of 540px.
            tvTitle.setMargins(0, AView.getStatusBarHeight(requireActivity()), 0, 0)
            v1.setHeight(
                requireActivity().dip(156) + AView.getStatusBarHeight(requireActivity())
            )
            rvWeal.adapter = adapter
            // The spinner is cleared only inside initData's success callback.
            srlRoot.setOnRefreshListener {
                initData()
            }
        }
    }

    /**
     * Reloads on both hide and show because hidden is never checked.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        initData()
    }

    override fun onResume() {
        super.onResume()
        initData()
    }

    /**
     * Inner so that binding can reach requireActivity, requireContext and getString. Each item's
     * itemType must be one of the four registered values to get a layout.
     */
    inner class Adapter(beans: ArrayList<WealDoing>) :
        BaseMultiItemQuickAdapter<WealDoing, BaseViewHolder>(beans) {

        init {
            addItemType(0, R.layout.item_weal0)
            addItemType(1, R.layout.item_weal1)
            addItemType(2, R.layout.item_weal2)
            addItemType(3, R.layout.item_weal3)
        }

        /**
         * Type 2 has no branch, so its layout is shown as inflated with nothing bound.
         */
        override fun convert(holder: BaseViewHolder, item: WealDoing) {
            when (holder.itemViewType) {
                0 -> {
                    holder.run {
                        val tvTask = getView<TextView>(R.id.tvTask)
                        val tvPointMall = getView<TextView>(R.id.tvPointMall)
                        val tvDeal = getView<TextView>(R.id.tvDeal)
                        val rev = getView<RecyclerView>(R.id.rev)
                        // With no top entries, the three fixed shortcut buttons show, with
                        // login-gated click handlers.
                        if (item.nav.isNullOrEmpty()) {
                            tvTask.setVisibility(true)
                            tvPointMall.setVisibility(true)
                            tvDeal.setVisibility(true)
                            rev.setVisibility(false)
                            tvTask.setOnClickListener {
                                // Each shortcut opens its screen only when startLogin returns
                                // true.
                                if (this@WealFragment.startLogin())
                                    requireActivity().startActivity<TaskCenterActivity>()
                            }
                            tvPointMall.setOnClickListener {
                                if (this@WealFragment.startLogin())
                                    requireActivity().startActivity<PointsMallActivity>()
                            }

                            tvDeal.setOnClickListener {
                                if (this@WealFragment.startLogin())
                                    requireActivity().startActivity<DealActivity>()
                            }
                        } else {
                            tvTask.setVisibility(false)
                            tvPointMall.setVisibility(false)
                            tvDeal.setVisibility(false)
                            rev.setVisibility(true)
                            // Show at most the first three entries
                            val shownNavs = if (item.nav.size > 3) {
                                item.nav.subList(0, 3)
                            } else {
                                item.nav.toMutableList()
                            }
                            // The span count equals the number of entries, so they fill exactly
                            // one row; for example, two entries give two columns.
                            rev.layoutManager = GridLayoutManager(requireContext(), shownNavs.size)
                            rev.adapter = object :
                                BaseQuickAdapter<Nav, BaseDataBindingHolder<ItemWealTopBinding>>(
                                    R.layout.item_weal_top,
                                    shownNavs
                                ) {
                                override fun convert(
                                    holder: BaseDataBindingHolder<ItemWealTopBinding>,
                                    item: Nav
                                ) {
                                    holder.dataBinding?.setData(item)
                                    // Entries with login == 1 navigate only after startLogin
                                    // succeeds; all others navigate directly.
                                    holder.itemView.setOnClickListener {
                                        if (item.login == 1) {
                                            if (context.startLogin()) {
                                                context.navClickByLogin(item)
                                            }
                                        } else {
                                            context.navClickByLogin(item)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                1 -> {
                    holder.run {
                        val rv = getView<RecyclerView>(R.id.rvWealFun)
                        // Four fixed columns with scrolling turned off in both directions, so the
                        // nested grid lays out in full and the outer list does the scrolling.
                        rv.layoutManager = object : GridLayoutManager(requireContext(), 4) {
                            override fun canScrollVertically(): Boolean {
                                return false
                            }

                            override fun canScrollHorizontally(): Boolean {
                                return false
                            }
                        }
                        rv.adapter = NavAdapter(R.layout.item_frag_me_function, item.nav)
                    }
                }
                3 -> {
                    holder.setText(R.id.tvTitle, item.title)
                        .setText(R.id.tvTime, getString(R.string.addedTime) + ": " + item.time)
                    val ivImage = holder.getView<ImageView>(R.id.ivImage)
                    ivImage.loadImage(requireActivity(), item.image)
                    holder.itemView.setOnClickListener {
                        // The link is the NEWS_XQ prefix with the item id appended, and the item
                        // title is passed as the page title.
                        requireActivity().startActivity<BrowserActivity>(
                            GlobalKeys.TITLE to item.title,
                            GlobalKeys.LINK to GlobalConsts.NEWS_XQ + item.id
                        )
                    }
                }
            }
        }

    }
}
