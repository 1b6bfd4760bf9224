/*
 * Builds a user-center screen from one server reply and refreshes it whenever the fragment comes
 * back into view. initView runs once per view and sets the status-bar offsets and the collapsing
 * app bar's title style. initData then fetches the user center and fills the profile, the info
 * cards, the function grid, the circle grid and a tabbed game pager from that reply. A null reply
 * opens login instead. initData runs on view creation, on every resume and on every hidden-state
 * change. Each run builds new adapters, a new TabLayoutMediator and new click listeners from the
 * latest reply, rather than updating the ones it built before.
 */
package com.tellerel.core.fragments.v3

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.elvonex.atools.util.AView
import com.elvonex.atools.util.setMargins
import com.elvonex.core.base.Base
import com.elvonex.core.beans.Nav
import com.elvonex.core.beans.UserCenter
import com.elvonex.core.dao.GlobalKeys
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.requests.UserRequest
import com.tellerel.core.R
import com.tellerel.core.activities.BrowserActivity
import com.tellerel.core.activities.GameDetailActivity
import com.tellerel.core.activities.LoginActivity
import com.tellerel.core.activities.MyCouponActivity
import com.tellerel.core.activities.NoticeActivity
import com.tellerel.core.activities.PointsMallActivity
import com.tellerel.core.activities.UserDataActivity
import com.tellerel.core.activities.settings.SettingsV3Activity
import com.tellerel.core.adapters.NavAdapter
import com.tellerel.core.adapters.v3.GameListSoildAdapter
import com.tellerel.core.databinding.FragMeV32Binding
import com.tellerel.core.databinding.FragMeV3TopDetailBinding
import com.tellerel.core.fragments.BaseFragment
import com.tellerel.core.utils.checkLogin
import com.tellerel.core.utils.getTime
import com.tellerel.core.utils.httpSign
import com.tellerel.core.utils.startGameDetailActivity
import com.tellerel.core.utils.startLogin
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import org.jetbrains.anko.backgroundColorResource
import org.jetbrains.anko.support.v4.startActivity
import org.jetbrains.anko.textColorResource

class MeFragment : BaseFragment() {

