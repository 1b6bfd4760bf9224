/*
 * Shows a VIP centre screen built from one CentreBean fetched by VipImpl.getVipCentre: its top
 * part fills the header and its nav list drives a ViewPager2 with matching tabs. initData has to
 * run first, because initTop and initTab read the stored datas and force-unwrap it. The page
 * adapter, the tab mediator and the tab labels all index the same nav list, so each tab lines up
 * with its page. Each tab's custom text view is inflated again on every selection change to switch
 * between a grey 12sp style and a dark 14sp style with an indicator.
 */
package com.tellerel.core.activities.v3

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.elvonex.core.beans.CentreBean
import com.elvonex.core.dao.GlobalKeys
import com.elvonex.core.impls.VipImpl
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tellerel.core.R
import com.tellerel.core.activities.BaseActivity
import com.tellerel.core.activities.BrowserActivity
import com.tellerel.core.databinding.ActivityVipcentreBinding
import com.tellerel.core.databinding.TablayoutVipTextBinding
import com.tellerel.core.fragments.v3.VipCentreCouponFragment
import com.tellerel.core.fragments.v3.VipCentreFragment
import com.tellerel.core.fragments.v3.VipCentreHeardFragment
import com.tellerel.core.uis.TitleView
import com.tellerel.core.utils.internalStartActivity
import com.tellerel.core.utils.loadImage
import com.tellerel.core.utils.setVisibility
import com.tellerel.core.utils.startLogin

class VipCentreActivity : BaseActivity() {
    /**
     * Fills the header from the top bean. A vip value of 0 labels the button with the open text,
     * and any other value with the renew text.
     */
    fun initTop(top: CentreBean.Top) {
        binding.tvName.text = top.name
        binding.iconHead.loadImage(top.head)
        binding.tvTime.text = top.end_time
        if (top.vip == 0) {
            binding.tvOpen.text = "开通"
        } else {
            binding.tvOpen.text = "续费"
        }
        // Integer percentage, so it rounds down: exp 45 of last_exp 200 gives 22. A last_exp of 0
        // (no next level) shows a full bar.
        binding.progress.progress = if (top.last_exp == 0) 100 else top.exp * 100 / top.last_exp
        // The second format argument is the experience still needed, last_exp minus exp, so 45 of
        // 200 gives 155.
        binding.tvExp.text = resources.getString(R.string.exotips).format(top.exp, top.last_exp - top.exp)
        binding.imgUp.loadImage(top.style_img)
        // A minus sign anywhere in style_exp makes the text red, otherwise green. An empty value
        // also turns green but is hidden two lines below.
        if (top.style_exp.contains("-")){
            binding.tvUp.setTextColor(resources.getColor(R.color.exp_red))
        }else{
            binding.tvUp.setTextColor(resources.getColor(R.color.exp_green))
        }
        binding.tvUp.text = top.style_exp
        binding.imgUp.setVisibility(!top.style_img.isNullOrEmpty())
        binding.tvUp.setVisibility(!top.style_exp.isNullOrEmpty())
        binding.igBg.loadImage(top.head_frame)

        // The browser opens only when startLogin returns true. Its title is the button's current
        // label plus "vip", and it loads the pay URL.
        binding.tvOpen.setOnClickListener {
            if (startLogin()) {
                internalStartActivity(this, BrowserActivity::class.java, arrayOf(GlobalKeys.TITLE to binding.tvOpen.text.toString() + "vip", GlobalKeys.LINK to top.pay_url))
            }
        }

        // Bound to this activity's lifecycle. Each "frame_img" payload is cast to String, so a
        // non-string event throws, and it replaces the frame image set above.
        LiveEventBus.get<Any>("frame_img").observe(this) {
            binding.igBg.loadImage(it as String)
        }
    }

    private lateinit var binding: ActivityVipcentreBinding

