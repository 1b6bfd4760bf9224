/*
 * Shows a VIP membership screen built from one VipBean that VipImpl.getVip delivers to a callback.
 * initData stores the bean in datas and then fills the intro text, the level tabs, the perk grid
 * and the header card, in that order. The three pieces share myDengJi: tabs set it to a level
 * threshold, and the grid compares each perk against it to draw the perk locked or unlocked. The
 * header's three buttons each open the bean's pay_url in BrowserActivity after a login check, and
 * a result with request code 1000 reruns the whole build.
 */
package com.tellerel.core.activities.v3

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Html
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.google.android.material.tabs.TabLayout
import com.elvonex.atools.util.setHeight
import com.elvonex.atools.util.setWidth
import com.elvonex.core.beans.VipBean
import com.elvonex.core.dao.GlobalKeys
import com.elvonex.core.impls.VipImpl
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tellerel.core.R
import com.tellerel.core.activities.BaseActivity
import com.tellerel.core.activities.BrowserActivity
import com.tellerel.core.databinding.ItemVipBinding
import com.tellerel.core.databinding.TablayoutVipTextBinding
import com.tellerel.core.dialog.showVipDialog
import com.tellerel.core.utils.internalStartActivity
import com.tellerel.core.utils.loadImage
import com.tellerel.core.utils.setVisibility
import com.tellerel.core.utils.startLogin

import kotlin.jvm.JvmStatic

import kotlinx.android.synthetic.main.activity_vip.*

import org.jetbrains.anko.dip

class VipActivity : BaseActivity() {
    /**
     * Null until the first getVip callback, then replaced on each reload; the grid click handler
     * indexes into its gongneng list.
     */
    private var datas: VipBean? = null
    /**
     * Holds a level threshold (tiaojian), not a position: it starts at 0, is set from the level
     * whose status is "1", and is overwritten by the tag of whichever tab is selected.
     */
    var myDengJi = 0

