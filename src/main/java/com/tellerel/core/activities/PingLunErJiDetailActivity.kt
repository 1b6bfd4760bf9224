/*
 * Shows one comment and its sub-replies: the comment passed in the intent becomes a header row
 * above a list of replies that is loaded from QuanZiRequest. onCreate runs initView, which reads
 * the extras and builds the header through initTop, and then runs initData, which fetches replies
 * into the adapter. Sending a reply or pulling to refresh runs these steps again. Any like tap
 * sets a shared flag, so the screen returns RESULT_OK to its caller when it is closed by the close
 * button or by back.
 */
package com.tellerel.core.activities

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elvonex.core.beans.DynamicBean
import com.elvonex.core.requests.QuanZiRequest
import com.tellerel.core.R
import com.tellerel.core.databinding.ItemDynamicDiscuss3Binding
import com.tellerel.core.dialog.showSendMessageDialog
import com.tellerel.core.utils.startLogin
import com.shuyu.gsyvideoplayer.GSYVideoManager

/**
 * 动态二级评论详情
 * */
class PingLunErJiDetailActivity : BaseActivity() {

    /**
     * Filled from the "data" extra in initView; initData does nothing while it is null, and the
     * reply and like callbacks assert it is non-null.
     */
    var dynamic: DynamicBean? = null
    lateinit var dynamicId: String

    private var dataBindTop: ItemDynamicDiscuss3Binding? = null
    private var pingLunId = ""
    private val list = arrayListOf<DynamicBean>()
    /**
     * The adapter is built over this list; initData later swaps in the fetched replies with
     * setNewInstance.
     */
    private val adapter = PingLunAdapter(list)
    /**
     * Set by any like tap in the header or in a row, even when the request fails; it is never
     * reset, so one tap is enough to report RESULT_OK on exit.
     */
    private var click=false //是否执行点赞

    companion object {
        @JvmStatic
        fun start(context: Activity, dynamic: DynamicBean, dynamicId: String) {
            // The caller can tell this launch apart by request code 10000 in onActivityResult.
            val intent = Intent(context, PingLunErJiDetailActivity::class.java)
                .putExtra("data", dynamic)
                .putExtra("dynamicId", dynamicId)
            context.startActivityForResult(intent, 10000)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pinglun_detail)

        initView()
        initData()
    }

    fun initView() {
        // Both extras are required: a missing id fails at the !! assertion, and a missing bean
        // fails at the non-null cast.
        dynamicId = intent.getStringExtra("dynamicId")!!
        dynamic = intent.getSerializableExtra("data") as DynamicBean

        findViewById<ImageView>(R.id.close)!!.setOnClickListener {
            if (click){
                setResult(Activity.RESULT_OK)
            }
            finish()
        }
        findViewById<TextView>(R.id.tvDiscuss)!!.setOnClickListener {
            if (startLogin()) {
                showSendMessageDialog {
                    // An empty third argument sends a reply to the header comment itself; row taps
                    // pass the row's id instead. The list is reloaded only when the callback
                    // reports success.
                    QuanZiRequest.sendDynamicPingLun(dynamicId, dynamic!!.id, "", it) { ok ->
                        if (ok) initData()
                    }
                }
            }
        }

        initTop()

        findViewById<RecyclerView>(R.id.rvList1)!!
            .layoutManager = object : LinearLayoutManager(this, RecyclerView.VERTICAL, false) {}
        findViewById<RecyclerView>(R.id.rvList1)!!.adapter = adapter
        // initView also runs on every pull-to-refresh, so old headers are removed first; otherwise
        // each refresh would stack another header view.
        adapter.removeAllHeaderView()
        adapter.addHeaderView(dataBindTop!!.getRoot())
    }

