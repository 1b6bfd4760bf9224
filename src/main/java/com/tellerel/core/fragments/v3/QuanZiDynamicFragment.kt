/*
 * Shows a community feed: a horizontal strip of groups as the list header, then a list of posts
 * with game entries placed after every third post. onViewCreated builds the list and starts the
 * first header and feed requests. Pull-to-refresh, load-more and a login event each start new
 * requests. A page-1 reply is passed to getDynamicGame, which refills the shared list and hands it
 * to the adapter; later pages are appended to the same list. page holds the last page asked for by
 * load-more, and video playback is paused in onPause.
 */
package com.tellerel.core.fragments.v3

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elvonex.core.beans.DynamicBean
import com.elvonex.core.beans.DynamicGameBean
import com.elvonex.core.beans.QunBean
import com.elvonex.core.dao.GlobalKeys
import com.elvonex.core.requests.QuanZiRequest
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tellerel.core.R
import com.tellerel.core.activities.BrowserActivity
import com.tellerel.core.activities.GameDetailActivity1
import com.tellerel.core.activities.PingLunDetailActivity
import com.tellerel.core.activities.PinglunActivity
import com.tellerel.core.adapters.Dynamic1Adapter
import com.tellerel.core.databinding.FragQuanziDynamicBinding
import com.tellerel.core.databinding.ItemDynamicBinding
import com.tellerel.core.databinding.ItemDynamicGameBinding
import com.tellerel.core.databinding.ItemQuanziTopBinding
import com.tellerel.core.databinding.ItemRevBinding
import com.tellerel.core.fragments.BaseFragment
import com.tellerel.core.utils.checkLogin
import com.tellerel.core.utils.internalStartActivity
import com.tellerel.core.utils.reviewImages
import com.tellerel.core.utils.setConfig
import com.tellerel.core.utils.setVisibility
import com.tellerel.core.utils.startLogin
import com.littlejerk.rvdivider.builder.XGridBuilder
import com.shuyu.gsyvideoplayer.GSYVideoManager

