/*
 * Lists the comments fetched by GameImpl.getPingLun in a RecyclerView and lets each row open
 * CommentDetailActivity. The data is fetched again on every onResume, and the callback hands the
 * list to initPinglun, which builds a fresh PinglunAdapter and empty view each time. Each bound
 * row shows the author name (plain, one colour, or several colours passed to tvName.setHasColors),
 * a media grid that prefers video over images, expandable text, a star rating, up to three replies
 * and a like toggle. A like first goes through GameImpl.pingLunZan, and only after it succeeds
 * does the row change its local counts and rebind.
 */
package com.tellerel.core.fragments.v3

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elvonex.atools.util.setHeight
import com.elvonex.core.beans.Pinglun
import com.elvonex.core.impls.GameImpl
import com.tellerel.core.R
import com.tellerel.core.activities.CommentDetailActivity
import com.tellerel.core.adapters.GameDetailBannerAdapter
import com.tellerel.core.databinding.ItemDynamicDiscussBinding
import com.tellerel.core.utils.TextViewExpandableAnimation
import com.tellerel.core.utils.reviewImages
import com.tellerel.core.utils.setVisibility
import com.littlejerk.rvdivider.builder.XGridBuilder
import com.shuyu.gsyvideoplayer.GSYVideoManager
import org.jetbrains.anko.dip

