/*
 * A detail screen for one DynamicBean, passed in through the "data" intent extra. It shows that
 * bean at the top and a list of entries fetched for it below. onCreate runs initView, which reads
 * the extra, wires the buttons, builds the header through initTop and attaches the list adapter
 * with that header, and then initData, which fetches the entries and swaps them into the adapter.
 * The header is filled in asynchronously from getDynamicInfo. Each entry is bound by
 * PingLunAdapter, which nests a Pinglun2Adapter for the entry's own data children. Posting,
 * swipe-to-refresh and a request-code-10000 result all rerun the same load path, and every request
 * is keyed by the id of the `dynamic` field, so that field must be set first.
 */
package com.tellerel.core.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elvonex.core.beans.DynamicBean
import com.elvonex.core.requests.QuanZiRequest
import com.tellerel.core.R
import com.tellerel.core.adapters.DynamicAdapter
import com.tellerel.core.databinding.ItemDynamicDiscuss2Binding
import com.tellerel.core.databinding.ItemDynamicTopBinding
import com.tellerel.core.dialog.showSendMessageDialog
import com.tellerel.core.utils.reviewImages
import com.tellerel.core.utils.setVisibility
import com.tellerel.core.utils.startLogin
import com.littlejerk.rvdivider.builder.XGridBuilder
import com.shuyu.gsyvideoplayer.GSYVideoManager
import java.util.ArrayList

class PingLunDetailActivity : BaseActivity() {

    /**
     * Holds the header binding, replaced each time initTop runs; initView dereferences it with !!
     * right after calling initTop, so initTop must come first.
     */
    private var dataBindTop: ItemDynamicTopBinding? = null
    /**
     * The bean read from the intent in initView; its id is the key for the info, list, post and
     * like requests in this screen and in the child adapters.
     */
    var dynamic: DynamicBean? = null
    /**
     * Copy of dynamic's id, refreshed on every initData call.
     */
    private var dynamicId = ""
    private var pid = ""
    private var ppid = ""
    /**
     * Starts empty and backs the adapter at construction; initData later hands the adapter a new
     * list through setNewInstance rather than filling this one.
     */
    private var list = arrayListOf<DynamicBean>()
    private val adapter = PingLunAdapter(list)

