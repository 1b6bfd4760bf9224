/*
 * Shows a game's detail page and its comment preview, and pauses the shared GSY video player
 * whenever the page is left or the banner scrolls out of view. Once the view exists, it wires the
 * "all comments" link and asks GameImpl for tab data with itself as the ResultListener. The
 * GameBottomDetail that arrives in success fills the banner (with an optional video header), the
 * summary, the list of similar games, the vendor line and the welfare text. Each resume reloads
 * comments and keeps the first two. The inner PinglunAdapter draws each comment: name colours, a
 * media grid sized by image count, stars, up to three replies and a like toggle.
 */
package com.tellerel.core.fragments.v3

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Point
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elvonex.atools.util.setHeight
import com.elvonex.core.beans.GameBottomDetail
import com.elvonex.core.beans.Pinglun
import com.elvonex.core.impls.GameImpl
import com.elvonex.core.listeners.ResultListener
import com.tellerel.core.R
import com.tellerel.core.activities.CommentDetailActivity
import com.tellerel.core.activities.GameDetailActivity1
import com.tellerel.core.adapters.GameDetailBannerAdapter
import com.tellerel.core.adapters.GameDetailBannerAdapter1
import com.tellerel.core.adapters.GameDetailLikeAdapter
import com.tellerel.core.databinding.HeaderVideoBinding
import com.tellerel.core.databinding.ItemDynamicDiscussBinding
import com.tellerel.core.fragments.BaseFragment
import com.tellerel.core.utils.TextViewExpandableAnimation
import com.tellerel.core.utils.ViewUtils
import com.tellerel.core.utils.reviewImages
import com.tellerel.core.utils.setConfig
import com.tellerel.core.utils.setVisibility
import com.tellerel.core.utils.startGameDetailActivity
import com.littlejerk.rvdivider.builder.XGridBuilder
import com.shuyu.gsyvideoplayer.GSYVideoManager
import org.jetbrains.anko.dip

/**
 * Implements ResultListener so that the GameImpl.gameDetailTab1 request started in initTab reports
 * back through success or error.
 */