    private var adapter: BaseQuickAdapter<VipBean.Gongneng, BaseDataBindingHolder<ItemVipBinding>>? =
        null
    /**
     * Keeps the LiveEventBus observers from being added a second time when initTop runs again.
     */
    private var observing = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_vip)

        titleView.setBg(R.drawable.bg_standard)

        initData()
    }

    /**
     * Each callback replaces datas before any of the views read it; initGongNeng builds a fresh
     * adapter on every call.
     */
    fun initData() {
        VipImpl.getVip {
            datas = it

            // jieshao is Base64-encoded HTML
            tvTips.text = Html.fromHtml(String(Base64.decode(datas?.jieshao?.toByteArray(), 0), Charsets.UTF_8).replace("<p>", "<br>").replace("</p>", "</br>"))
            tvButton.text = datas?.pay_submit
            initTab()
            initGongNeng()
            initTop()
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, VipActivity::class.java))
        }
    }

    /**
     * Target of the perk dialog's action.
     */
    fun jumpCentre() {
        VipCentreActivity.start(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1000 with RESULT_OK reloads; initTab then rebuilds the tabs.
        if (resultCode == Activity.RESULT_OK && requestCode == 1000) {
            initData()
        }
    }

    /**
     * Does nothing when datas or its top is null; vip == 0 shows only the non-member group with
     * bgimg, while any other value fills the member card.
     */
    fun initTop() {
        if (datas != null) {
            datas!!.top?.apply {
                if (vip == 0) {
                    groupTop1.setVisibility(true)
                    groupTop2.setVisibility(false)
                    viewBgNoVip.loadImage(bgimg)
                } else {
                    groupTop1.setVisibility(false)
                    groupTop2.setVisibility(true)
                    iconHead.loadImage(head)
                    imgHuangGuan.loadImage(icon)
                    if (head_frame.isNullOrBlank()){
                        iconHead.setWidth(dip(73))
                        iconHead.setHeight(dip(73))
                    }else{
                        iconHead.setWidth(dip(73))
                        iconHead.setHeight(dip(73))
                    }
                    ivBg.loadImage(head_frame)
                    tvName.text = name
                    // Integer percent, computed before dividing so that it is not truncated to 0.
                    // For example, exp 30 and last_exp 120 gives 3000 / 120 = 25. A last_exp of 0
                    // (no next level) shows a full bar.
                    progress.progress = if (last_exp == 0) 100 else exp * 100 / last_exp
                    // The change badge is shown only when both style_img and style_exp are
                    // present; a style_exp containing "-", such as "-5", is drawn in red, and
                    // anything else, such as "+5", in green.
                    if (style_img.isNullOrEmpty() || style_exp.isNullOrEmpty()) {
                        imgUp.setVisibility(false)
                        tvUp.setVisibility(false)
                    } else {
                        imgUp.loadImage(style_img)
                        if (style_exp?.contains("-") == true) tvUp.setTextColor(resources.getColor(R.color.exp_red)) else tvUp.setTextColor(
                            resources.getColor(R.color.exp_green)
                        )
                        tvUp.text = style_exp
                    }
                    // Remaining value is last_exp - exp, so exp 30 and last_exp 120 shows 90.
                    tvExp.text = "当前VIP值：${exp}，距离下一级剩余:${last_exp - exp}"
                    tvTime.text = end_time
                    // This label is reused below as the prefix of the browser page title.
                    if (is_pay == 0) tvOpen.text = "开通" else tvOpen.text = "续费"
                    tvOpen.setOnClickListener {  }
                }
                // The pair of observers is registered on the first initTop only, although
                // initData can run again after a result; it is tied to this activity's lifecycle. A
                // blank frame keeps the head at 73dp, while a frame shrinks it to 50dp so it fits
                // inside the frame.
                if (!observing) {
                    observing = true
                    LiveEventBus.get<String>("frame_img").observe(this@VipActivity){
                        if (it.isNullOrBlank()){
                            iconHead.setWidth(dip(73))
                            iconHead.setHeight(dip(73))
                            ivBg.loadImage(it)
                        }else{
                            iconHead.setWidth(dip(50))
                            iconHead.setHeight(dip(50))
                            ivBg.loadImage(it)
                        }
                    }
                    LiveEventBus.get<String>("icon_img").observe(this@VipActivity) {
                        imgHuangGuan.loadImage(it)
                    }
                }
                // All three buttons open the same pay_url page with the tvOpen label plus "vip" as
                // the title, and only when startLogin() returns true.
                viewButton.setOnClickListener {
                    if (startLogin()) {
                        internalStartActivity<BrowserActivity>(GlobalKeys.TITLE to tvOpen.text.toString() + "vip",GlobalKeys.LINK to pay_url)
                    }
                }
                tvButton.setOnClickListener {
                    if (startLogin()) {
                        internalStartActivity<BrowserActivity>(GlobalKeys.TITLE to tvOpen.text.toString() + "vip",GlobalKeys.LINK to pay_url)
                    }
                }
                tvOpen.setOnClickListener {
                    if (startLogin()) {
                        internalStartActivity<BrowserActivity>(GlobalKeys.TITLE to tvOpen.text.toString() + "vip",GlobalKeys.LINK to pay_url)
                    }
                }
            }
        }
    }

    /**
     * Lays perks out in a 3-column grid backed directly by datas.gongneng.
     */
    fun initGongNeng() {
        rev.layoutManager = GridLayoutManager(this, 3)
        adapter = object : BaseQuickAdapter<VipBean.Gongneng, BaseDataBindingHolder<ItemVipBinding>>(
            R.layout.item_vip, datas?.gongneng
        ) {
            override fun convert(
                holder: BaseDataBindingHolder<ItemVipBinding>,
                item: VipBean.Gongneng
            ) {
                holder.dataBinding?.data = item
                val ac = holder.getView<AppCompatImageView>(R.id.acImage)
                val tips = holder.getView<TextView>(R.id.tvTips)
                val title = holder.getView<TextView>(R.id.tvTitle)
                // With myDengJi 3 and tiaojian 5 the perk shows icon_no, its tips and a grey
                // title; at tiaojian 3 or below it shows icon with a dark title.
                if (myDengJi < item.tiaojian) {
                    ac.loadImage(item.icon_no)
                    tips.setVisibility(true)
                    title.setTextColor(resources.getColor(R.color.font_99))
                } else {
                    tips.setVisibility(false)
                    ac.loadImage(item.icon)
                    title.setTextColor(resources.getColor(R.color.font_33))
                }
            }
        }
        rev.adapter = adapter
        // Looks up the perk's type by position in datas.gongneng, asks VipImpl.getQuanYi for its
        // detail, and shows the dialog only when the detail is non-null.
        adapter!!.setOnItemClickListener { adapter, view, position ->
            VipImpl.getQuanYi(datas!!.gongneng[position].type) {
                if (it != null) {
                    showVipDialog(it) { jumpCentre() }
                }
            }
        }
    }

    /**
     * Rebuilds one tab per level in the order of dengji, so a tab's index matches its level's
     * index in that list.
     */
    fun initTab() {
        // Clearing tabs and listeners first keeps a reload from stacking duplicate tabs or firing
        // old listeners.
        table.removeAllTabs()
        table.clearOnTabSelectedListeners()
        // If several levels have status "1", the last one sets myDengJi.
        datas?.dengji?.forEachIndexed { _, level ->
            if (level.status == "1") myDengJi = level.tiaojian
            val tab = table.newTab()
            val binding =
                DataBindingUtil.inflate<TablayoutVipTextBinding>(LayoutInflater.from(this), R.layout.tablayout_vip_text, null, false)
            // The threshold is stored as an Int tag; the listeners and the deferred selection
            // below read it back with an Int cast.
            tab.tag = level.tiaojian
            binding.root.findViewById<TextView>(R.id.tv)!!.text = level.title
            tab.customView = binding.root
            tab.customView?.setPadding(0, 0, 0, 0)
            table.addTab(tab)
        }

        table.getTabAt(0)?.customView?.setPadding(0, 0, 0, 0)
        table.tabRippleColor = ColorStateList.valueOf(resources.getColor(R.color.white1))
        //选中状态变化监听
        table.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Selecting a tab enlarges and darkens its label, shows its marker view, and redraws
            // the grid against that tab's threshold, so perks lock or unlock relative to the level
            // being viewed.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<TextView>(R.id.tv)?.apply {
                    setTextColor(this@VipActivity.resources.getColor(R.color.font_33))
                    textSize = 14f
                }
                if (tab != null) {
                    myDengJi = tab.tag as Int
                    adapter?.notifyDataSetChanged()
                }
                tab?.customView?.findViewById<View>(R.id.view)?.setVisibility(true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<TextView>(R.id.tv)?.apply {
                    setTextColor(this@VipActivity.resources.getColor(R.color.font_99))
                    textSize = 12f
                }
                // INVISIBLE rather than GONE keeps the marker's space, so tab sizes do not shift
                // between states.
                tab?.customView?.findViewById<View>(R.id.view)?.visibility = View.INVISIBLE
            }

            // Same handling as selection, so tapping the current tab again restores its styling
            // and refreshes the grid.
            override fun onTabReselected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<TextView>(R.id.tv)?.apply {
                    setTextColor(this@VipActivity.resources.getColor(R.color.font_33))
                    textSize = 14f
                }
                if (tab != null) {
                    myDengJi = tab.tag as Int
                    adapter?.notifyDataSetChanged()
                }
                tab?.customView?.findViewById<View>(R.id.view)?.setVisibility(true)
            }
        })
        // Deferred with post so it runs after this call returns, by which point the listener is
        // attached and initGongNeng has made the adapter; the tab whose level has status "1" and
        // whose tag matches its threshold is selected, which runs onTabSelected.
        table.post {
            datas?.let {
                it.dengji?.forEachIndexed { index, level ->
                    if (level.status == "1" && (table.getTabAt(index)?.tag as Int) == level.tiaojian) {
                        table.selectTab(table.getTabAt(index))
                    }
                }
            }
        }
    }

}