    /**
     * Assigned in onCreateView. The request callbacks below use it, so they touch whichever
     * binding belongs to the current view.
     */
    private lateinit var binding: FragMeV32Binding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // init DataBinding
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_me_v3_2, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView registers the app bar listener only here, once per view. initData also runs
        // again from onResume and onHiddenChanged.
        initView()
        initData()
    }

    private fun initData() {
        // The callback gets null when there is no user center to show, and that case sends the
        // user to LoginActivity instead of filling the screen.
        UserRequest.userCenter { center ->
            // A reply that arrives after the view is destroyed has nothing left to fill.
            view ?: return@userCenter
            if (center == null) {
                startActivity<LoginActivity>()
            } else {
                val imInfo = V2TIMUserFullInfo()
                imInfo.nickname = center.user.user_name
                imInfo.faceUrl = center.user.face
                // Both callbacks are empty, so the rest of the screen is filled the same way
                // whether or not the IM profile update succeeds.
                V2TIMManager.getInstance().setSelfInfo(imInfo, object : V2TIMCallback {
                    override fun onSuccess() {
                    }

                    override fun onError(code: Int, desc: String?) {
                    }
                })
                with(binding) {
                    // init each info
                    data = center.user
                    config = center.config
                    quanziIcon = center.quanzi.icon
                    myGameIcon = center.mygame.icon
                    // A blank value such as "" or "  " hides both VIP entries. Both entries open
                    // huiyuan_url rather than this field.
                    if (center.config.huiyuan.isBlank()) {
                        ivVip.visibility = View.GONE
                        ivAd.visibility = View.GONE
                    } else {
                        ivAd.visibility = View.VISIBLE
                        ivVip.visibility = View.VISIBLE
                    }

                    // The lambda captures this reply's center, so after a reload the click uses
                    // the newest URL.
                    ivVip.setOnClickListener {
                        startActivity<BrowserActivity>(
                            GlobalKeys.TITLE to getString(R.string.superReward),
                            GlobalKeys.LINK to center.config.huiyuan_url
                        )
                    }

                    // Unlike ivVip, this entry opens the page only when startLogin() returns true.
                    ivAd.setOnClickListener {
                        if (startLogin()) {
                            startActivity<BrowserActivity>(
                                GlobalKeys.TITLE to getString(R.string.superReward),
                                GlobalKeys.LINK to center.config.huiyuan_url
                            )
                        }
                    }

                    // Each info card is an included FragMeV3TopDetailBinding. info3 (yuyue) is the
                    // only card with no click action.
                    setInfo(info1, getString(R.string.coupon), center.user.coupon)
                    info1.root.setOnClickListener {
                        startActivity<MyCouponActivity>()
                    }
                    setInfo(info2, getString(R.string.pointText), center.user.point)
                    info2.root.setOnClickListener {
                        startActivity<PointsMallActivity>()
                    }
                    setInfo(info3, getString(R.string.yuyue), center.user.yuyue)
                    setInfo(info4, getString(R.string.ptb), center.user.coin)
                    info4.root.setOnClickListener {
                        // The link is built inside the click lambda, so getTime() and the sign are
                        // computed at the moment of the tap, not when the data loaded. The form is
                        // BASEURLV3 + "/?ct=coin&uid=<uid>&t=<time>&sign=<httpSign(uid)>".
                        startActivity<BrowserActivity>(
                            GlobalKeys.TITLE to getString(R.string.ptbRecharge),
                            GlobalKeys.LINK to Base.BASEURLV3 + "/?ct=coin&uid=" + MMKVConsts.uid + "&t=" + getTime() + "&sign=" + httpSign(
                                MMKVConsts.uid
                            )
                        )
                    }

                    ivSetting.setOnClickListener {
                        startActivity<SettingsV3Activity>()
                    }

                    ivNotice.setOnClickListener {
                        startActivity<NoticeActivity>()
                    }

                    //功能区
                    initMeFun(this, center.nav)
                    //圈子区
                    initQuanzi(this, center.quanzi.lists)
                    //游戏区
                    initMyGame(center.mygame.lists)


                    ivIcon.setOnClickListener {
                        startActivity<UserDataActivity>()
                    }

                    // The game pager is still built above. This only decides whether its block is
                    // shown, from the login state at the moment of this reply.
                    if (!checkLogin()) {
                        llMyGame.visibility = View.GONE
                    } else {
                        llMyGame.visibility = View.VISIBLE
                    }


                    ((appbar.layoutParams as CoordinatorLayout.LayoutParams).behavior as AppBarLayout.Behavior)
                        .setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
                            // Returning true lets the user drag the app bar by touching it
                            // directly in every state.
                            override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                                return true
                            }
                        })
                }
            }
        }
        // true shows the unread dot and false hides it. This callback reads binding without the
        // view check used above.
        UserRequest.hasNewMessage {
            binding.ivHasNotice.visibility = if (it) View.VISIBLE else View.GONE
        }
    }

    private fun initMyGame(lists: ArrayList<UserCenter.Lists>) {
        // BaseQuickAdapter is a RecyclerView adapter, so ViewPager2 can host it directly. Each
        // page is one Lists entry inflated from R.layout.recyclerview.
        val adapter = MyGamePagerAdapter(R.layout.recyclerview, lists)
        // requireView() is reached only after the view check in initData's callback, and it throws
        // if no view exists.
        requireView().findViewById<ViewPager2>(R.id.viewPager)!!.adapter = adapter
        requireView().findViewById<ViewPager2>(R.id.viewPager)!!.currentItem = 0

        Log.e("initMyGame: ", lists.size.toString())



        // The mediator makes one tab per adapter item and titles tab i with lists[i].name. For
        // example, two lists give two tabs.
        TabLayoutMediator(
            requireView().findViewById<TabLayout>(R.id.tabLayout)!!,
            requireView().findViewById<ViewPager2>(R.id.viewPager)!!
        ) { tab: TabLayout.Tab, position: Int ->
            tab.text = lists[position].name
        }.attach()
        // Tab 0 is already selected before the listener below is added, so onTabSelected never
        // fires for it. Its custom styled text is therefore set up here by hand.
        requireView().findViewById<TabLayout>(R.id.tabLayout)!!.getTabAt(0)?.run {
            customView = null
            // This local binding shadows the fragment's binding field.
            val binding = com.tellerel.core.databinding.TabTextBinding.inflate(layoutInflater)
            binding.root.text = requireView().findViewById<TabLayout>(R.id.tabLayout)!!
                .getTabAt(0)?.text
            customView = binding.root//设置自定义的文本样式
        }
        requireView().findViewById<TabLayout>(R.id.tabLayout)!!
            .addOnTabSelectedListener(object :
                TabLayout.OnTabSelectedListener {
                // Each selection inflates a fresh text view and copies the tab's text into it.
                // customView is cleared first so the old view is detached before the new one is
                // set.
                override fun onTabSelected(tab: TabLayout.Tab) {
                    //选中
                    com.tellerel.core.databinding.TabTextBinding.inflate(layoutInflater).run {
                        tab.customView = null
                        this.root.text = tab.text
                        tab.customView = this.root
                    }
                }

                // Clearing the custom view drops the tab back to the TabLayout's default text
                // rendering.
                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    //未选中，取消 tab 自定义视图
                    if (tab != null) {
                        tab.customView = null
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                    //已经选中时点击
                }
            })
    }


    private fun initQuanzi(binding: FragMeV32Binding, list: ArrayList<UserCenter.QuanziList>) {
        // Empty lists hide the whole block; a later non-empty reload shows it again.
        if (list.isEmpty()) {
            binding.llQuanzi.visibility = View.GONE
        } else {
            binding.llQuanzi.visibility = View.VISIBLE
        }

        // Both scroll directions are disabled so the grid lays out every item in place. For
        // example, 6 circles fill two rows: four in the first and two in the second.
        binding.rvMeQuanzi.layoutManager =
            object : GridLayoutManager(requireContext(), 4) {
                override fun canScrollVertically(): Boolean {
                    return false
                }

                override fun canScrollHorizontally(): Boolean {
                    return false
                }
            }

        binding.rvMeQuanzi.adapter = QuanziAdapter(R.layout.item_frag_me_quanzi, list)

    }

    /**
     * Each cell shows the circle's name and icon, and a tap opens the game detail for item.id.
     */
    private inner class QuanziAdapter(layoutResId: Int, beans: ArrayList<UserCenter.QuanziList>) :
        BaseQuickAdapter<UserCenter.QuanziList, BaseViewHolder>(layoutResId, beans) {
        override fun convert(helper: BaseViewHolder, item: UserCenter.QuanziList) {
            helper.setText(R.id.tvTitle, item.name)
            // context is the adapter's own context property, which Glide uses to scope the image
            // load.
            Glide.with(context).load(item.icon).into(helper.getView<ImageView>(R.id.ivIcon))

            helper.itemView.setOnClickListener {
                context.startGameDetailActivity(item.id)
            }
        }
    }

    /**
     * Uses the same fixed 4-column, non-scrolling grid as the circle block, filled with the
     * server's nav entries through NavAdapter.
     */
    private fun initMeFun(binding: FragMeV32Binding, nav: ArrayList<Nav>) {
        binding.rvMeFun.layoutManager = object : GridLayoutManager(requireContext(), 4) {
            override fun canScrollVertically(): Boolean {
                return false
            }

            override fun canScrollHorizontally(): Boolean {
                return false
            }
        }


        binding.rvMeFun.adapter = NavAdapter(R.layout.item_frag_me_function, nav)
    }

    // setup view's function
    private fun initView() {
        // offset the top views by the status bar height
        with(binding) {
            // Both views are pushed down by the status bar height so they start below it.
            vTopLine.setMargins(0, AView.getStatusBarHeight(requireActivity()), 0, 0)
            toolbar.setMargins(0, AView.getStatusBarHeight(requireActivity()), 0, 0)

            appbar.addOnOffsetChangedListener(object :
                GameDetailActivity.AppBarLayoutStateChangeListener() {
                override fun onStateChanged(
                    appBarLayout: AppBarLayout,
                    state: State
                ) {
                    // The boolean passed to AView.setStatusBar always equals the value stored in
                    // MMKVConsts.meIsLight: false when expanded, true in the other two states.
                    when (state) {
                        State.EXPANDED -> {
                            AView.setStatusBar(requireActivity(), false)
                            MMKVConsts.meIsLight = false
                            tvTitle.text = ""
                            //展开状态
                            tvTitle.textColorResource = R.color.white
                            // Only the expanded state sets the app bar background. Collapsing
                            // leaves whatever background was set last.
                            appbar.backgroundColorResource = R.color.bg_f8
                        }
                        State.COLLAPSED -> {
                            AView.setStatusBar(requireActivity(), true)
                            MMKVConsts.meIsLight = true
                            //折叠状态
                            tvTitle.text = getString(R.string.userCenter)
                            tvTitle.textColorResource = R.color.font_33
                        }
                        // This state is handled like the collapsed one, so the title text appears
                        // as soon as the bar starts to collapse.
                        State.INTERMEDIATE -> {
                            AView.setStatusBar(requireActivity(), true)
                            MMKVConsts.meIsLight = true
                            //中间状态
                            tvTitle.text = getString(R.string.userCenter)
                            tvTitle.textColorResource = R.color.font_33
                        }
                    }
                }
            })


        }
    }

    /**
     * Sets the two data-binding variables of one info card. The card's layout expressions then
     * render them.
     */
    private fun setInfo(binding: FragMeV3TopDetailBinding, title: String, info: String) {
        binding.title = title
        binding.info = info
    }

    /**
     * Reloads all data on every resume, so values changed on other screens (coupons, points, coin)
     * show up on return.
     */
    override fun onResume() {
        super.onResume()
        initData()
    }

    /**
     * Runs initData for both values of hidden, so hiding the fragment also sends the requests.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        initData()
    }

    /**
     * Each pager page is a SmartRefreshLayout holding a vertical list of that tab's games.
     */
    inner class MyGamePagerAdapter(layoutResId: Int, lists: ArrayList<UserCenter.Lists>) :
        BaseQuickAdapter<UserCenter.Lists, BaseViewHolder>(layoutResId, lists) {

        override fun convert(helper: BaseViewHolder, item: UserCenter.Lists) {
            //基础初始化
            with(helper.getView<SmartRefreshLayout>(R.id.root)) {
                // Pull-to-refresh and load-more are both turned off. The list shows only the games
                // already in item.list.
                setEnableLoadMore(false)
                setEnableRefresh(false)
            }
            with(helper.getView<RecyclerView>(R.id.recyclerView)) {
                // Horizontal scrolling is disabled so horizontal swipes pass to the ViewPager2 for
                // changing tabs.
                layoutManager = object : LinearLayoutManager(requireContext()) {
                    override fun canScrollHorizontally(): Boolean {
                        return false
                    }
                }
                adapter = GameListSoildAdapter(R.layout.item_game_soild, item.list)
            }
        }
    }
}