class CommentFragment : Fragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_comment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    /**
     * Reloading here means that coming back from CommentDetailActivity rebuilds the whole list
     * with a new adapter and layout manager, so counts changed elsewhere show up.
     */
    override fun onResume() {
        super.onResume()
        initData()
    }

    fun initData() {
        GameImpl.getPingLun {
            // The callback can arrive after the view is destroyed; view is then null, and
            // returning early keeps initPinglun's requireView from throwing.
            view ?: return@getPingLun
            initPinglun(it)
        }
    }

    /**
     * Every call replaces the previous adapter and layout manager on rvList, so no row state
     * carries over between loads.
     */
    private fun initPinglun(comments: ArrayList<Pinglun>?) {
        val rvList = requireView().findViewById<RecyclerView>(R.id.rvList)!!
        rvList.layoutManager = object : LinearLayoutManager(context) {

        }
        val pinglunAdapter = PinglunAdapter(comments)
        // The item click reads from comments by position, so comments must still hold the same
        // rows as the adapter.
        pinglunAdapter.setOnItemClickListener { adapter, view, position ->
            CommentDetailActivity.start(requireContext(), comments?.get(position))
        }
        pinglunAdapter.setEmptyView(R.layout.empty)
        rvList.adapter = pinglunAdapter
        // This inflated view is set after the plain layout above, so the empty state shows it with
        // tv1 set to the no-comments text.
        val emptyView = LayoutInflater.from(context).inflate(R.layout.empty, null)
        emptyView.findViewById<TextView>(R.id.tv1)!!.text = "暂无评论"
        pinglunAdapter.setEmptyView(emptyView)
    }

    /**
     * Declared inner so convert can call requireContext and requireActivity, which needs the
     * fragment to be attached while rows bind.
     */
    inner class PinglunAdapter(var comments: ArrayList<Pinglun>?) :
        BaseQuickAdapter<Pinglun, BaseDataBindingHolder<ItemDynamicDiscussBinding>>(
            R.layout.item_dynamic_discuss,
            comments
        ) {
        override fun convert(
            holder: BaseDataBindingHolder<ItemDynamicDiscussBinding>,
            item: Pinglun
        ) {
            // dataBinding is nullable; when it is null, nothing in the row is bound.
            holder.dataBinding?.apply {
                // Each branch sets textSize and setHasColors again, because a recycled row would
                // otherwise keep the previous item's colours. Color.parseColor throws on a string
                // it cannot parse, so every entry must be a valid colour string.
                if (item.color.isNullOrEmpty()) {
                    tvName.textSize = 14f
                    tvName.setHasColors(false, null)
                    tvName.text = item.user_name
                } else {
                    if (item.color.size == 1) {
                        tvName.textSize = 14f
                        tvName.text = item.user_name
                        tvName.setHasColors(false, null)
                        tvName.setTextColor(
                            Color.parseColor(item.color[0])
                        )
                    } else {
                        // For example, two colour strings become an IntArray of two ints. The
                        // first colour is also set as the plain text colour.
                        val colors = IntArray(item.color.size)
                        var index = 0
                        item.color.forEach {
                            colors[index++] = Color.parseColor(it)
                        }
                        tvName.textSize = 14f
                        tvName.setTextColor(Color.parseColor(item.color[0]))
                        tvName.text = item.user_name
                        tvName.setHasColors(true, colors)
                    }
                }
                // Video wins over images. Inside apply, rvList is this row's own grid: it gets a
                // fixed 160dp height and one column, and scrolling is turned off both ways so the
                // outer list handles scrolling.
                if (!item.video.isNullOrEmpty()) {
                    rvList.setHeight(requireActivity().dip(160))
                    val gm = object : GridLayoutManager(context, 1) {
                        override fun canScrollHorizontally(): Boolean {
                            return false
                        }

                        override fun canScrollVertically(): Boolean {
                            return false
                        }
                    }

                    rvList.setVisibility(true)
                    var bannerList = arrayListOf<String>()
                    // With no images, one empty entry is added so the banner adapter still has one
                    // cell to bind beside item.video.
                    if (item.images.isNullOrEmpty()) {
                        bannerList.add("")
                    } else {
                        bannerList = item.images
                    }
                    val xGridBuilder = XGridBuilder(requireContext())
                        .setSpacing(3f)
                        .setColor(Color.BLUE)
                        .setHLineColor(Color.WHITE)
                        .setVLineColor(Color.WHITE)
                        .setIncludeEdge(false)
                        .setVerticalIncludeEdge(true)
                    rvList.layoutManager = gm
                    // The spacing decoration is added only when none is present, so a recycled
                    // row does not stack them.
                    if (rvList.itemDecorationCount == 0) rvList.addItemDecoration(xGridBuilder.build())
                    val adapter2 =
                        GameDetailBannerAdapter(R.layout.game_detail_banner_item1, bannerList, item.video)
                    rvList.adapter = adapter2
                    // A tap opens the image viewer on item.images at the tapped position, not on
                    // bannerList.
                    adapter2.setOnItemClickListener { adapter, view, position ->
                        reviewImages(item.images, position)
                    }
                } else if (!item.images.isNullOrEmpty() && item.images[0] != "http:" && item.images[0] != "") {
                    Log.e("TAG", "convert: 1112222images")
                    val gm = object : GridLayoutManager(context, 6) {
                        override fun canScrollHorizontally(): Boolean {
                            return false
                        }

                        override fun canScrollVertically(): Boolean {
                            return false
                        }
                    }
                    // On a 6-span grid, one image fills the row, two take half each, and three or
                    // more take a third each, so three sit on each row. The size depends only on
                    // the image count, not on position.
                    gm.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            return when (item.images.size) {
                                1 -> {
                                    6
                                }
                                2 -> {
                                    3
                                }
                                else -> {
                                    2
                                }
                            }
                        }
                    }

                    rvList.setVisibility(true)
                    rvList.layoutManager = gm
                    val xGridBuilder = XGridBuilder(requireContext())
                        .setSpacing(3f)
                        .setColor(Color.BLUE)
                        .setHLineColor(Color.WHITE)
                        .setVLineColor(Color.WHITE)
                        .setIncludeEdge(false)
                        .setVerticalIncludeEdge(true)
                    if (rvList.itemDecorationCount == 0) rvList.addItemDecoration(xGridBuilder.build())
                    val adapter = GameDetailBannerAdapter(
                        R.layout.game_detail_banner_item1,
                        item.images,
                        item.video,
                        false
                    )
                    rvList.adapter = adapter
                    // Height follows the row count at 95dp per row, except a single image gets
                    // 125dp. For example, 4 images: 4 % 3 is 1, so 4/3 + 1 = 2 rows, 190dp; 6
                    // images: 6/3 = 2 rows, also 190dp.
                    if (!item.images.isNullOrEmpty() && item.images.size == 1) {
                        rvList.setHeight(requireActivity().dip(125))
                    } else if (!item.images.isNullOrEmpty() && item.images.size == 2) {
                        rvList.setHeight(requireActivity().dip(95))
                    } else if (item.images.size % 3 == 0) {
                        rvList.setHeight(requireActivity().dip(95) * (item.images.size / 3))
                    } else {
                        rvList.setHeight(requireActivity().dip(95) * (item.images.size / 3 + 1))
                    }
                    adapter.setOnItemClickListener { adapter, view, position ->
                        reviewImages(item.images, position)
                    }
                } else {
                    rvList.setVisibility(false)
                }
                // The binding variable is set after the media views, so the layout's expressions
                // read the current item.
                data = item
                val tv = holder.getView<TextViewExpandableAnimation>(R.id.tvContent)
                tv.text = item.content
                tv.resetState(true)
                if (!item.point.isNullOrEmpty()) {
                    // point must parse as a float; when it is null or empty, the rating bar is
                    // left as it was.
                    rbStar.rating = item.point.toFloat()
                }
                // Vertical scrolling is turned off so the replies list grows with the row instead
                // of scrolling inside it.
                val commentLayoutManager = object : LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                }
                cilckView.setOnClickListener {
                    CommentDetailActivity.start(context, item)
                }
                rvPingLun.layoutManager = commentLayoutManager
                // Only the first three replies are shown. They are a copy, so the item's own
                // son_list keeps them all and a later rebind still shows tvPingLunAll.
                var replies = item.son_list
                if (item.son_list != null && item.son_list.size > 3) {
                    tvPingLunAll.setVisibility(true)
                    replies = ArrayList(item.son_list.take(3))
                } else {
                    tvPingLunAll.setVisibility(false)
                }
                // Only a null son_list hides the replies list; an empty list keeps it visible with
                // no rows.
                if (item.son_list == null) {
                    rvPingLun.setVisibility(false)
                } else {
                    rvPingLun.setVisibility(true)
                }
                // The adapter gets the trimmed copy in replies, while item is passed whole.
                val adapter2 =
                    GameDetailPinglunAdapter(replies, item.user_name, item.id, item)

                rvPingLun.adapter = adapter2
                adapter2.setOnItemClickListener { adapter, view, position ->
                    CommentDetailActivity.start(context, item)
                }
                tvPinglun.setOnClickListener {
                    CommentDetailActivity.start(context, item)
                }
                tvPingLunAll.setOnClickListener {
                    CommentDetailActivity.start(context, item)
                }
                // The tint is chosen by is_zan: exactly "1" gives colorPrimaryDark, and any other
                // value gives black.
                val drawable: Drawable = resources.getDrawable(R.drawable.ic_zan)
                if (item.is_zan == "1") {
                    drawable.setTint(resources.getColor(R.color.colorPrimaryDark))
                    tvDianzan.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                } else {
                    drawable.setTint(Color.BLACK)
                    tvDianzan.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                }

                tvDianzan.setOnClickListener {
                    // The boolean passed to the callback gates the update: when it is false,
                    // nothing changes. For example, zan "5" with is_zan "0" becomes "6" and "1".
                    // zan must hold an integer, or toInt throws.
                    GameImpl.pingLunZan(item.id) {
                        if (!it) return@pingLunZan
                        if (item.is_zan == "1") {
                            item.zan = "${item.zan.toInt() - 1}"
                            item.is_zan = "0"
                        } else {
                            item.zan = "${item.zan.toInt() + 1}"
                            item.is_zan = "1"
                        }
                        // Rebinding this position makes convert run again, which redraws the like
                        // tint from the updated is_zan.
                        this@PinglunAdapter.notifyItemChanged(holder.position)
                    }
                }

            }
        }
    }

    /**
     * Pauses GSYVideoManager's shared player so a row's video stops when the fragment leaves the
     * foreground.
     */
    override fun onPause() {
        super.onPause()
        GSYVideoManager.onPause()
    }

    fun initView() {

    }
}
