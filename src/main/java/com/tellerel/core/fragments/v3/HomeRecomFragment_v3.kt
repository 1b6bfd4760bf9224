/*
 * Shows a pull-to-refresh home feed whose sections are built from one `HomeRequest.recom1`
 * response. `initData` clears the shared `beans` list and refills it in a fixed order of
 * `HomeV3MultiItem` entries, each tagged with a type code. It then calls `notifyDataSetChanged`
 * and hides the refresh spinner. The outer `Adapter` picks a layout from that code and binds
 * nested lists through the private inner adapters, which open activities when tapped. Data is
 * reloaded on every resume and on each pull, and the shared video player is paused on pause and
 * before a pull-triggered reload.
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
import com.tellerel.core.databinding.ItemHomeRecomGongnengV3Binding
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

import org.jetbrains.anko.dip
import org.jetbrains.anko.startActivity

class HomeRecomFragment_v3 : BaseFragment() {
    /**
     * The same list instance is handed to `Adapter` on the next line, so refilling it in
     * `initData` and notifying the adapter is what updates the screen. It must be declared first,
     * because property initializers run in order.
     */
    private val beans = ArrayList<HomeV3MultiItem>()
    /**
     * Built when the fragment is constructed, before any view exists. Being an inner class it can
     * reach `requireActivity`, `lifecycle` and the string resources when binding.
     */
    val adapter = Adapter(beans)


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The synthetic properties `srlRoot` and `rvRecom` used below resolve against this
        // inflated layout.
        return inflater.inflate(R.layout.fragment_homerecom, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A manual pull first pauses the shared video player and then reloads everything; the
        // callback in `initData` is what turns the spinner off again.
        srlRoot.setOnRefreshListener {
            GSYVideoManager.onPause()
            initData()
        }
        val linearLayoutManager = LinearLayoutManager(requireContext())
        rvRecom.layoutManager = linearLayoutManager
        rvRecom.adapter = adapter

        rvRecom.addOnScrollListener(RecomScrollListener(linearLayoutManager, this))
        // Keeps up to 50 off-screen item views bound, so banners and nested lists are not rebound
        // each time they scroll back into view.
        rvRecom.setItemViewCacheSize(50)
        // The spinner shows from the start. `onResume` runs after this and starts the first load,
        // whose callback clears the flag.
        srlRoot.isRefreshing = true
    }

    override fun onPause() {
        super.onPause()
        // Pauses the shared player whenever the fragment leaves the foreground, so playback does
        // not continue behind another screen.
        GSYVideoManager.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Every return to this screen, including coming back from a detail activity, triggers a
        // full reload of the feed.
        initData()
    }

    /**
     * The names read inside the callback (`slide`, `gongneng`, `tuijian`, `fenlei`, `game`,
     * `guanfangtuijian`) belong to the response the lambda receives. Entries are appended in this
     * order: banner (0), function grid (8), tuijian block (5), first category (7), official block
     * (6), the remaining categories (7), then category chips (4). Each entry appears only when its
     * source is non-empty.
     */
    private fun initData() {
        HomeRequest.recom1 {
            // Taken before the first category is removed below. The later loop pairs it by index
            // with `game` after `game` has lost its first element.
            val fenleis = fenlei
            // The old entries are dropped before any new ones are added, so a reload never
            // duplicates sections.
            beans.clear()
            if (!slide.isNullOrEmpty())
                beans.add(HomeV3MultiItem(slide = slide, type = 0))
            if (!gongneng.isNullOrEmpty())
                beans.add(HomeV3MultiItem(type = 8, gongneng = gongneng))
            if (!tuijian.isNullOrEmpty())
                beans.add(HomeV3MultiItem(tuijian = tuijian, type = 5))

            // The first category is shown above the official picks; the rest follow below them
            kotlin.runCatching {
                // If `game` has items but `fenlei` has none, `fenlei[0]` throws and `runCatching`
                // swallows it. In that case no entry is added and neither list is shortened.
                if (!game.isNullOrEmpty()) {
                    val firstFenlei = fenlei[0]

                    val firstGame = game[0]
                    beans.add(HomeV3MultiItem(tuijian = firstGame, type = 7, fenlei1 = firstFenlei))
                    // Removing the first category and the first game here keeps them from being
                    // listed a second time by the loop further down.
                    fenlei.removeAt(0)
                    game.removeAt(0)
                }
            }

            if (!guanfangtuijian.isNullOrEmpty())
                beans.add(HomeV3MultiItem(guanfangtuijian = guanfangtuijian, type = 6))


            // Each remaining game needs a category at the same index in fenleis; a game without
            // one is left out.
            game.forEachIndexed { index, game ->
                beans.add(HomeV3MultiItem(tuijian = game, type = 7, fenlei1 = fenleis.getOrNull(index) ?: return@forEachIndexed))
            }

            // The chips block comes last and is built from whatever categories the list holds at
            // this point.
            if (!fenleis.isNullOrEmpty())
                beans.add(HomeV3MultiItem(fenlei = fenleis, type = 4))
            // The whole list was replaced, so a full refresh is used instead of per-item
            // notifications.
            adapter.notifyDataSetChanged()
            srlRoot.isRefreshing = false

        }
    }

    /**
     * Maps each type code to a layout. Codes 4 through 7 share one layout and differ only in the
     * header and the nested list bound in `convert`.
     */
    inner class Adapter(beans: ArrayList<HomeV3MultiItem>) :
        BaseMultiItemQuickAdapter<HomeV3MultiItem, BaseViewHolder>(beans) {

        init {
            addItemType(0, R.layout.item_home_recom_banner)
            addItemType(1, R.layout.item_home_recom_function)
            addItemType(2, R.layout.item_home_recom_recom)
            addItemType(3, R.layout.item_home_recom_game)
            addItemType(4, R.layout.item_home_recom_tui)
            addItemType(5, R.layout.item_home_recom_tui)
            addItemType(6, R.layout.item_home_recom_tui)
            addItemType(7, R.layout.item_home_recom_tui)
            addItemType(8, R.layout.item_home_recom_tui_gongneng)
        }

        /**
         * Branches on the view type registered in `init`, which comes from the `type` value given
         * when the `HomeV3MultiItem` was built.
         */
        override fun convert(helper: BaseViewHolder, item: HomeV3MultiItem) {

            when (helper.itemViewType) {
                0 -> {

                    // Tying the banner to the fragment lifecycle lets it manage auto-scrolling,
                    // which switches pages every 5000 ms. A tap opens the detail page for the
                    // `gid` of the slide at the tapped position. Margin and reveal width are 10 dp
                    // converted to pixels.
                    helper.getView<BannerViewPager<Slide>>(R.id.banner)
                        .setLifecycleRegistry(lifecycle)
                        .setOnPageClickListener { clickedView, position ->
                            context.startGameDetailActivity(item.slide!![position].gid)
                        }
                        .setAdapter(BannerAdapter(context)).setInterval(5000)
                        .setPageMargin(requireActivity().dip(10))
                        .setRevealWidth(requireActivity().dip(10))
                        .setPageStyle(8)
                        .create(item.slide)

                }
                1 -> {
                    // Three fixed shortcuts. The gift screen opens only when `startLogin()`
                    // returns true.
                    helper.getView<ConstraintLayout>(R.id.ll1).setOnClickListener {
                        requireActivity().startActivity<ServerActivity>()
                    }
                    helper.getView<ConstraintLayout>(R.id.ll2).setOnClickListener {
                        if (startLogin()) {
                            requireActivity().startActivity<GiftActivity>()
                        }
                    }
                    helper.getView<ConstraintLayout>(R.id.ll3).setOnClickListener {
                        requireActivity().startActivity<RankActivity>()
                    }
                }
                2 -> {
                    val ivIcon = helper.getView<ImageView>(R.id.ivGameIcon)
                    val tvName = helper.getView<TextView>(R.id.tvGameName)
                    val tvType = helper.getView<TextView>(R.id.tvGameType)
                    val tvDetail = helper.getView<TextView>(R.id.tvDetail)
                    val rev = helper.getView<RecyclerView>(R.id.bq)
                    // Code 2 binds a single game from `tuijianOther`. The type line joins `point`
                    // and `type` with two spaces, and the tags go into a horizontal list.
                    ivIcon.loadImage(item.tuijianOther.icon)
                    tvName.text = item.tuijianOther.name
                    val s = "${item.tuijianOther.point}  ${item.tuijianOther.type}"
                    tvType.text = s
                    rev.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    rev.adapter = BqSoildAdapter(R.layout.bq_item, item.tuijianOther.biaoqian)

                    helper.itemView.setOnClickListener {
                        startGameDetailActivity(item.tuijianOther.gid)
                    }
                }
                // Code 3 binds the same game fields plus a top image and `gameTop` text. The
                // detail text, the card and the top image each open the game's detail page, and a
                // vertical nested list shows `item.game1`.
                3 -> {

                    val ivIcon = helper.getView<ImageView>(R.id.ivGameIcon)
                    val ivTop = helper.getView<RoundedImageView>(R.id.ivTopBg)
                    val cl = helper.getView<ConstraintLayout>(R.id.cl1)
                    val tvName = helper.getView<TextView>(R.id.tvGameName)
                    val tvType = helper.getView<TextView>(R.id.tvGameType)
                    val tvTop = helper.getView<TextView>(R.id.tv1)
                    val tvDetail = helper.getView<TextView>(R.id.tvDetail)
                    val rev = helper.getView<RecyclerView>(R.id.bq)
                    val rv = helper.getView<RecyclerView>(R.id.rvList)
                    ivIcon.loadImage(item.tuijianOther.icon)
                    Log.e("convert: ", item.tuijianOther.image)
                    ivTop.loadImage(item.tuijianOther.image)
                    tvName.text = item.tuijianOther.name
                    tvTop.text = item.gameTop
                    val s = "${item.tuijianOther.point}  ${item.tuijianOther.type}"
                    tvType.text = s
                    rev.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    rev.adapter = BqSoildAdapter(R.layout.bq_item, item.tuijianOther.biaoqian)
                    tvDetail.setOnClickListener {
                        startGameDetailActivity(item.tuijianOther.gid)
                    }
                    cl.setOnClickListener {
                        startGameDetailActivity(item.tuijianOther.gid)
                    }
                    ivTop.setOnClickListener {
                        startGameDetailActivity(item.tuijianOther.gid)
                    }

                    rv.layoutManager = NestedLinearLayoutManager(requireContext())
                    rv.adapter = GameListBorderAdapter(R.layout.item_game_border, item.game1)

                }
                4 -> {
                    // Categories wrap into rows through Flexbox. Each chip is bound by
                    // `SortAdapter`.
                    helper.getView<ImageView>(R.id.v1).setImageResource(R.drawable.icon_home_title3)
                    helper.getView<TextView>(R.id.tv1).text = getString(R.string.otherHotCategory)
                    val rv = helper.getView<RecyclerView>(R.id.rvList)
                    rv.layoutManager = FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP)
                    rv.adapter = SortAdapter(R.layout.item_home_recom_sort_item, item.fenlei)
                }
                5 -> {
                    helper.getView<TextView>(R.id.tv1).text = "重磅推荐"
                    helper.getView<TextView>(R.id.tag).text = "不能错过的精品游戏"
                    helper.getView<ImageView>(R.id.v1).setImageResource(R.drawable.icon_home_title1)
                    val rv = helper.getView<RecyclerView>(R.id.rvList)
                    val cl = helper.getView<ConstraintLayout>(R.id.content)
                    // The nested list shows `item.tuijian` games through `TuijianAdapter`.
                    rv.layoutManager = TuijianLayoutManager(context)
                    rv.adapter = TuijianAdapter(item.tuijian)
                }
                6 -> {
                    helper.getView<TextView>(R.id.tv1).text = "官方推荐"
                    helper.getView<ImageView>(R.id.v1).setImageResource(R.drawable.icon_home_title2)
                    // Official picks are laid out by `GuanfangLayoutManager` and bound by
                    // `GuanfangAdapter`.
                    helper.getView<RecyclerView>(R.id.rvList)
                        .layoutManager = GuanfangLayoutManager(requireContext())
                    helper.getView<RecyclerView>(R.id.rvList).adapter = GuanfangAdapter(item.guanfangtuijian)
                }
                7 -> {
                    // The header shows the paired category's name and icon. The nested list holds
                    // that entry's games.
                    helper.getView<TextView>(R.id.tv1).text = item.fenlei1.name
                    helper.getView<ImageView>(R.id.v1).loadImage(item.fenlei1.icon)
                    helper.getView<RecyclerView>(R.id.rvList).layoutManager = ChosenLayoutManager(requireContext())
                    Log.e("TAG", "convert: ${helper.position}")
                    helper.getView<RecyclerView>(R.id.rvList).adapter =
                        HomeChosenAdapter(item.tuijian, "${helper.position}")

                }
                8 -> {
                    val rv = helper.getView<RecyclerView>(R.id.rvList)
                    val gridLayoutManager = PagerGridLayoutManager(
                        1,
                        5,
                        0
                    )
                    rv.layoutManager = gridLayoutManager
                    // Deferred until after the next layout pass so `pagerCount` reflects the
                    // items. The adapter is attached further down before this runnable runs.
                    rv.post {

                        // One indicator dot per page, the first one selected
                        val numList = ArrayList<Int>()
                        // Builds one indicator flag per page: 0 means unselected and 1 means
                        // selected.
                        repeat(gridLayoutManager.pagerCount) {
                            numList.add(0)
                        }
                        // Index 0 is written unconditionally, so this step needs at least one
                        // page.
                        numList[0] = 1
                        helper.getView<RecyclerView>(R.id.revLin).layoutManager =
                            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                        val revLinAdapter = RevLinAdapter(numList, this@HomeRecomFragment_v3, R.layout.item_home_line_img)
                        helper.getView<RecyclerView>(R.id.revLin).setVisibility(true)
                        helper.getView<RecyclerView>(R.id.revLin).adapter = revLinAdapter
                        gridLayoutManager.setPagerChangedListener(object : PagerGridLayoutManager.PagerChangedListener {
                            override fun onPagerCountChanged(pagerCount: Int) {
                            }

                            // Moves the selected flag from the old page to the new one and redraws
                            // the dots. For example, going from page 0 to page 1 turns `[1,0]`
                            // into `[0,1]`.
                            override fun onPagerIndexSelected(prePagerIndex: Int, currentPagerIndex: Int) {
                                numList[prePagerIndex] = 0
                                numList[currentPagerIndex] = 1
                                revLinAdapter.notifyDataSetChanged()
                            }
                        })
                    }
                    helper.getView<RecyclerView>(R.id.rvList).adapter = GongNengAdapter(item.gongneng)
                }
            }
        }
    }

    /**
     * Binds each function entry through data binding. A tap copies name, type, icon, login flag
     * and url into a new `Nav` and hands it to `navClickByLogin`.
     */
    private inner class GongNengAdapter(beans: ArrayList<GongNeng>) :
        BaseQuickAdapter<GongNeng, BaseDataBindingHolder<ItemHomeRecomGongnengV3Binding>>(
            R.layout.item_home_recom_gongneng_v3,
            beans
        ) {

        override fun convert(holder: BaseDataBindingHolder<ItemHomeRecomGongnengV3Binding>, item: GongNeng) {
            holder.setIsRecyclable(true)
            holder?.dataBinding?.let { db ->
                // （更新ui的方法）
                db.data = item
            }
            holder.itemView.setOnClickListener {
                val nav = Nav()
                nav.name = item.name
                nav.type = item.type
                nav.icon = item.icon
                nav.login = item.login
                nav.url = item.url
                context.navClickByLogin(nav)
            }
        }

    }

    private inner class GuanfangAdapter(beans: ArrayList<Guanfangtuijian>) :
        BaseQuickAdapter<Guanfangtuijian, BaseDataBindingHolder<ItemHomeRecomTui3Binding>>(
            R.layout.item_home_recom_tui3,
            beans
        ) {
        /**
         * Binds an official pick. A tap opens `GameDetailActivity1` with the item's `id`.
         */
        override fun convert(holder: BaseDataBindingHolder<ItemHomeRecomTui3Binding>, item: Guanfangtuijian) {
            holder?.dataBinding?.let { db ->
                db.root.setOnClickListener {
                    GameDetailActivity1.start(requireContext(), item.id)
                }
                // （更新ui的方法）
                db.data = item

                // Point, type and size are joined with three spaces between them.
                db.tvType.text = "${item.point}   ${item.type}   ${item.size}"
                // The rating bar shows `tuijianzhishu` and is disabled, so it only displays the
                // value and cannot be changed by touch.
                db.rb.setGrade(item.tuijianzhishu)
                db.rb.isEnabled = false

            }

        }

    }

    private inner class TuijianAdapter(beans: ArrayList<Game1>) :
        BaseQuickAdapter<Game1, BaseDataBindingHolder<IncludeTuiBinding>>(
            R.layout.include_tui,
            beans
        ) {
        /**
         * Binds a game card. A tap opens an in-app browser with name and url when `type` equals
         * "8888", and otherwise opens the detail page by `id`.
         */
        override fun convert(holder: BaseDataBindingHolder<IncludeTuiBinding>, item: Game1) {
            holder?.dataBinding?.let { db ->
                // （更新ui的方法）
                db.data = item
                db.root.setOnClickListener {
                    if (item.type == "8888") {
                        requireActivity().startActivity<BrowserActivity>(
                            GlobalKeys.TITLE to item.name,
                            GlobalKeys.LINK to item.url
                        )
                    } else {
                        GameDetailActivity1.start(requireContext(), item.id)
                    }
                }
                db.root.findViewById<TextView>(R.id.zb_download)!!.setOnClickListener {

                }
                // The game's tags are shown in a horizontal list through `BqSoildAdapter`.
                db.rev.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                db.rev.adapter = BqSoildAdapter(R.layout.bq_item, item.biaoqian)

            }

        }

    }

    private inner class SortAdapter(layoutResId: Int, beans: ArrayList<Fenlei>) :
        BaseQuickAdapter<Fenlei, BaseViewHolder>(
            layoutResId,
            beans
        ) {
        /**
         * Each chip shows the category name. A tap opens `OtherSortActivity` with extras "type"
         * set to the category `id` and "name" set to its name.
         */
        override fun convert(helper: BaseViewHolder, item: Fenlei) {
            helper.setText(R.id.tv1, item.name)
            helper.itemView.setOnClickListener {

                requireActivity().startActivity<OtherSortActivity>(
                    "type" to item.id,
                    "name" to item.name
                )
            }

        }

    }
}