    private var myDengJi: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_vipcentre)
        findViewById<TitleView>(R.id.titleView)!!.setBg(R.drawable.bg_standard)
        initData()
    }

    private var datas: CentreBean? = null

    /**
     * The callback stores the result. The header and tabs are built only when it is non-null, so a
     * null response leaves both empty.
     */
    fun initData() {
        VipImpl.getVipCentre { it ->
            datas = it
            datas?.let {
                initTop(datas!!.top)
                initTab()
            }
        }
    }


    fun initTab() {
        // Pages are chosen by position: 0 and any position from 5 up use VipCentreFragment, 1, 2
        // and 4 use VipCentreHeardFragment, and 3 uses the coupon fragment. Each gets its nav
        // entry's type.
        val adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return datas!!.nav.size
            }

            override fun createFragment(position: Int): Fragment {
                val type = datas!!.nav[position].type
                when (position) {
                    0 -> {
                        return VipCentreFragment.newInstance(type)
                    }
                    1, 2, 4 -> {
                        return VipCentreHeardFragment.newInstance(type)
                    }
                    3 -> {
                        return VipCentreCouponFragment.newInstance(type)
                    }
                }
                return VipCentreFragment.newInstance(type)
            }
        }
        findViewById<ViewPager2>(R.id.viewpage)!!.adapter = adapter
        // Keeps up to four pages on each side of the current one, so with five tabs every page
        // stays created.
        findViewById<ViewPager2>(R.id.viewpage)!!.offscreenPageLimit = 4
        // Every tab starts in the unselected style. tab.text is set as well because the listeners
        // below rebuild the view from tab.text.
        TabLayoutMediator(findViewById<TabLayout>(R.id.table)!!, findViewById<ViewPager2>(R.id.viewpage)!!) { tab, position ->
            val tvVip = TablayoutVipTextBinding.inflate(layoutInflater)
            tvVip.tv.text = datas!!.nav[position].name
            tab.text = datas!!.nav[position].name
            tvVip.tv.setTextColor(resources.getColor(R.color.font_99))
            tab.customView = tvVip.root
        }.attach()
        findViewById<TabLayout>(R.id.table)!!.tabRippleColor = ColorStateList.valueOf(resources.getColor(R.color.white1))
        findViewById<TabLayout>(R.id.table)!!.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // The old custom view is cleared and a new one is inflated, because the style is only
            // set right after inflation.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val tvVip = TablayoutVipTextBinding.inflate(layoutInflater)
                tab?.customView = null
                tvVip.tv.text = tab?.text
                tvVip.tv.setTextColor(resources.getColor(R.color.font_33))
                tvVip.tv.textSize = 14f
                tvVip.view.setVisibility(true)
                tab?.customView = tvVip.root
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val tvVip = TablayoutVipTextBinding.inflate(layoutInflater)
                tab?.customView = null
                tvVip.tv.text = tab?.text
                tvVip.tv.textSize = 12f
                tvVip.tv.setTextColor(resources.getColor(R.color.font_99))
                tvVip.view.visibility = View.INVISIBLE
                tab?.customView = tvVip.root
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                val tvVip = TablayoutVipTextBinding.inflate(layoutInflater)
                tab?.customView = null
                tvVip.tv.text = tab?.text
                tvVip.tv.textSize = 14f
                tvVip.tv.setTextColor(resources.getColor(R.color.font_33))
                tvVip.view.setVisibility(true)
                tab?.customView = tvVip.root
            }

        })
        // Posted so it runs after the tabs are laid out. Tab 0 is normally selected already, so
        // this fires onTabReselected, which gives it the selected style that the mediator did not
        // apply.
        findViewById<TabLayout>(R.id.table)!!.post {
            findViewById<TabLayout>(R.id.table)!!.selectTab(findViewById<TabLayout>(R.id.table)!!.getTabAt(0))

        }
    }

    companion object{
        @JvmStatic
        fun start(context:Activity){
            // The caller receives the result in its onActivityResult under request code 1000.
            context.startActivityForResult(Intent(context,VipCentreActivity::class.java),1000)
        }
    }
}
