package com.tellerel.core.activities

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tellerel.core.MyApplication
import com.sysavan.DyHelper
import com.tellerel.core.R
import com.tellerel.core.sysavan.gift.ReportManager
import com.tellerel.core.sysavan.helper.CHParams
import com.tellerel.core.sysavan.helper.JuliangManager
import com.elvonex.core.dao.MMKVConsts
import com.tellerel.core.dialog.showLaunchView
import com.tellerel.core.dialog.showMainView
import com.tellerel.core.fragments.v3.GameFragment
import com.tellerel.core.fragments.v3.HomeFragment
import com.tellerel.core.fragments.v3.MeFragment1
import com.tellerel.core.fragments.v3.QuanZiFragment
import com.tellerel.core.fragments.v3.WealFragment
import com.tellerel.core.utils.startLogin

/** The launcher: five tabs under a bottom bar, each added once and then shown or hidden. */
class MainActivity : BaseActivity() {
    private val tabIds = intArrayOf(R.id.tab_home, R.id.tab_game, R.id.tab_quanzi, R.id.tab_weal, R.id.tab_me)
    /**
     * One slot per entry of tabIds, in the same order; a slot stays null until that tab is first
     * shown, so only visited tabs are ever created.
     */
    private val tabs = arrayOfNulls<Fragment>(tabIds.size)
    /**
     * -1 means no tab is shown yet; getOrNull(-1) gives null, so the first showTab hides nothing.
     */
    private var current = -1
    lateinit var navigation: BottomNavigationView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        navigation = findViewById(R.id.navigation)!!
        navigation.setOnItemSelectedListener {
            // Logged out, the me tab opens login and the bar stays where it was, so coming back
            // from login does not land on a tab that asks for login again.
            if (it.itemId == R.id.tab_me && !startLogin()) return@setOnItemSelectedListener false
            // The position in tabIds is the index into tabs and newTab, so those three must keep
            // the same order.
            showTab(tabIds.indexOf(it.itemId))
            true
        }
        showTab(0)
        // The circle tab names its channel: the video channel wants a black bar, the others white.
        LiveEventBus.get<String>("QuanZiTitle").observe(this) {
            navigation.setBackgroundColor(if (it == "视频" && current == 2) Color.BLACK else Color.WHITE)
        }
        registerReceiver(toFenlei, IntentFilter("to-fenlei"))
        CHParams.init()
        DyHelper.getDyChannel(this)
        JuliangManager.initSDKWithAct(this)
        ReportManager.report(ReportManager.enter_home)
        // Only on a fresh start, not when the activity is recreated, so the guide or launch view
        // and the main view are not shown again after a rotation.
        if (savedInstanceState == null) {
            if (!MMKVConsts.guide) startActivity(Intent(this, GuideActivity::class.java)) else showLaunchView()
            showMainView()
        }
    }

    /** "to-fenlei" (BrowserActivity.jsAlert): the game tab on its category page. */
    private val toFenlei = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            navigation.selectedItemId = R.id.tab_game
            // Setting selectedItemId runs the listener, and showTab commits at once, so the game
            // fragment exists by this line; page 0 of its pager is the category page.
            tabs[1]?.view?.findViewById<ViewPager2>(R.id.viewpager)?.currentItem = 0
        }
    }

    override fun onDestroy() {
        unregisterReceiver(toFenlei)
        super.onDestroy()
    }

    /** The root fragment of each tab. */
    private fun newTab(index: Int): Fragment = when (index) {
        0 -> HomeFragment()
        1 -> GameFragment()
        2 -> QuanZiFragment()
        3 -> WealFragment()
        4 -> MeFragment1()
        else -> Fragment()
    }

    fun showTab(index: Int) {
        if (index == current) return
        val transaction = supportFragmentManager.beginTransaction()
        tabs.getOrNull(current)?.let { transaction.hide(it) }
        val tab = tabs[index]
        if (tab == null) {
            tabs[index] = newTab(index).also { transaction.add(R.id.container, it, "tab$index") }
        } else {
            transaction.show(tab)
        }
        // commitNow rather than commit, so the fragment is in place as soon as showTab returns,
        // which toFenlei relies on.
        transaction.commitNow()
        current = index
        // The circle tab keeps the colour its title event last set; every other tab goes back to
        // white.
        if (index != 2) navigation.setBackgroundColor(Color.WHITE)
        if (index == 0) ReportManager.report(ReportManager.home_scan)
    }

    /** Opens the circle tab on its sub-tab [index] (NavUtils 364/365). */
    fun quanzi(index: Int) {
        MyApplication.quanSelect = index
        // quanSelect is set before the selection, so it is already in place when the listener
        // shows the circle tab.
        navigation.selectedItemId = R.id.tab_quanzi
    }
}
