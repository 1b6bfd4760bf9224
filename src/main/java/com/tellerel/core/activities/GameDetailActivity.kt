/*
 * Takes the game id from the "gid" extra before anything reads `MMKVConsts.gid`. It builds two
 * tabs whose selection swaps a new fragment into the container, and fills the header once
 * `gameDetailTop` answers. AppBarLayoutStateChangeListener turns a collapsing bar's vertical
 * offset into three states and reports only changes between them.
 */
package com.tellerel.core.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.elvonex.core.beans.Game
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.impls.GameImpl
import com.elvonex.core.listeners.ResultListener
import com.elvonex.core.toast
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.tellerel.core.R
import com.tellerel.core.fragments.GameDetailFragment1
import com.tellerel.core.fragments.GameGiftFragment
import kotlin.math.abs

/**
 * The older game detail: header from `GameImpl.gameDetailTop` (`MMKVConsts.gid`) over two tabs, the
 * details with discussion (GameDetailFragment1) and the game's gifts (GameGiftFragment, which shows
 * the header's icon, [gameIcon]). Its [AppBarLayoutStateChangeListener] tells other collapsing
 * headers whether they are expanded, collapsed or in between.
 */
class GameDetailActivity : BaseActivity() {
    var gameIcon = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_game_detail)
        // Without the extra, whatever gid was stored earlier stays in use.
        intent.getStringExtra("gid")?.let { MMKVConsts.gid = it }
        findViewById<ImageView>(R.id.ivBack)!!.setOnClickListener { finish() }
        val tabs = findViewById<TabLayout>(R.id.tabLayout)!!
        // The listener is added before the tabs, so adding the first tab (which TabLayout selects
        // when it is the only one) already puts the detail fragment in the container.
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // A new fragment is built on every selection, so the replaced tab's state is not
                // kept.
                supportFragmentManager.beginTransaction()
                    .replace(R.id.container, if (tab.position == 0) GameDetailFragment1() else GameGiftFragment()).commit()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        tabs.addTab(tabs.newTab().setText(R.string.gameDetailTab))
        tabs.addTab(tabs.newTab().setText(R.string.gameGiftTab))
        GameImpl.gameDetailTop(object : ResultListener {
            override fun success(bean: Any) {
                bean as Game
                // `gameIcon` keeps its initial value until this answer arrives; code that reads it
                // earlier does not get the game's icon.
                gameIcon = bean.icon
                findViewById<TextView>(R.id.tvName)!!.text = bean.name
                Glide.with(this@GameDetailActivity).load(bean.icon).into(findViewById<ImageView>(R.id.ivIcon)!!)
            }

            override fun error(error: String) {
                toast(error)
            }
        })
    }

    abstract class AppBarLayoutStateChangeListener : AppBarLayout.OnOffsetChangedListener {
        enum class State { EXPANDED, COLLAPSED, INTERMEDIATE }

        /**
         * Starts as INTERMEDIATE, so the first callback reports only when the bar is fully
         * expanded or fully collapsed.
         */
        private var current = State.INTERMEDIATE

        override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
            // The offset is 0 when fully expanded and grows negative while collapsing. With a
            // range of 300: 0 gives EXPANDED, -120 gives INTERMEDIATE, and -300 gives COLLAPSED.
            val state = when {
                verticalOffset == 0 -> State.EXPANDED
                abs(verticalOffset) >= appBarLayout.totalScrollRange -> State.COLLAPSED
                else -> State.INTERMEDIATE
            }
            // Only transitions are reported, so scrolling within the middle range calls
            // `onStateChanged` once rather than on every offset.
            if (state != current) {
                current = state
                onStateChanged(appBarLayout, state)
            }
        }

        abstract fun onStateChanged(appBarLayout: AppBarLayout, state: State)
    }

    companion object {
        fun start(context: Context, gid: String) {
            // Writes the "gid" extra that `onCreate` reads.
            context.startActivity(Intent(context, GameDetailActivity::class.java).putExtra("gid", gid))
        }
    }
}