class QuanZiDynamicFragment : BaseFragment() {
    companion object {
        /**
         * Builds the fragment with an empty argument bundle; nothing is read from it.
         */
        fun newInstance(): QuanZiDynamicFragment {
            val args = Bundle()
            val fragment = QuanZiDynamicFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var binding: FragQuanziDynamicBinding
    /**
     * Header binding, inflated once in onViewCreated; each getTop call refills its inner row list
     * and sets the same root view as the feed header.
     */
    private lateinit var topView: ItemRevBinding
    val adapter = QuanZiDynamicAdapter()

    /**
     * Multi-type feed adapter: item type 0 is bound as a post (item_dynamic) and type 1 as a game
     * (item_dynamic_game); LoadMoreModule gives it the load-more footer used by the getDynamic
     * overload that takes a page.
     */
    inner class QuanZiDynamicAdapter:BaseMultiItemQuickAdapter<MultiItemEntity, BaseDataBindingHolder<ViewDataBinding>>(list),LoadMoreModule{
        init {
            addItemType(0, R.layout.item_dynamic)
            addItemType(1,R.layout.item_dynamic_game)
        }
        // Each branch casts the item and its binding by itemType, so an item whose itemType does
        // not match its class throws a ClassCastException here.
        override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: MultiItemEntity) {
            when(item.itemType){
                0->{
                    item as DynamicBean
                    val binding = holder.dataBinding!! as ItemDynamicBinding
                    binding.data = item
                    binding.root.setOnClickListener {
                        // The detail screen opens only when startLogin returns true.
                        if(startLogin(this@QuanZiDynamicFragment))
                            PingLunDetailActivity.start(requireContext(), item)
                    }
                    binding.tvZan.text = item.zan.toString()
                    binding.tvZan.setOnClickListener {
                        if(startLogin(this@QuanZiDynamicFragment)){
                            // The local count and state change only after the request reports
                            // success; notifyItemChanged then rebinds this row, so the count and
                            // the icon below are set again from the changed item. Any exception
                            // from the update or the notify is swallowed by runCatching.
                            QuanZiRequest.DynamicZan(item.id){
                                if (!it) return@DynamicZan
                                kotlin.runCatching {
                                    if (item.is_zan==0){
                                        item.zan++
                                        item.is_zan = 1
                                    }else{
                                        item.zan--
                                        item.is_zan = 0
                                    }

                                    notifyItemChanged(holder.position)
                                }
                            }
                        }
                    }
                    // An is_zan of 0 shows ic_nozan; any other value shows ic_zan1.
                    if(item.is_zan==0){
                        val drawable = resources.getDrawable(R.drawable.ic_nozan)
                        binding.tvZan.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null)
                    }else{
                        val drawable = resources.getDrawable(R.drawable.ic_zan1)
                        binding.tvZan.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null)
                    }
                    if(item.note.isNullOrEmpty())
                        binding.tvTags.setVisibility(false)
                    else
                    {
                        binding.tvTags.setVisibility(true)
                        // Only the two note values listed get a style; any other non-empty note
                        // hides the tag, just like an empty one.
                        when(item.note){
                            "常驻玩家"->{
                                binding.tvTags.setTextColor(Color.parseColor("#FFFF5D5D"))
                                binding.tvTags.setBackgroundResource(R.drawable.bg_tips)
                                binding.tvTags.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FFFFECEC")))
                            }
                            "资深玩家"->{
                                binding.tvTags.setTextColor(Color.parseColor("#FF6A3400"))
                                binding.tvTags.setBackgroundResource(R.drawable.bg_tips)
                            }
                            else->{
                                binding.tvTags.setVisibility(false)
                            }
                        }
                    }
                    // Name colouring: no colours gives plain text, one colour gives solid text in
                    // that colour, two or more are parsed into an IntArray for setHasColors(true,
                    // ...), with the first colour also set as the text colour. Color.parseColor
                    // throws IllegalArgumentException on a string it cannot parse.
                    if(item.color.isNullOrEmpty()){
                        binding.tvUserName.textSize = 14f
                        binding.tvUserName.setHasColors(false,null)
                        binding.tvUserName.text = item.pet_name
                    }
                    else if(item.color.size==1){
                        binding.tvUserName.textSize = 14f
                        binding.tvUserName.text = item.pet_name
                        binding.tvUserName.setHasColors(false,null)
                        binding.tvUserName.setTextColor(Color.parseColor(item.color[0]))
                    }else{
                        val color = IntArray(item.color.size)
                        item.color.forEachIndexed { index, s ->
                            color[index] = Color.parseColor(s)
                        }
                        binding.tvUserName.textSize = 14f
                        binding.tvUserName.setTextColor(Color.parseColor(item.color[0]))
                        binding.tvUserName.text = item.pet_name
                        binding.tvUserName.setHasColors(true,color)
                    }
                    // A post shows either a video or an image grid, never both, and a post with
                    // neither shows no media. When there is a video, its first image, if any,
                    // becomes the player cover.
                    if(item.video.isNullOrEmpty()){
                        if (item.img.isNullOrEmpty()){
                            binding.revImg.setVisibility(false)
                            binding.videoPlayer.setVisibility(false)
                        }else {
                            binding.revImg.setVisibility(true)
                            binding.videoPlayer.setVisibility(false)
                            // Six spans let all three layouts share one grid: 1 image spans 6
                            // (full width), 2 images span 3 each (two per row), 3 or more span 2
                            // each (three per row). With 5 images that gives a row of 3 and a row
                            // of 2.
                            val layoutManager = GridLayoutManager(requireContext(),6)
                            layoutManager.spanSizeLookup = object:GridLayoutManager.SpanSizeLookup(){
                                override fun getSpanSize(position: Int): Int {
                                   return  when(item.img.size){
                                        1->6
                                        2->3
                                        else->2
                                    }
                                }
                            }
                            // The spacing decoration is added only when none is present. This
                            // stops recycled rows from stacking decorations. gridBuilder is set in
                            // onViewCreated, before any row is bound.
                            if (binding.revImg.itemDecorationCount>0){
                                val itemDecoration = binding.revImg.getItemDecorationAt(0)
                                if(itemDecoration==null){
                                    binding.revImg.addItemDecoration(gridBuilder!!.build())
                                }
                            }else{
                                binding.revImg.addItemDecoration(gridBuilder!!.build())
                            }
                            binding.revImg.layoutManager = layoutManager
                            // A new inner adapter is built on every bind, so a recycled row shows
                            // only the current post's images.
                            val adapter = Dynamic1Adapter(R.layout.game_detail_banner_item1, item.img, item.video)
                            binding.revImg.adapter = adapter
                            adapter.setOnItemClickListener { _, view, position ->
                                reviewImages(this@QuanZiDynamicFragment, item.img,position)
                            }
                        }
                    }else{
                        binding.revImg.setVisibility(false)
                        binding.videoPlayer.setVisibility(true)
                        if(item.img.isNullOrEmpty().not()){
                            // The adapter position is passed to setConfig along with the video and
                            // an optional cover.
                            binding.videoPlayer.setConfig(item.video,item.img[0],holder.position)
                        }else{
                            binding.videoPlayer.setConfig(item.video,null,holder.position)
                        }
                    }
                }
                // Game row: both the row and the download button open the game detail screen with
                // item.id. The type line joins point, type and size.
                1->{
                    item as DynamicGameBean
                    val binding = holder.dataBinding!! as ItemDynamicGameBinding
                    binding.root.setOnClickListener {
                        GameDetailActivity1.start(requireContext(), item.id)
                    }
                    binding.data = item
                    binding.rb.setGrade(item.tuijianzhishu)
                    binding.tvType.text = "${item.point}  ${item.type}   ${item.size}"
                    binding.tvDown.setOnClickListener {
                        GameDetailActivity1.start(requireContext(), item.id)
                    }
                }
            }
        }
    }
    /**
     * Last page asked for by load-more: set back to 1 on refresh, raised before each load-more
     * request and lowered again if that request fails.
     */
    private var page = 1

    /**
     * Backing list shared with the adapter; getDynamicGame clears and refills it, and later pages
     * are appended to it.
     */
    var list: ArrayList<MultiItemEntity> = arrayListOf()

    /**
     * Null until onViewCreated; post rows build their image-grid spacing from it.
     */
    var gridBuilder:   XGridBuilder? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_quanzi_dynamic, container, false)
        // The activity, not the fragment's view, is set as the lifecycle owner of this binding.
        binding.setLifecycleOwner(requireActivity())
        return binding.root
    }

    /**
     * Set to true when a group is tapped while checkLogin returns true.
     */
    var canJoin = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 3f spacing drawn in white on both axes, without outer edges horizontally but with them
        // vertically.
        gridBuilder = XGridBuilder(requireContext())
            .setSpacing(3f) //设置间隔
            .setColor(Color.BLUE) //设置颜色
            .setHLineColor(Color.WHITE)
            .setVLineColor(Color.WHITE)
            .setIncludeEdge(false) //是否除去边界
            .setVerticalIncludeEdge(true) //设置垂直方向上是否除去边界
        binding.rev.layoutManager = LinearLayoutManager(requireContext())
        binding.rev.adapter = adapter
        // The empty layout shows while the adapter holds no items.
        adapter.setEmptyView(R.layout.empty)

        topView = ItemRevBinding.inflate(layoutInflater)

        // The spinner is hidden right away, not when the replies arrive, because both requests
        // return through callbacks.
        binding.swipe.setOnRefreshListener {
            page = 1
            getTop()
            getDynamic()
            binding.swipe.isRefreshing = false
        }
        binding.fab.setOnClickListener {
            PinglunActivity.start(requireActivity())
        }

        getTop()

        getDynamic()

        // Pre-increment, so the first load-more asks for page 2 and page holds the page in flight.
        adapter.loadMoreModule.setOnLoadMoreListener {
            getDynamic(++page)
        }
        // Observed with the activity as owner; a true value reloads the header and the first page,
        // while false is ignored.
        LiveEventBus.get<Boolean>("login").observe(requireActivity()) {
            if (it) {
                getTop()
                getDynamic()
            }
        }
    }

    /**
     * Adds nothing beyond the base class.
     */
    override fun onResume() {
        super.onResume()
    }

    fun getTop() {
        // A null response leaves any existing header untouched. Otherwise the header is set in
        // place of any earlier one, without a remove and insert of the same header row in one
        // layout, so repeated loads never stack headers. The row list takes its own context, so
        // a reply after the user has left does not throw.
        QuanZiRequest.QuanZiQun {
            it ?: return@QuanZiQun
            topView.rev.apply {
                setBackgroundResource(R.drawable.bg_dynamic_top)
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                adapter = object :
                    BaseQuickAdapter<QunBean, BaseDataBindingHolder<ItemQuanziTopBinding>>(
                        R.layout.item_quanzi_top,
                        it
                    ) {
                    override fun convert(
                        holder: BaseDataBindingHolder<ItemQuanziTopBinding>,
                        item: QunBean
                    ) {
                        holder.dataBinding?.data = item
                        holder.itemView.setOnClickListener {
                            if (checkLogin()) {
                                canJoin = true
                            }
                            if (startLogin(this@QuanZiDynamicFragment)) {
                                requireActivity().internalStartActivity<BrowserActivity>(
                                    GlobalKeys.TITLE to item.name,
                                    GlobalKeys.LINK to item.url
                                )
                            }
                        }
                    }

                }
            }
            adapter.setHeaderView(topView.root)
        }
    }

    /**
     * This overload always asks for page 1 and then rebuilds the list with games mixed in; the
     * shown rows stay until the rebuild.
     */
    fun getDynamic() {
        // Unlike the overload that takes a page, this one does not reset page and does not signal
        // loadMoreFail on a null reply; the reply is simply dropped.
        QuanZiRequest.getDynamic(1) { data ->
            data ?: return@getDynamic
            // The footer's loading state is cleared before any end check, so a later loadMoreEnd
            // is not overridden.
            adapter.loadMoreModule.loadMoreComplete()
            // Load-more ends once the returned p (the page served + 1) passes max_p.
            // loadMoreEnd(true) hides the end-of-list footer.
            if (data.p > data.max_p) {
                adapter.loadMoreModule.loadMoreEnd()
                adapter.loadMoreModule.loadMoreEnd(true)
            }
            getDynamicGame(data.data)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun getDynamic(p: Int = 1) {
        // Used by the load-more listener; the no-argument call resolves to the overload above, not
        // to this default.
        QuanZiRequest.getDynamic(p) { data ->
            if (data == null) {
                // The failed page is given back, so the retry footer asks for it again.
                page = p - 1
                adapter.loadMoreModule.loadMoreFail()
                return@getDynamic
            }
            adapter.loadMoreModule.loadMoreComplete()
            // The end check uses the requested page: with max_p = 3, load-more asks for 2, then 3,
            // and the reply for page 3 ends loading. With max_p = 1 the page-1 reply ends it at
            // once.
            if (p >= data.max_p) {
                adapter.loadMoreModule.loadMoreEnd()
                adapter.loadMoreModule.loadMoreEnd(true)
            }
            // Only page 1 goes through the game merge; later pages append posts alone, with no
            // games mixed in.
            if (p == 1)
                getDynamicGame(data.data)
            else {
                // Rows are appended to the shared list in reply order, so if two replies arrive
                // out of order their posts are added out of order.
                list.addAll(data.data)
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Fetches the game list, then builds the feed from the given posts and those games, replacing
     * the adapter's data.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun getDynamicGame(dynamics: ArrayList<DynamicBean>) {
        // When the game request returns null, the dynamics of this page are appended without games.
        QuanZiRequest.getDynamicGame { games ->
                // Page 1 replaces the rows here, when its answer is in, so two loads in flight
                // do not both append.
                list.clear()
                // Index of the next game to place, so each game is used at most once and in the
                // order received.
                var j = 0
                // after every third dynamic, insert the next game entry
                dynamics.forEachIndexed { index, item ->
                    val count = index + 1
                    // Each post is added before the check, so a game always follows the post that
                    // completes a group of three.
                    list.add(item)
                    // Games are inserted after the 3rd, 6th, 9th… dynamic while games are left.
                    // With 10 dynamics and 5 games the feed holds 10 dynamics and 3 games, after
                    // positions 3, 6 and 9.
                    if (games != null && index > 0 && count.rem(3) == 0 && j<games.size) {
                        // Marking the game as type 1 makes the adapter bind it with the game
                        // layout.
                        games[j].itemType=1
                        list.add(games[j])
                        j++
                    }
                }
            // The adapter is given the same list object that this fragment keeps changing, so
            // later appends in getDynamic show up through notifyDataSetChanged.
            adapter.setNewInstance(list)
            adapter.notifyDataSetChanged()
        }
    }
    override fun onPause() {
        // The shared video manager is paused before the base class pause runs, so a playing feed
        // video stops when the fragment leaves the foreground.
        GSYVideoManager.onPause()
        super.onPause()
    }

}