    fun initTop() {
        dataBindTop =
            DataBindingUtil.inflate<ItemDynamicDiscuss3Binding>(layoutInflater, R.layout.item_dynamic_discuss3, null, true)
        if (dataBindTop != null) {
            // The refresh re-reads the intent extras, so the header goes back to the bean as it
            // was launched and drops any like counts changed locally.
            findViewById<SwipeRefreshLayout>(R.id.swipe)!!.setOnRefreshListener {

                initView()
                initData()
                // The indicator is hidden as soon as the calls return, without waiting for the
                // reply request to finish.
                findViewById<SwipeRefreshLayout>(R.id.swipe)!!.isRefreshing=false
            }

            val data = dynamic
            if (data != null) {
                dataBindTop!!.setData(data)

                dataBindTop!!.tvContent.text=data.content

                findViewById<TextView>(R.id.tvSubmit)!!.setHint("回复：${data.pet_name}")
                Glide.with(this).load(data.face).into(dataBindTop!!.ivHead)
                val color=data.color //动态颜色
                // A null or empty list gives a plain name. One entry gives a single text colour.
                // Two or more entries, such as ["#FF0000","#0000FF"], are all parsed into an
                // IntArray, with the first entry (red) as the base colour. Color.parseColor throws
                // on a string it cannot parse.
                if (color == null||color.isEmpty()) {
                    dataBindTop!!.tvName.setHasColors(false,null)
                    dataBindTop!!.tvName.text=data.pet_name
                }
                else if (color.size==1) {
                    dataBindTop!!.tvName.text=data.pet_name
                    dataBindTop!!.tvName.setHasColors(false,null)
                    dataBindTop!!.tvName.setTextColor(Color.parseColor(color[0]))
                } else {
                    val intArray=IntArray(color.size)
                    for ((index,hex) in color.withIndex()){
                        intArray[index]=Color.parseColor(hex)
                    }
                    dataBindTop!!.tvName.setTextColor(Color.parseColor(color[0]))
                    dataBindTop!!.tvName.text=data.pet_name
                    dataBindTop!!.tvName.setHasColors(true,intArray)
                }


               // is_zan is treated as 1 = liked by this user; any other value shows the unliked
               // icon.
               if (data.is_zan==1){

                    val drawable = resources.getDrawable(R.drawable.ic_zan1)
                    dataBindTop!!.tvZan.setCompoundDrawablesWithIntrinsicBounds(null,drawable,null,null)
                }else{

                    val drawable = resources.getDrawable(R.drawable.ic_nozan)
                    dataBindTop!!.tvZan.setCompoundDrawablesWithIntrinsicBounds(null,drawable,null,null)
                }
                dataBindTop!!.tvZan.setOnClickListener {
                    click=true
                    // The like state changes locally only after the server reports success. The
                    // toggle mutates the shared bean, for example zan 5 with is_zan 0 becomes zan
                    // 6 with is_zan 1, and tapping again reverses it.
                    QuanZiRequest.DynamicZan(dynamic!!.id,"1"){
                        if (!it) return@DynamicZan
                        if (data.is_zan==1) {
                            data.zan -= 1
                            data.is_zan=0
                        }else{
                            data.zan += 1
                            data.is_zan=1
                        }
                        dataBindTop!!.tvZan.text=data.zan.toString()
                        if (data.is_zan==1){
                            val drawable = resources.getDrawable(R.drawable.ic_zan1)
                            dataBindTop!!.tvZan.setCompoundDrawablesWithIntrinsicBounds(null,drawable,null,null)
                        }else{
                            val drawable = resources.getDrawable(R.drawable.ic_nozan)
                            dataBindTop!!.tvZan.setCompoundDrawablesWithIntrinsicBounds(null,drawable,null,null)
                        }
                      }

                }
            }

        }
    }

    fun initData() {
        if (dynamic == null) return
        LayoutInflater.from(this).inflate(R.layout.empty, null)
            .findViewById<TextView>(R.id.tv1)!!.text = "暂无评论"
        // The replies are fetched by the header comment's id, not by dynamicId.
        pingLunId = dynamic!!.id

        QuanZiRequest.getDynamicZiPingLun(pingLunId) {
            if (it == null) return@getDynamicZiPingLun
            // The title count is taken from the size of the fetched list, so it changes on every
            // reload.
            findViewById<TextView>(R.id.tvTitle)!!.text = "${it.data.size}条评论"
            adapter.setNewInstance(it.data)
        }
    }

