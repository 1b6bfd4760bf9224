/*
 * Builds a pull-to-refresh home screen from mixed blocks: a banner, a paged grid of shortcuts,
 * several recommendation lists and category blocks. Each resume and each pull calls initData,
 * which asks HomeRequest.recom1 for data, refills the shared `beans` list in a fixed order and
 * then notifies `adapter`. `Adapter` chooses a layout by itemType. On each bind, convert builds
 * that block's nested RecyclerView, gives it its own layout manager and one of the small inner
 * adapters, and wires the click handlers. Video playback through GSYVideoManager is paused when
 * the fragment pauses and before each refresh.
 */
package com.tellerel.core.fragments.v3

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.elvonex.core.beans.Fenlei
import com.elvonex.core.beans.Game1
import com.elvonex.core.beans.GongNeng
import com.elvonex.core.beans.Guanfangtuijian
import com.elvonex.core.beans.HomeV3MultiItem
import com.elvonex.core.beans.Nav
import com.elvonex.core.beans.Slide
import com.elvonex.core.dao.GlobalKeys
import com.elvonex.core.requests.HomeRequest
import com.tellerel.core.R
import com.tellerel.core.activities.BrowserActivity
import com.tellerel.core.activities.GameDetailActivity1
import com.tellerel.core.activities.GiftActivity
import com.tellerel.core.activities.OtherSortActivity
import com.tellerel.core.activities.RankActivity
import com.tellerel.core.activities.ServerActivity
import com.tellerel.core.adapters.BannerAdapter
import com.tellerel.core.adapters.BqSoildAdapter
import com.tellerel.core.adapters.HomeChosenAdapter
import com.tellerel.core.adapters.v3.GameListBorderAdapter
import com.tellerel.core.databinding.IncludeTuiBinding
import com.tellerel.core.databinding.ItemHomeRecomGongnengBinding
import com.tellerel.core.databinding.ItemHomeRecomTui3Binding
import com.tellerel.core.fragments.BaseFragment
import com.tellerel.core.uis.pagergridlayoutmanager.PagerGridLayoutManager
import com.tellerel.core.utils.loadImage
import com.tellerel.core.utils.navClickByLogin
import com.tellerel.core.utils.setVisibility
import com.tellerel.core.utils.startGameDetailActivity
import com.tellerel.core.utils.startLogin
import com.makeramen.roundedimageview.RoundedImageView
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.zhpan.bannerview.BannerViewPager
import kotlinx.android.synthetic.main.fragment_homerecom.*
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.dip
import org.jetbrains.anko.startActivity

class HomeRecomFragment : BaseFragment() {

    /**
     * Passed to `Adapter` when it is built, and filled only by initData, which clears it and
     * refills it in place. Blocks appear on screen in the order they are added here.
     */
    private val beans = ArrayList<HomeV3MultiItem>()