    /**
     * initView must run before initData, because initData returns without doing anything while
     * dynamic is still null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pinglun_detail)
        initView()
        initData()
    }

    fun initView() {
        // A refresh reruns the whole setup, so the header is re-inflated and re-fetched and the
        // list reloaded; the spinner is cleared at once, not when those requests finish.
        findViewById<SwipeRefreshLayout>(R.id.swipe)!!.setOnRefreshListener {
            initView()
            initData()
            findViewById<SwipeRefreshLayout>(R.id.swipe)!!.isRefreshing = false
        }
        // The cast throws if the extra is missing or is not a DynamicBean, so this screen has to
        // be opened with the "data" extra, as start does.
        dynamic = intent.getSerializableExtra("data") as DynamicBean

        findViewById<ImageView>(R.id.close)!!.setOnClickListener {
            finish()
        }

        // When startLogin returns false the click stops here and no dialog is shown.
        findViewById<TextView>(R.id.tvDiscuss)!!.setOnClickListener {
            if(!startLogin(this)){
                return@setOnClickListener
            }
            showSendMessageDialog {
                // A top-level post passes empty strings for the second and third arguments,
                // whereas a reply in PingLunAdapter passes the entry's id second; on success only
                // the list is reloaded, not the header.
                QuanZiRequest.sendDynamicPingLun(dynamic!!.id,"","",it) {
                    if (it) {
                        initData()
                    }
                }
            }
        }

        // Runs before the header is attached below, so dataBindTop is non-null by then.
        initTop()

        findViewById<RecyclerView>(R.id.rvList1)!!.layoutManager =
            object : LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {}
        findViewById<RecyclerView>(R.id.rvList1)!!.adapter = adapter
        // Clearing first keeps a single header when initView runs again from refresh or
        // onActivityResult.
        adapter.removeAllHeaderView()
        adapter.addHeaderView(dataBindTop!!.root)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reruns the full setup when a screen started with request code 10000 returns RESULT_OK.
        if(requestCode == 10000 && resultCode == Activity.RESULT_OK){
            initView()
            initData()
        }
    }

    /**
     * Inflates the header with no parent, then fills it only when getDynamicInfo answers, so the
     * header stays blank until then and is left blank on a null response. Inside the callback the
     * lambda parameter `dynamic` shadows the field, and the field itself is not updated.
     * Unqualified names such as ivHead, rvList2 and tvDianzan resolve on the binding receiver,
     * while findViewById resolves on the activity.
     */
    fun initTop() {
        val dataBindTop = DataBindingUtil.inflate<ItemDynamicTopBinding>(
            layoutInflater,
            R.layout.item_dynamic_top,
            null,
            false
        )
        this.dataBindTop = dataBindTop
        dataBindTop?.run {
            QuanZiRequest.getDynamicInfo(dynamic!!.id) { dynamic ->
                dynamic?.run {
                    // Writes through the field, not the local binding, so it targets whichever
                    // header the latest initTop call created.
                    this@PingLunDetailActivity.dataBindTop?.data = dynamic
                    // tvSubmit and tvTitle are looked up in the activity layout, not in the
                    // header.
                    findViewById<TextView>(R.id.tvSubmit)!!.hint = "回复：${dynamic.pet_name}"
                    findViewById<TextView>(R.id.tvTitle)!!.text = "评论详情"
                    Glide.with(this@PingLunDetailActivity).load(dynamic.face).into(ivHead)

                    // One color tints the name plainly; several are all parsed into nameColors and
                    // passed with setHasColors(true), with the first also set as the base text
                    // color. For example, ["#FF0000","#00FF00"] gives a two-int array and red base
                    // text. A null or empty list falls back to setHasColors(false).
                    // Color.parseColor throws on any string it cannot parse.
                    var colors = dynamic.color
                    if (colors != null && colors.isNotEmpty()) {
                        if (colors.size == 1) {
                            dataBindTop.tvName.text = dynamic.pet_name
                            dataBindTop.tvName.setHasColors(false, null)
                            dataBindTop.tvName.setTextColor(Color.parseColor(colors[0]))
                        } else {
                            val nameColors = IntArray(colors.size)
                            dynamic.color?.run {
                                forEachIndexed { index, s ->
                                    nameColors[index] = Color.parseColor(s)
                                }
                            }
                            dataBindTop.tvName.setTextColor(Color.parseColor(dynamic.color!![0]))
                            dataBindTop.tvName.text = dynamic.pet_name
                            dataBindTop.tvName.setHasColors(true, nameColors)
                        }
                    } else {
                        dataBindTop.tvName.setHasColors(false, null)
                        dataBindTop.tvName.text = dynamic.pet_name
                    }

                    // Hides the media list early when there is neither image nor video; the
                    // branches below still set its final visibility.
                    if ((dynamic.img == null || dynamic.img!!.isEmpty()) && (dynamic.video == null || dynamic.video!!.isEmpty())) {
                        rvList2.setVisibility(false)
                    }

                    // An is_zan of exactly 1 shows ic_zan1 on the left of the count, and any other
                    // value shows ic_nozan.
                    if (dynamic.is_zan == 1) {
                        val drawable = resources.getDrawable(R.drawable.ic_zan1)
                        dataBindTop.tvDianzan.setCompoundDrawablesWithIntrinsicBounds(
                            drawable,
                            null,
                            null,
                            null
                        )
                    } else {
                        val drawable = resources.getDrawable(R.drawable.ic_nozan)
                        dataBindTop.tvDianzan.setCompoundDrawablesWithIntrinsicBounds(
                            drawable,
                            null,
                            null,
                            null
                        )
                    }

                    // The count and icon are flipped locally once the request succeeds; the
                    // server result is not re-read, so the display depends on the local is_zan
                    // staying in step with the server.
                    tvDianzan.setOnClickListener {
                        // The header like sends only the id, unlike the per-entry like, which also
                        // passes "1".
                        QuanZiRequest.DynamicZan(dynamic.id) {
                            if (!it) return@DynamicZan
                            if (dynamic.is_zan == 1) {
                                dynamic.zan--
                                dynamic.is_zan = 0
                            } else {
                                dynamic.zan++
                                dynamic.is_zan = 1
                            }
                            dataBindTop.tvDianzan.text = dynamic.zan.toString()
                            if (dynamic.is_zan == 1) {
                                val drawable = resources.getDrawable(R.drawable.ic_zan1)
                                dataBindTop.tvDianzan.setCompoundDrawablesWithIntrinsicBounds(
                                    drawable,
                                    null,
                                    null,
                                    null
                                )
                            } else {
                                val drawable = resources.getDrawable(R.drawable.ic_nozan)
                                dataBindTop.tvDianzan.setCompoundDrawablesWithIntrinsicBounds(
                                    drawable,
                                    null,
                                    null,
                                    null
                                )
                            }
                        }
                    }

                    // Video branch: a single-column grid that refuses both scroll directions, so
                    // the cells lay out inside the enclosing list.
                    if (!dynamic.video.isNullOrEmpty()) {
                        val gridLayoutManager = object : GridLayoutManager(this@PingLunDetailActivity, 1) {
                            override fun canScrollHorizontally(): Boolean {
                                return false
                            }

                            override fun canScrollVertically(): Boolean {
                                return false
                            }
                        }

                        // With no images, a one-element list holding an empty string is used, so
                        // the adapter still has one cell for the video. For example, img null with
                        // a video gives imgs = [""] and one cell.
                        rvList2.setVisibility(true)
                        val imgs: ArrayList<String>?
                        if (dynamic.img == null || dynamic.img?.size!! == 0) {
                            imgs = arrayListOf()
                            imgs.add("")
                        } else {
                            imgs = dynamic.img
                        }

                        rvList2.layoutManager = gridLayoutManager
                        val picAdapter =
                            DynamicAdapter(
                                R.layout.game_detail_banner_item1,
                                imgs!!,
                                dynamic.video
                            )
                        rvList2.adapter = picAdapter
                        // The preview receives dynamic.img itself, not imgs, together with the
                        // tapped position.
                        picAdapter.setOnItemClickListener { adapter, view, position ->
                            reviewImages(this@PingLunDetailActivity, dynamic.img, position)
                        }
                    } else if (dynamic.img != null && dynamic.img!!.size > 0 && dynamic.img!![0] != "http:" && dynamic.img!![0] != "") {
                        val gridLayoutManager = object : GridLayoutManager(this@PingLunDetailActivity, 6) {}

                        // With 6 spans, 1 image takes 6 (full width), 2 images take 3 each (two
                        // per row) and 3 or more take 2 each (three per row). For example, 5
                        // images give a row of 3 and a row of 2.
                        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                            override fun getSpanSize(position: Int): Int {
                                return when(dynamic.img!!.size){
                                    2 -> {
                                        3
                                    }
                                    1 ->{
                                        6
                                    }
                                    else -> {
                                        2
                                    }
                                }
                            }
                        }
                        rvList2.setVisibility(true)
                        val itemDecoration = XGridBuilder(this@PingLunDetailActivity)
                            .setSpacing(2.0F)//同时设置水平和垂直间距,单位为dp
                            .setVLineSpacing(4.0F)//设置垂直间距
                            .setHLineSpacing(4.0F)//设置水平间距
                            .setColor(Color.BLUE)//设置水平和垂直间隔颜色
                            .setHLineColor(Color.WHITE)//设置水平间隔颜色
                            .setVLineColor(Color.WHITE)//设置垂直间隔颜色
                            .setIncludeEdge(false)//是否包含边缘间距(水平和垂直)
                            .setVerticalIncludeEdge(true)//设置垂直是否包含
                        // The decoration is added to this header's RecyclerView, and a fresh
                        // header is inflated on every initTop, so each one gets a single
                        // decoration.
                        rvList2.addItemDecoration(itemDecoration.build())

                        rvList2.layoutManager = gridLayoutManager
                        // Unlike the video branch, a fourth argument of false is passed here, and
                        // the images go in directly without a placeholder.
                        val picAdapter =
                            DynamicAdapter(
                                R.layout.game_detail_banner_item1,
                                dynamic.img!!,
                                dynamic.video,
                                false
                            )
                        rvList2.adapter = picAdapter
                        picAdapter.setOnItemClickListener { adapter, view, position ->
                            reviewImages(this@PingLunDetailActivity, dynamic.img, position)
                        }
                    } else {
                        rvList2.setVisibility(false)
                    }
                }
            }
        }
    }

    /**
     * Reloads the entries for the current dynamic id. A null response leaves the displayed list as
     * it was, and a non-null one replaces it wholesale through setNewInstance.
     */
    fun initData() {
        if (dynamic == null) {
            return
        }
        val emptyView = LayoutInflater.from(this).inflate(R.layout.empty, null)
        emptyView.findViewById<TextView>(R.id.tv1)!!.text = "暂无评论"

        dynamicId = dynamic!!.id
        QuanZiRequest.getDynamicPingLun(dynamicId) {
            if (it == null)
                return@getDynamicPingLun
            adapter.setNewInstance(it.data)
        }
    }

    override fun onPause() {
        super.onPause()
        // Pauses video playback handled by GSYVideoManager whenever this screen leaves the
        // foreground.
        GSYVideoManager.onPause()
    }

    override fun onBackPressed() {
        // Back first leaves full-screen video, and only closes the screen when no player is
        // full-screen.
        if (GSYVideoManager.isFullState(this)) {
            GSYVideoManager.backFromWindowFull(this)
        } else {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object{
        @JvmStatic
        fun start(context: Context, dynamic: DynamicBean){
            val starter = Intent(context, PingLunDetailActivity::class.java)
                .putExtra("data", dynamic)
            context.startActivity(starter)
        }
    }

    /**
     * Binds each top-level entry. It is an inner class so its click handlers can reach the
     * activity's dynamic field and initData. Both the "view all" text and any tap on a nested row
     * open PingLunErJiDetailActivity with this entry, its data_num copied into pinglun as a
     * string, and the parent dynamic's id.
     */
    inner class PingLunAdapter(data: ArrayList<DynamicBean>) : BaseQuickAdapter<DynamicBean, BaseDataBindingHolder<ItemDynamicDiscuss2Binding>>(
        R.layout.item_dynamic_discuss2, data) {
        override fun convert(holder: BaseDataBindingHolder<ItemDynamicDiscuss2Binding>, item: DynamicBean) {
            holder.dataBinding?.run {
                data = item

                // A data_num of 0 hides both the nested list and the link; a data_num of 3, for
                // example, shows both, with 3 in the link text.
                rvList.setVisibility(item.data_num != 0)
                tvShow.setVisibility(item.data_num != 0)

                tvShow.text = "查看全部 ${item.data_num} 条回复"
                tvShow.setOnClickListener {
                    item.pinglun = item.data_num.toString()
                    PingLunErJiDetailActivity.start(this@PingLunDetailActivity, item, dynamic!!.id)
                }

                // Tapping the title opens the send dialog with the entry's pet_name in its prompt,
                // and posts with this entry's id as the second argument; success reloads the whole
                // list.
                conTitle.setOnClickListener {
                    this@PingLunDetailActivity.showSendMessageDialog("回复@${item.pet_name}") {
                        QuanZiRequest.sendDynamicPingLun(dynamic!!.id,item.id,"",it) {
                            if (it) {
                                initData()
                            }
                        }
                    }
                }

                // Same name-coloring rules as the header: one color is plain, several become a
                // gradient array, and none falls back to the default.
                val colors = item.color
                if (colors != null && colors.isNotEmpty()) {
                    if (colors.size == 1) {
                        tvName.text = item.pet_name
                        tvName.setHasColors(false, null)
                        tvName.setTextColor(Color.parseColor(colors[0]))
                    } else {
                        val nameColors = IntArray(colors.size)
                        item.color?.run {
                            forEachIndexed { index, s ->
                                nameColors[index] = Color.parseColor(s)
                            }
                        }
                        tvName.setTextColor(Color.parseColor(item.color!![0]))
                        tvName.text = item.pet_name
                        tvName.setHasColors(true, nameColors)
                    }
                } else {
                    tvName.setHasColors(false, null)
                    tvName.text = item.pet_name
                }

                // The nested rows come from item.data and are skipped when it is null. A tap on
                // any nested row opens the detail for this parent entry, not for the tapped row.
                item.data?.run {
                    rvList.layoutManager = LinearLayoutManager(this@PingLunDetailActivity)
                    rvList.adapter = Pinglun2Adapter(this).apply {
                        setOnItemClickListener { adapter, view, position ->
                            item.pinglun = item.data_num.toString()
                            PingLunErJiDetailActivity.start(this@PingLunDetailActivity, item, dynamic!!.id)
                        }
                    }
                }

                // Entries put the like icon above the count, whereas the header puts it on the
                // left.
                if (item.is_zan == 1) {
                    val drawable = resources.getDrawable(R.drawable.ic_zan1)
                    tvZan.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null)
                } else {
                    val drawable = resources.getDrawable(R.drawable.ic_nozan)
                    tvZan.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null)
                }

                tvZan.setOnClickListener {
                    // The like request sends this comment's id with "1" and, when it succeeds,
                    // toggles the comment's own count and icon locally.
                    QuanZiRequest.DynamicZan(item.id,"1") {
                        if (!it) return@DynamicZan
                        if (item.is_zan == 1) {
                            // The toggle and count change happen only after the request reports
                            // success, so a failed request leaves both untouched.
                            item.zan--
                            item.is_zan = 0
                        } else {
                            item.zan++
                            item.is_zan = 1
                        }
                        tvZan.text = item.zan.toString()

                        if (item.is_zan == 1) {
                            val drawable = resources.getDrawable(R.drawable.ic_zan1)
                            tvZan.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null)
                        } else {
                            val drawable = resources.getDrawable(R.drawable.ic_nozan)
                            tvZan.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null)
                        }
                    }
                }
            }
        }
    }


    /**
     * Renders the nested rows with the same layout as the top-level entries. It only binds data,
     * name color, link text and the like icon, and attaches no click listeners and no further
     * nested list.
     */
    inner class Pinglun2Adapter(data: ArrayList<DynamicBean>) : BaseQuickAdapter<DynamicBean, BaseDataBindingHolder<ItemDynamicDiscuss2Binding>>(
        R.layout.item_dynamic_discuss2, data) {
        override fun convert(holder: BaseDataBindingHolder<ItemDynamicDiscuss2Binding>, item: DynamicBean) {
            holder.dataBinding?.run {
                data = item

                // Visibility still follows data_num, but the link here has no click handler, so it
                // is display-only.
                rvList.setVisibility(item.data_num != 0)
                tvShow.setVisibility(item.data_num != 0)
                tvShow.text = "查看全部 ${item.data_num} 条回复"

                val colors = item.color
                if (colors != null && colors.isNotEmpty()) {
                    if (colors.size == 1) {
                        tvName.text = item.pet_name
                        tvName.setHasColors(false, null)
                        tvName.setTextColor(Color.parseColor(colors[0]))
                    } else {
                        val nameColors = IntArray(colors.size)
                        item.color?.run {
                            forEachIndexed { index, s ->
                                nameColors[index] = Color.parseColor(s)
                            }
                        }
                        tvName.setTextColor(Color.parseColor(item.color!![0]))
                        tvName.text = item.pet_name
                        tvName.setHasColors(true, nameColors)
                    }
                } else {
                    tvName.setHasColors(false, null)
                    tvName.text = item.pet_name
                }

                // Shows the like state read from the bean; nested rows have no like toggle of
                // their own.
                if (item.is_zan == 1) {
                    val drawable = resources.getDrawable(R.drawable.ic_zan1)
                    tvZan.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null)
                } else {
                    val drawable = resources.getDrawable(R.drawable.ic_nozan)
                    tvZan.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null)
                }
            }
        }
    }
}