    /**
     * Binds each reply row with the same layout as the header. As an inner class, it can reach
     * dynamicId, dynamic, click and initData of the activity.
     */
    inner class PingLunAdapter(data: ArrayList<DynamicBean>) : BaseQuickAdapter<DynamicBean, BaseDataBindingHolder<ItemDynamicDiscuss3Binding>>(
        R.layout.item_dynamic_discuss3, data) {
        override fun convert(holder: BaseDataBindingHolder<ItemDynamicDiscuss3Binding>, item: DynamicBean) {
            val binding = holder.dataBinding
            if (binding != null) {
                binding.setData(item)
                val content =
                    if (TextUtils.equals(item.pet_name, item.huifu)) {
                        item.content

                    } else if (!TextUtils.isEmpty(item.huifu) && !TextUtils.equals("null", item.huifu)) {
                        "${item.huifu}${item.content}"

                    } else {
                        item.content
                    } //回复label 宠物名称

                val span = SpannableStringBuilder(content)

                val label = object : ClickableSpan() {

                    // Applies the bold, dark and non-underlined style to the reply-target prefix.
                    override fun updateDrawState(ds: TextPaint) {//可以设置前景色
                        ds.color = context.resources.getColor(R.color.font_33)
                        ds.isFakeBoldText = true //是否加粗字体
                        ds.isUnderlineText = false //下划线
                    }

                    override fun onClick(p0: View) {

                    }

                }

                val color =item.color //宠物名称颜色
                if (color == null||color.isEmpty()) {
                    binding.tvName.setHasColors(false,null)
                    binding.tvName.text=item.pet_name
                }
                else if (color.size==1) {
                    binding.tvName.text=item.pet_name
                    binding.tvName.setHasColors(false,null)
                    binding.tvName.setTextColor(Color.parseColor(color[0]))
                } else {
                    val intArray=IntArray(color.size)
                    for ((index,hex) in color.withIndex()){
                        intArray[index]=Color.parseColor(hex)
                    }
                    binding.tvName.setTextColor(Color.parseColor(color[0]))
                    binding.tvName.text=item.pet_name
                    binding.tvName.setHasColors(true,intArray)
                }

                // The span covers the reply label, and nothing when huifu was not prefixed.
                val labelEnd = if (content.length > item.content.length) item.huifu.length else 0
                // When nothing was prefixed, labelEnd is 0 and the span is empty. For example, a
                // 4-character target before 10 characters of content gives a 14-character text
                // with the span over 0..4.
                span.setSpan(label,0,labelEnd,Spannable.SPAN_INCLUSIVE_INCLUSIVE) //设置被标识的字段长度

                binding.tvContent.text = span
                // A ClickableSpan only gets touch events when the TextView uses
                // LinkMovementMethod.
                binding.tvContent.movementMethod = LinkMovementMethod.getInstance()

                binding.getRoot().setOnClickListener {
                    showSendMessageDialog("回复@${item.pet_name}") {
                        // Passing item.id as the third argument sends the new message as a reply
                        // to this row instead of to the header comment.
                        QuanZiRequest.sendDynamicPingLun(dynamicId, dynamic!!.id, item.id, it) { ok ->
                            if (ok) initData()
                        }
                    }
                }
                if (item.is_zan==1){

                    val drawable = resources.getDrawable(R.drawable.ic_zan1)
                    binding.tvZan.setCompoundDrawablesWithIntrinsicBounds(null,drawable,null,null)
                }else{

                    val drawable = resources.getDrawable(R.drawable.ic_nozan)
                    binding.tvZan.setCompoundDrawablesWithIntrinsicBounds(null,drawable,null,null)
                }
                binding.tvZan.setOnClickListener {
                    click=true
                    // Likes are sent with the row's own id. As in the header, the count and flag
                    // are changed on the item only after a successful response.
                    QuanZiRequest.DynamicZan(item.id,"1"){
                        if (!it) return@DynamicZan
                        if (item.is_zan==1) {
                            item.zan -= 1
                            item.is_zan=0
                        }else{
                            item.zan += 1
                            item.is_zan=1
                        }
                        binding.tvZan.text=item.zan.toString()
                        if (item.is_zan==1){
                            val drawable = resources.getDrawable(R.drawable.ic_zan1)
                            binding.tvZan.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null)
                        }else{
                            val drawable = resources.getDrawable(R.drawable.ic_nozan)
                            binding.tvZan.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null)
                        }
                        // Rebinding the row runs convert again, which sets the icon from is_zan
                        // once more.
                        this.notifyItemChanged(holder.position)
                    }

                }


            }
        }
    }


    override fun onPause() {
        super.onPause()
        // Pauses the shared video player so that playback stops when the screen leaves the
        // foreground.
        GSYVideoManager.onPause();
    }
    override fun onBackPressed() {
        //先返回正常状态
        if (GSYVideoManager.isFullState(this)) {
            GSYVideoManager.backFromWindowFull(this);
        } else {
            if (click){
                setResult(Activity.RESULT_OK)
            }
            finish()
        }
    }
    override fun onDestroy() {
        super.onDestroy()

    }


}