class GameDetailFragment : BaseFragment(), ResultListener {
    /**
     * This field shadows Fragment's own context and is set in onCreateView. Layout managers,
     * adapters, the empty view and the cast to GameDetailActivity1 all read it, so touching it
     * before onCreateView throws UninitializedPropertyAccessException.
     */
    private lateinit var context: Activity
    /**
     * The payload arrives as Any and is cast to GameBottomDetail, so any other type throws
     * ClassCastException. Every step uses requireView, so the callback must land while the
     * fragment's view exists.
     */
    override fun success(game: Any) {
        game as GameBottomDetail
        initBanner(game.imgs)
        initSummary(game.content)
        initLike(game.cnlike)
        initCompanyInfo(game.company_name, game.company_url)
        // Non-empty welfare text is shown and the weal placeholder image is hidden; a null or
        // empty value does the reverse.
        if (game.fuli !=null && game.fuli.isNotEmpty()){
            requireView().findViewById<TextView>(R.id.tvFuli)!!.visibility = View.VISIBLE
            var temp =game.fuli
            // Carriage returns become <br> before Html.fromHtml, because HTML rendering collapses
            // raw line breaks. For example "a\rb" renders as two lines.
            temp = temp.replace("\r","<br>");
            requireView().findViewById<TextView>(R.id.tvFuli)!!.text = Html.fromHtml(temp)
            requireView().findViewById<ImageView>(R.id.weal)!!.visibility = View.GONE
        }else{
            requireView().findViewById<TextView>(R.id.tvFuli)!!.visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.weal)!!.visibility = View.VISIBLE
        }
    }

    /**
     * A failed request only shows its message as a short toast; the views keep whatever they held.
     */
    override fun error(error: String) {
        Toast.makeText(requireActivity(), error, Toast.LENGTH_SHORT).show()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_game_detail, container, false)

        // Keeps the host activity for later casts and inflations.
        context = requireActivity()
        return view
    }

    /**
     * The view exists from here, so both the click wiring and the tab request can safely call
     * requireView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initTab()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so the comment preview is fetched again each time the user comes
        // back to this page.
        loadPingLun()
    }

    override fun onPause() {
        super.onPause()
        // Stops playback from the video header whenever the fragment leaves the foreground.
        GSYVideoManager.onPause()
        Log.e("TAG", "onPause: ")
    }

    private fun initTab() {

        // Fire-and-forget request; the result comes back through success or error.
        GameImpl.gameDetailTab1(this)
    }

    private fun loadPingLun() {
        // The link is hidden first and shown only when more than two comments come back. With 3
        // comments the link appears and initPinglun trims the list to 2.
        requireView().findViewById<TextView>(R.id.tvPingLunAll)!!.setVisibility(false)
        GameImpl.getPingLun {
            if (it != null && it.size > 2){
                requireView().findViewById<TextView>(R.id.tvPingLunAll)!!.setVisibility(true)
            }
            initPinglun(it)
        }
    }

    private fun initView() {

        // Assumes the host is GameDetailActivity1, otherwise the cast throws; the tap switches it
        // to tab index 1.
        requireView().findViewById<TextView>(R.id.tvPingLunAll)!!.setOnClickListener {
            (context as GameDetailActivity1).checkTab(1)
        }
    }

    private fun initLike(likes: java.util.ArrayList<GameBottomDetail.Cnlike>?) {
        // A null or empty list returns early, so the RecyclerView is left with no layout manager
        // or adapter.
        if (likes.isNullOrEmpty()) {
            return
        }
        requireView().findViewById<RecyclerView>(R.id.like)!!.apply {
            // Horizontal strip that only scrolls sideways.
            layoutManager = object : LinearLayoutManager(this@GameDetailFragment.context, RecyclerView.HORIZONTAL, false) {
                override fun canScrollVertically() = false
                override fun canScrollHorizontally() = true
            }
        }

        val adapter = GameDetailLikeAdapter(R.layout.game_detail_like_item, likes)
        requireView().findViewById<RecyclerView>(R.id.like)!!.adapter = adapter

        // Opens the detail page of the tapped game by its id.
        adapter.setOnItemClickListener { _, _, i -> startGameDetailActivity(likes[i].id) }

    }

    private fun initCompanyInfo(name: String?, privacyUrl: String) {
        // An empty or null vendor name hides both the vendor line and the agreement link;
        // privacyUrl is opened only when the name is present.
        if (!TextUtils.isEmpty(name)) {
            requireView().findViewById<TextView>(R.id.changshang)!!.text = "厂商信息：" + name
            requireView().findViewById<TextView>(R.id.csysxieyi)!!.setOnClickListener {
                // Hands privacyUrl to whatever app handles ACTION_VIEW for it.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(privacyUrl)))
            }
        } else {
            requireView().findViewById<TextView>(R.id.changshang)!!.setVisibility(false)
            requireView().findViewById<TextView>(R.id.csysxieyi)!!.setVisibility(false)
        }
    }



    /**
     * Scrolling is disabled both ways so the list lays out at full height inside the page's outer
     * scroll view.
     */
    private fun initPinglun(comments: java.util.ArrayList<Pinglun>?) {
        requireView().findViewById<RecyclerView>(R.id.pinglun)!!.apply {
            layoutManager = object : LinearLayoutManager(this@GameDetailFragment.context) {
                override fun canScrollVertically() = false
                override fun canScrollHorizontally() = false
            }
        }
        // Trims the fetched list in place to its first two entries, and the adapter then gets that
        // same list. Five comments become two.
        if (comments != null && comments.size > 2) {
            val list = comments.take(2)
            comments.clear()
            comments.addAll(list)
        }
        // A null list gives the adapter no data, and the empty view set below is shown instead.
        val adapter = PinglunAdapter(comments)
        adapter.setOnItemClickListener { adapter, view, position ->

            CommentDetailActivity.start(context, comments?.get(position))
        }
        requireView().findViewById<RecyclerView>(R.id.pinglun)!!.adapter = adapter
        // The empty view is inflated without a parent and labelled before being attached to the
        // adapter.
        val emptyView = LayoutInflater.from(context).inflate(R.layout.empty, null)
        emptyView.findViewById<TextView>(R.id.tv1)!!.text = "暂无评论"
        adapter.setEmptyView(emptyView)

    }

    private fun initSummary(content: String?) {
        requireView().findViewById<TextViewExpandableAnimation>(R.id.summary)!!.text = content
        requireView().findViewById<TextViewExpandableAnimation>(R.id.summary)!!.resetState(true)
    }

    /**
     * Builds a screen-sized Rect from the display size and reads the view's position in the
     * window. It adds offsetY, after ViewUtils.getPx, to that y and stores the result as the
     * view's tag. The return value comes from View.getLocalVisibleRect, which is true when any
     * part of the view is visible and fills the Rect with that visible area.
     */
    private fun getLocalVisibleRect(context: Context, view: View, offsetY: Int): Boolean {
        val size = Point()
        (context as Activity).windowManager.defaultDisplay.getSize(size)
        val screenWidth = size.x
        val screenHeight = size.y
        val scrollBounds = Rect(0, 0, screenWidth, screenHeight)

        val location = intArrayOf(0, 0);
        view.getLocationInWindow(location);
        location[1] += ViewUtils.getPx(context, offsetY)

        view.setTag(location[1])
        return view.getLocalVisibleRect(scrollBounds)
    }

    private fun initBanner(images: GameBottomDetail.Imgs) {
        requireView().findViewById<NestedScrollView>(R.id.gameNsv)?.apply {
            // On every scroll of the outer NestedScrollView, a banner with no visible part pauses
            // the player if it is playing. The offset passed is 70 * 16 = 1120 and only affects
            // the stored tag.
            setOnScrollChangeListener(View.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                val context = requireContext()
                if (!getLocalVisibleRect(
                        context,
                        requireView().findViewById<RecyclerView>(R.id.banner)!!,
                        70 * 16
                    )
                ) {
                    if (GSYVideoManager.instance().isPlaying)
                        GSYVideoManager.onPause()
                }
            })
        }
        val bannerLayoutManager = object : LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        // The adapter gets a copy of the image list; clicks still pass the original images.imgs
        // together with the tapped position.
        val list = images.imgs.clone() as ArrayList<String>

        requireView().findViewById<RecyclerView>(R.id.banner)!!.layoutManager = bannerLayoutManager

        val adapter = GameDetailBannerAdapter1(list)
        requireView().findViewById<RecyclerView>(R.id.banner)!!.adapter = adapter
        // A video header is added only when video_url is non-empty, after clearing any existing
        // header so that only one is present.
        if (images.video.video_url.length > 0) {
            adapter.removeAllHeaderView()
            val binding = HeaderVideoBinding.inflate(this.layoutInflater)
            // The header player gets the video URL and its cover picture.
            binding.scv.setConfig(
                images.video.video_url,
                images.video.video_pic
            )
            adapter.addHeaderView(binding.root)
        }
        adapter.setOnItemClickListener { adapter, view, position ->
            reviewImages(this,  images.imgs, position)
        }
    }


    /**
     * Inner class so each bound row can reach the fragment's context, requireActivity and
     * reviewImages.
     */
    inner class PinglunAdapter(var comments: java.util.ArrayList<Pinglun>?) :
        BaseQuickAdapter<Pinglun, BaseDataBindingHolder<ItemDynamicDiscussBinding>>(
            R.layout.item_dynamic_discuss,
            comments
        ) {
        override fun convert(holder: BaseDataBindingHolder<ItemDynamicDiscussBinding>, item: Pinglun) {
            holder.dataBinding?.run {
                // Three cases for the name. A null or empty colour list gives plain default text;
                // one colour sets a solid text colour; two or more turn on multi-colour mode with
                // every parsed colour and use the first as the base. Color.parseColor throws
                // IllegalArgumentException on a string it cannot parse.
                when {
                    item?.color.isNullOrEmpty() -> {
                        tvName.textSize = 14f
                        tvName.setHasColors(false, null)
                        tvName.text = item?.user_name
                    }
                    item?.color?.size == 1 -> {
                        tvName.textSize = 14f
                        tvName.text = item.user_name
                        tvName.setHasColors(false, null)
                        tvName.setTextColor(Color.parseColor(item.color[0]))


                    }
                    else -> {
                        var colors = IntArray(item.color!!.size)
                        item.color?.forEachIndexed { index, it ->
                            colors[index] = Color.parseColor(it)
                        }

                        tvName.textSize = 14f
                        tvName.setTextColor(Color.parseColor(item.color[0]))
                        tvName.text = item.user_name
                        tvName.setHasColors(true, colors)
                    }
                }
                // Video comments get a fixed 160dp, single-column grid. The list is the comment's
                // images, or one "" entry when there are none, so the grid still has one cell for
                // the video adapter.
                if (!item?.video.isNullOrEmpty()) {
                    rvList.setHeight(requireActivity().dip(160))
                    rvList.setVisibility(true)
                    val bannerLayoutManager =
                        object : GridLayoutManager(context, 1) {
                            override fun canScrollVertically(): Boolean {
                                return false
                            }

                            override fun canScrollHorizontally(): Boolean {
                                return false
                            }
                        }

                    rvList.layoutManager = bannerLayoutManager
                    var list = ArrayList<String>()
                    // Reuses the comment's own image list rather than a copy.
                    if (!item?.images.isNullOrEmpty()) {
                        list = item?.images!!
                    } else {
                        list.add("")
                    }

                    val adapter1 =
                        GameDetailBannerAdapter(R.layout.game_detail_banner_item1, list, item!!.video)

                    rvList.adapter = adapter1
                    adapter1.setOnItemClickListener { adapter, view, position ->
                        reviewImages(this@GameDetailFragment, item.images, position)
                    }
                } else {
                    // The image grid is built only when there are images and the first one is
                    // neither "http:" nor ""; otherwise the grid is hidden.
                    if (!item?.images.isNullOrEmpty() && item?.images?.get(0) != "http:" && item?.images?.get(
                            0
                        ) != ""
                    ) {
                        // Six-span grid where the span size depends on the image count. One image
                        // spans 6 (full width), two span 3 each, and three or more span 2, so
                        // three sit in a row.
                        val bannerLayoutManager = object : GridLayoutManager(context, 6) {

                        }


                        val sl = object : GridLayoutManager.SpanSizeLookup() {
                            override fun getSpanSize(position: Int): Int {
                                return when (item!!.images!!.size) {
                                    1 -> {
                                        6
                                    }
                                    2 -> {
                                        3
                                    }
                                    else -> 2
                                }
                            }
                        }
                        bannerLayoutManager.spanSizeLookup = sl
                        rvList.setVisibility(true)
                        rvList.layoutManager = bannerLayoutManager
                        val adapter =
                            GameDetailBannerAdapter(
                                R.layout.game_detail_banner_item1,
                                item!!.images,
                                item.video,
                                false
                            )
                        rvList.adapter = adapter
                        // Height follows the row count. One image is 125dp and two are 95dp;
                        // otherwise it is 95dp per row of three, rounded up. For example, 4 images
                        // give 4/3+1 = 2 rows = 190dp, and 6 images give 2 rows.
                        when {
                            item.images?.size == 1 -> {
                                rvList.setHeight(requireActivity().dip(125))
                            }
                            item.images?.size == 2 -> {
                                rvList.setHeight(requireActivity().dip(95))
                            }
                            item.images!!.size % 3 == 0 -> {
                                rvList.setHeight(requireActivity().dip(95) * (item.images!!.size / 3))
                            }
                            else -> {
                                rvList.setHeight(requireActivity().dip(95) * (item.images!!.size / 3 + 1))
                            }
                        }

                        adapter.setOnItemClickListener { adapter, view, position ->
                            reviewImages(this@GameDetailFragment, item.images, position)
                        }
                    } else {
                        rvList.setVisibility(false)
                    }
                }
                // Passes the comment to the row's binding for the fields bound in the layout.
                setData(item)
                if (!item?.point.isNullOrEmpty()) {
                    // point is a string; a non-numeric value makes toFloat throw
                    // NumberFormatException.
                    rbStar.rating = item!!.point.toFloat()
                }

                val replyLayoutManager = object : LinearLayoutManager(context, RecyclerView.VERTICAL, false) {
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                }

                rvPingLun.layoutManager = replyLayoutManager
                // More than three replies shows the "all" link and trims the comment's own
                // son_list in place to its first three. For example, 5 replies leave 3 in the
                // list.
                if (item?.son_list != null && item.son_list.size > 3) {
                    tvPingLunAll.setVisibility(true)
                    val list = item.son_list.take(3)
                    item.son_list.clear()
                    item.son_list.addAll(list)
                } else {
                    tvPingLunAll.setVisibility(false)
                }

                var builder = XGridBuilder(requireContext())
                //设置分隔线的宽高
                    .setSpacing(3f)//间距
                    //颜色
                    .setColor(Color.BLUE)
                    .setHLineColor(Color.WHITE)
                    .setVLineColor(Color.WHITE)
                    //设置item是否有边界（top、left、right、bottom）
                    .setIncludeEdge(false)
                    //设置外层左右是否有边界
                    .setVerticalIncludeEdge(true)

                rvList.addItemDecoration(builder.build())

                // The content view is taken from the holder rather than the binding; its text is
                // set before resetState(true) is called.
                val tvContent = holder.getView<TextViewExpandableAnimation>(R.id.tvContent)
                tvContent.text = item?.content
                tvContent.resetState(true)
                // The reply adapter gets the trimmed replies plus the parent comment's user name,
                // id and the comment itself.
                val adapter = GameDetailPinglunAdapter(item?.son_list,item?.user_name,item?.id,item)
                rvPingLun.adapter = adapter
                // A tap on a reply, the reply list, the reply button, the click area or the "all"
                // link opens the same parent comment's detail screen.
                adapter.setOnItemClickListener { adapter, view, position ->
                    CommentDetailActivity.start(context, item)
                }
                rvPingLun.setOnClickListener { CommentDetailActivity.start(context, item)
                }

                tvPinglun.setOnClickListener {
                    CommentDetailActivity.start(context, item)
                }

                cilckView.setOnClickListener {
                    CommentDetailActivity.start(context, item)
                }

                // The reply list shows whenever son_list is non-null, even if it is empty.
                rvPingLun.setVisibility(item?.son_list != null)

                tvPingLunAll.setOnClickListener {
                    CommentDetailActivity.start(context, item)

                }

                // The like icon is tinted primary dark when is_zan() is "1" and black otherwise.
                val drawable =resources.getDrawable(R.drawable.ic_zan)
                if (item?.is_zan() == "1"){
                    drawable.setTint(resources.getColor(R.color.colorPrimaryDark))
                    tvDianzan.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                }else{
                    drawable.setTint(Color.BLACK)
                    tvDianzan.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                }
                // Sends the like toggle. On a false result nothing changes; on success the local
                // count and flag flip, for example zan "7" with flag "1" becomes "6" and "0". A
                // non-numeric zan makes toInt throw.
                tvDianzan.setOnClickListener {
                    GameImpl.pingLunZan(item.id) {
                        if (!it) return@pingLunZan
                        if (item?.is_zan() == "1"){
                            item.zan = (item.zan.toInt() - 1).toString()
                            item.set_zan("0")
                        }else{
                            item?.zan = (item.zan.toInt() + 1).toString()
                            item.set_zan("1")
                        }
                        // Rebinds this row so the icon tint and count reflect the flipped state.
                        notifyItemChanged(holder.position)
                    }
                }
            }
        }

    }
}