    /**
     * Made when the fragment object is created, before any view exists, so onViewCreated only has
     * to attach it. As an inner class it reaches the fragment's context, lifecycle and activity.
     */
    val adapter = Adapter(beans)

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_homerecom, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pausing first stops a playing video from running on while the list is cleared and
        // rebuilt.
        srlRoot.setOnRefreshListener {
            GSYVideoManager.onPause()
            initData()
        }
        val manager = LinearLayoutManager(requireContext())
        rvRecom.layoutManager = manager
        rvRecom.adapter = adapter
        rvRecom.addOnScrollListener(RecomScrollListener(manager,this))
        // Lets up to 50 off-screen rows keep their views and nested lists without going back to
        // the shared pool, so scrolling back to them needs no rebuild.
        rvRecom.setItemViewCacheSize(50)
        // The spinner shows at once because the first load starts in onResume, which follows this
        // method; initData hides it when the callback finishes.
        srlRoot.isRefreshing = true
    }

    override fun onPause() {
        super.onPause()
        GSYVideoManager.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every return to the foreground, so the content is fetched again after coming
        // back from a detail screen.
        initData()
    }

    /**
     * Block order is banner (0), shortcuts (8), featured (5), first category block (7), official
     * picks (6), the remaining category blocks (7) and finally the other-categories block (4).
     * Each of these is skipped when its source list is null or empty. For example, an empty
     * gongneng and an empty guanfangtuijian give banner, 5, 7, 7… and then 4.
     */
    private fun initData() {
        // The block reads slide, gongneng, tuijian, game, fenlei and guanfangtuijian from the
        // response it receives as its receiver.
        HomeRequest.recom1 {
            val sort = fenlei
            // Clearing before adding is what keeps repeated refreshes from stacking duplicate
            // blocks.
            beans.clear()
            if (!slide.isNullOrEmpty()) {
                beans.add(HomeV3MultiItem(slide = slide, itemType = 0))
            }
            if (!gongneng.isNullOrEmpty()) {
                beans.add(HomeV3MultiItem(itemType = 8, gongneng = gongneng))
            }
            if (!tuijian.isNullOrEmpty()) {
                beans.add(HomeV3MultiItem(tuijian = tuijian, itemType = 5))
            }
            // Any exception inside, for example from fenlei[0] when fenlei is null or empty, is
            // swallowed. Loading goes on without this leading block, and neither list is
            // shortened.
            kotlin.runCatching {
                if (!game.isNullOrEmpty()) {
                    // The first game group is paired with the first category and placed ahead of
                    // the official picks, unlike the groups that come later.
                    beans.add(HomeV3MultiItem(tuijian = game[0], fenlei1 = fenlei[0], itemType = 7))
                    // Removing the used entries keeps the loop below from adding this group a
                    // second time and leaves the used category out of the type-4 block.
                    fenlei.removeAt(0)
                    game.removeAt(0)
                }
            }
            if (!guanfangtuijian.isNullOrEmpty()) {
                beans.add(HomeV3MultiItem(guanfangtuijian = guanfangtuijian, itemType = 6))
            }
            // Each remaining game group becomes its own type-7 block, titled by the category at
            // the same index; a group without a category is left out.
            game.forEachIndexed { index, _ ->
                val fenlei1 = sort.getOrNull(index) ?: return@forEachIndexed
                beans.add(HomeV3MultiItem(tuijian = game[index], fenlei1 = fenlei1, itemType = 7))
            }
            // Type 4 gets whatever is left in fenlei after the removal above.
            if (!fenlei.isNullOrEmpty()) {
                beans.add(HomeV3MultiItem(fenlei = fenlei, itemType = 4))
            }
            // The whole list has just been rebuilt, so every row is rebound, not only the rows
            // that changed.
            adapter.notifyDataSetChanged()
            srlRoot.isRefreshing = false
        }
    }

    /**
     * Types 4 to 7 share one layout. Only convert tells them apart, through their title, icon,
     * layout manager and inner adapter.
     */
    inner class Adapter(beans: ArrayList<HomeV3MultiItem>) : BaseMultiItemQuickAdapter<HomeV3MultiItem, BaseViewHolder>(beans) {
        init {
            addItemType(
                0,
                R.layout.item_home_recom_banner
            )
            addItemType(
                1,
                R.layout.item_home_recom_function
            )
            addItemType(
                2,
                R.layout.item_home_recom_recom
            )
            addItemType(
                3,
                R.layout.item_home_recom_game
            )
            addItemType(
                4,
                R.layout.item_home_recom_tui
            )
            addItemType(
                5,
                R.layout.item_home_recom_tui
            )
            addItemType(
                6,
                R.layout.item_home_recom_tui
            )
            addItemType(
                7,
                R.layout.item_home_recom_tui
            )
            addItemType(
                8,
                R.layout.item_home_recom_tui_gongneng
            )
        }

        /**
         * Runs on every bind, including rebinds after notifyDataSetChanged, so nested layout
         * managers and adapters are made again each time. Click lambdas capture the `item` of that
         * bind.
         */
        override fun convert(holder: BaseViewHolder, item: HomeV3MultiItem) {
            when (holder.itemViewType) {
                0 -> {
                    // Binding the banner to the fragment's lifecycle lets its auto-scroll follow
                    // the fragment's state. Pages turn every 5000 ms, with 10 dp page margin and
                    // reveal width. A page click opens the game whose gid sits at that index in
                    // item.slide.
                    holder.getView<BannerViewPager<Slide>>(R.id.banner).setLifecycleRegistry(lifecycle)
                            .setOnPageClickListener { _, position ->
                                context.startGameDetailActivity(item.slide[position].gid)
                            }
                            .setAdapter(BannerAdapter(context)).setInterval(5000).setPageMargin(requireActivity().dip(10)).setRevealWidth(requireActivity().dip(10)).setPageStyle(8).create(item.slide)
                }
                // Three fixed entries. The gift screen opens only when startLogin() returns true;
                // the other two open without that check.
                1 -> {
                    holder.getView<ConstraintLayout>(R.id.ll1).setOnClickListener {
                        requireActivity().startActivity<ServerActivity>()
                    }
                    holder.getView<ConstraintLayout>(R.id.ll2).setOnClickListener {
                        if (startLogin()) {
                            requireActivity().startActivity<GiftActivity>()
                        }
                    }
                    holder.getView<ConstraintLayout>(R.id.ll3).setOnClickListener {
                        requireActivity().startActivity<RankActivity>()
                    }
                }
                // Binds a single game from tuijianOther and shows its biaoqian in a horizontal tag
                // row. A tap anywhere on the row opens that game.
                2 -> {
                    holder.getView<ImageView>(R.id.ivGameIcon).loadImage(item.tuijianOther.icon)
                    holder.setText(R.id.tvGameName, item.tuijianOther.name)
                    holder.setText(R.id.tvGameType, "${item.tuijianOther.point}  ${item.tuijianOther.type}")
                    holder.getView<RecyclerView>(R.id.bq).layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    holder.getView<RecyclerView>(R.id.bq).adapter = BqSoildAdapter(R.layout.bq_item, item.tuijianOther.biaoqian)
                    holder.itemView.setOnClickListener {
                        startGameDetailActivity(item.tuijianOther.gid)
                    }
                }
                // cl1, ivTopBg and tvDetail all open the same game, tuijianOther.gid. The nested
                // rvList shows item.game1 with borders.
                3 -> {
                    holder.getView<ImageView>(R.id.ivGameIcon).loadImage(item.tuijianOther.icon)
                    Log.e("convert: ",item.tuijianOther.image)
                    holder.getView<RoundedImageView>(R.id.ivTopBg).loadImage(item.tuijianOther.image)
                    holder.setText(R.id.tvGameName, item.tuijianOther.name)
                    holder.setText(R.id.tv1, item.gameTop)
                    holder.setText(R.id.tvGameType, "${item.tuijianOther.point}  ${item.tuijianOther.type}")
                    holder.getView<RecyclerView>(R.id.bq).layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    holder.getView<RecyclerView>(R.id.bq).adapter = BqSoildAdapter(R.layout.bq_item, item.tuijianOther.biaoqian)
                    holder.getView<ConstraintLayout>(R.id.cl1).setOnClickListener {
                        startGameDetailActivity(item.tuijianOther.gid)
                    }
                    holder.getView<RoundedImageView>(R.id.ivTopBg).setOnClickListener {
                        startGameDetailActivity(item.tuijianOther.gid)
                    }
                    holder.getView<RecyclerView>(R.id.rvList).layoutManager = NestedLinearLayoutManager(requireContext())
                    holder.getView<RecyclerView>(R.id.rvList).adapter = GameListBorderAdapter(R.layout.item_game_border, item.game1)
                    holder.getView<TextView>(R.id.tvDetail).setOnClickListener {
                        startGameDetailActivity(item.tuijianOther.gid)
                    }
                }
                // The title and subtitle are fixed text. The background drawable is swapped and
                // its tint cleared so the drawable shows as is. RecyclerView keeps a separate
                // holder pool for each view type, so this background never reaches type 4, 6 or 7
                // rows, even though they use the same layout.
                5 -> {
                    holder.setText(R.id.tv1, "重磅推荐")
                    holder.setText(R.id.tag, "不能错过的精品游戏")
                    holder.setImageResource(R.id.v1, R.drawable.icon_home_title1)
                    val rv = holder.getView<RecyclerView>(R.id.rvList)
                    holder.getView<ConstraintLayout>(R.id.content).backgroundResource = R.drawable.bg_zhongbang
                    holder.getView<ConstraintLayout>(R.id.content).backgroundTintList = null
                    rv.layoutManager = TuijianLayoutManager(context)
                    rv.adapter = TuijianAdapter(item.tuijian)
                }
                // Title and icon are fixed resources; the list comes from item.guanfangtuijian.
                6 -> {
                    holder.setText(R.id.tv1, "官方推荐")
                    holder.setImageResource(R.id.v1, R.drawable.icon_home_title2)
                    holder.getView<RecyclerView>(R.id.rvList).layoutManager = GuanfangLayoutManager(requireContext())
                    holder.getView<RecyclerView>(R.id.rvList).adapter = GuanfangAdapter(item.guanfangtuijian)
                }
                // The title and icon come from the category paired with this group in initData.
                // The row's adapter position is passed to HomeChosenAdapter as a string.
                7 -> {
                    holder.setText(R.id.tv1, item.fenlei1.name)
                    holder.getView<ImageView>(R.id.v1).loadImage(item.fenlei1.icon)
                    val rv = holder.getView<RecyclerView>(R.id.rvList)
                    rv.layoutManager = ChosenLayoutManager(requireContext())
                    Log.e("TAG", "convert: " + holder.position)
                    rv.adapter = HomeChosenAdapter(item.tuijian, holder.position.toString())
                }
                // Flexbox with wrapping lets category chips flow onto more lines, not scroll
                // sideways.
                4 -> {
                    holder.setText(R.id.tv1, getString(R.string.otherHotCategory))
                    holder.setImageResource(R.id.v1, R.drawable.icon_home_title3)
                    val rv = holder.getView<RecyclerView>(R.id.rvList)
                    rv.layoutManager = FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP)
                    rv.adapter = SortAdapter(R.layout.item_home_recom_sort_item, item.fenlei)
                }
                // The shortcut grid is paged. A second RecyclerView, revLin, shows one indicator
                // cell per page.
                8 -> {
                    val rv = holder.getView<RecyclerView>(R.id.rvList)
                    val mLayoutManager = PagerGridLayoutManager(
                            1,
                        5,
                        0
                    )

                    // The page indicator is built once the layout is done and the page count is known
                    rv.post(Runnable {
                        // mData holds one flag per page, where 1 marks the current page. For
                        // example, pagerCount 3 starts as [1,0,0], and moving from page 0 to page
                        // 2 turns it into [0,0,1].
                        val revLinAdapter: RevLinAdapter
                        val mData = ArrayList<Int>()
                        // pagerCount is read inside post, which runs after the lines below have
                        // attached the layout manager and adapter, so the page count reflects
                        // item.gongneng.
                        for (i in 1..mLayoutManager.pagerCount) {
                            mData.add(0)
                        }
                        // The first page is marked current because the grid starts at page 0.
                        mData[0] = 1
                        val revLin = holder.getView<RecyclerView>(R.id.revLin)

                        revLin.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                        revLinAdapter = RevLinAdapter(mData, this@HomeRecomFragment, R.layout.item_home_line_img)
                        revLin.setVisibility(true)
                        revLin.adapter = revLinAdapter
                        // On each page change the old index is cleared and the new one is set, so
                        // exactly one flag is 1 as long as the page count stays the same.
                        mLayoutManager.setPagerChangedListener(object : PagerGridLayoutManager.PagerChangedListener {
                            override fun onPagerIndexSelected(prePagerIndex: Int, currentPagerIndex: Int) {
                                mData[prePagerIndex] = 0
                                mData[currentPagerIndex] = 1
                                revLinAdapter.notifyDataSetChanged()
                            }

                            // Page count changes are ignored, so mData keeps the size it was given
                            // when the runnable ran.
                            override fun onPagerCountChanged(pageCount: Int) {}
                        })
                    })

                    rv.layoutManager = mLayoutManager
                    rv.adapter = GongNengAdapter(item.gongneng)
                }
            }
        }
    }


    /**
     * 功能
     */
    private inner class GongNengAdapter(beans: ArrayList<GongNeng>) : BaseQuickAdapter<GongNeng, BaseDataBindingHolder<ItemHomeRecomGongnengBinding>>(R.layout.item_home_recom_gongneng, beans) {
        override fun convert(holder: BaseDataBindingHolder<ItemHomeRecomGongnengBinding>, item: GongNeng) {
            // Clicks open a Nav item that is built again from the tapped GongNeng on every tap.
            holder.setIsRecyclable(true)
            holder.dataBinding?.data = item
            // Copies name, type, icon, login and url into a new Nav and hands it to
            // navClickByLogin.
            holder.itemView.setOnClickListener {
                context.navClickByLogin(Nav().apply {
                    name = item.name
                    type = item.type
                    icon = item.icon
                    login = item.login
                    url = item.url
                })
            }

        }

    }

    /**
     * 官方推荐
     */
    private inner class GuanfangAdapter(beans: ArrayList<Guanfangtuijian>) : BaseQuickAdapter<Guanfangtuijian, BaseDataBindingHolder<ItemHomeRecomTui3Binding>>(R.layout.item_home_recom_tui3, beans) {
        /**
         * Binds an official pick; a tap opens the detail screen by item.id.
         */
        override fun convert(holder: BaseDataBindingHolder<ItemHomeRecomTui3Binding>, item: Guanfangtuijian) {
            holder.dataBinding?.run {
                root.setOnClickListener {
                    GameDetailActivity1.start(requireContext(), item.id)
                }
                data = item
                // Point, type and size are joined with three spaces into one label.
                tvType.text = "${item.point}   ${item.type}   ${item.size}"
                rb.setGrade(item.tuijianzhishu)
                // The rating bar shows tuijianzhishu and is disabled, so the user only sees it and
                // cannot change it.
                rb.setEnabled(false)
            }
        }
    }

    /**
     * 重磅推荐
     */
    private inner class TuijianAdapter(beans: ArrayList<Game1>) : BaseQuickAdapter<Game1, BaseDataBindingHolder<IncludeTuiBinding>>(R.layout.include_tui, beans) {
        /**
         * Binds a featured game along with a horizontal tag row built from item.biaoqian.
         */
        override fun convert(holder: BaseDataBindingHolder<IncludeTuiBinding>, item: Game1) {
            holder.dataBinding?.run {
                data = item
                root.setOnClickListener {
                    // When the type equals the string "8888", the item opens BrowserActivity with
                    // its name as title and url as link. Any other type opens the game detail
                    // screen by id.
                    if (item.type == "8888") {
                        requireActivity().startActivity<BrowserActivity>(
                            GlobalKeys.TITLE to item.name,
                            GlobalKeys.LINK to item.url
                            )
                    } else {
                        GameDetailActivity1.start(requireContext(), item.id)
                    }
                }
                // `!!` throws if include_tui has no zb_download view.
                root.findViewById<TextView>(R.id.zb_download)!!.setOnClickListener {

                }
                rev.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                rev.adapter = BqSoildAdapter(R.layout.bq_item, item.biaoqian)
            }
        }
    }

    /**
     * 其他分类
     */
    private inner class SortAdapter(layoutResId: Int, beans: ArrayList<Fenlei>) : BaseQuickAdapter<Fenlei, BaseViewHolder>(layoutResId, beans) {
        /**
         * A tap opens OtherSortActivity with the category id under the key "type" and its name
         * under the key "name".
         */
        override fun convert(holder: BaseViewHolder, item: Fenlei) {
            holder.setText(R.id.tv1, item.name)
            holder.itemView.setOnClickListener {
                requireActivity().startActivity<OtherSortActivity>(
                    "type" to item.id,
                    "name" to item.name
                )
            }
        }
    }
}
