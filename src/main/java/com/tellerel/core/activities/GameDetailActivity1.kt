/*
 * Takes the game id from the "id" extra and stores it in `MMKVConsts.gid` for the tab fragments.
 * It then loads the top info once; that answer sets `gameInfo`, the group flag, the header and the
 * download button's state. `collected` and `inQun` are local flags that the collect and group
 * actions flip only after their requests succeed, and `showState` redraws both labels from them.
 * The download button does nothing until `gameInfo` has arrived.
 */
package com.tellerel.core.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.elvonex.core.beans.GameTopDetail
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.impls.GameImpl
import com.elvonex.core.impls.UserImpl
import com.elvonex.core.listeners.ResultListener
import com.elvonex.core.requests.GameRequest
import com.elvonex.core.toast
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.tellerel.core.R
import com.tellerel.core.dialog.showExitQunDialog
import com.tellerel.core.fragments.v3.CommentFragment
import com.tellerel.core.fragments.v3.GameDetailFragment
import com.tellerel.core.utils.HdHelper
import com.tellerel.core.utils.isLogin
import com.tellerel.core.utils.startLogin
import com.tellerel.core.download.AnimButtonState
import com.tellerel.core.uis.AnimDownloadProgressButton

/**
 * A game's detail: top info (`GameImpl.getGameInfoTop`), tabs detail (0) and comments (1),
 * favourite, the game's group, writing a comment, and download / open / H5 play (HdHelper).
 * The game's id is kept in `MMKVConsts.gid`, which the tabs read.
 */
class GameDetailActivity1 : BaseActivity() {
    private lateinit var id: String
    var gameInfo: GameTopDetail? = null
    private var collected = false
    private var inQun = false
    private lateinit var viewPager: ViewPager2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_game_detail1)
        // A missing extra gives an empty id, which is still stored and sent in every request.
        id = intent.getStringExtra("id") ?: ""
        MMKVConsts.gid = id
        findViewById<ImageView>(R.id.ivBack)!!.setOnClickListener { finish() }
        viewPager = findViewById(R.id.viewpager)!!
        val titles = arrayOf(getString(R.string.gameDetail), getString(R.string.gameComment))
        // Pages are built on demand: position 0 is the detail page, and any other position is the
        // comment list.
        viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = titles.size
            override fun createFragment(position: Int): Fragment =
                if (position == 0) GameDetailFragment() else CommentFragment()
        }
        // Labels come from `titles[position]`, the same array that sizes the pager, so tabs and
        // pages stay in step.
        TabLayoutMediator(findViewById<TabLayout>(R.id.tabLayout)!!, viewPager) { tab, position ->
            tab.text = titles[position]
        }.attach()
        findViewById<TextView>(R.id.tvCollect)!!.setOnClickListener { collect() }
        findViewById<TextView>(R.id.tvQun)!!.setOnClickListener { qun() }
        findViewById<TextView>(R.id.tvSend)!!.setOnClickListener { sendComment() }
        val btDownload = findViewById<AnimDownloadProgressButton>(R.id.btDownload)!!
        btDownload.setOnClickListener {
            val info = gameInfo ?: return@setOnClickListener
            // Installed means the package manager has a launch intent for the game's package; a
            // null or empty package counts as not installed.
            val installed = !info.android_package.isNullOrEmpty() &&
                packageManager.getLaunchIntentForPackage(info.android_package!!) != null
            // HdHelper handles H5 games, installed games, games with no download address, and
            // logged-out users. Only a logged-in user with an uninstalled native game that has an
            // address downloads through the animated button.
            if (info.system_type == "2" || installed || info.aurl.isEmpty() || !isLogin()) {
                HdHelper().downloadOrOpenGame(this, info, id)
            } else {
                AnimButtonState().startDownload(this, info.aurl, info.name, info.icon, btDownload)
            }
        }
        GameImpl.getGameInfoTop(id) {
            gameInfo = it
            findViewById<TextView>(R.id.tvName)!!.text = it.name
            findViewById<TextView>(R.id.tvType)!!.text = getString(R.string.kongge, it.point, it.type)
            Glide.with(this).load(it.icon).into(findViewById<ImageView>(R.id.ivIcon)!!)
            // `is_qun` 1 means the user is already in the game's group; `collected` is not taken
            // from this answer and keeps its start value false.
            inQun = it.is_qun == 1
            showState()
            // H5 games are played in a web view and skip the download-state check.
            if (it.system_type != "2") AnimButtonState().checkState(it.aurl, btDownload)
        }
    }

    /** The tabs read the game from `MMKVConsts.gid`; another detail opened on top changed it. */
    override fun onResume() {
        super.onResume()
        MMKVConsts.gid = id
    }

    /** Shows tab [index] (0 detail, 1 comments). */
    fun checkTab(index: Int) {
        viewPager.currentItem = index
    }

    private fun showState() {
        findViewById<TextView>(R.id.tvCollect)!!.setText(if (collected) R.string.collected else R.string.collect)
        findViewById<TextView>(R.id.tvQun)!!.setText(if (inQun) R.string.exitQun else R.string.joinQun)
    }

    private fun collect() {
        if (!startLogin()) return
        val listener = object : ResultListener {
            override fun success(bean: Any) {
                // The flag is flipped rather than set, so it stays right only while it matches the
                // server's state before the call.
                collected = !collected
                showState()
            }

            override fun error(error: String) {
                toast(error)
            }
        }
        // Both calls use type 1 with the game id, so a cancel matches a favourite added here.
        if (collected) UserImpl.collectCancel(id, 1, listener) else UserImpl.collect(id, 1, listener)
    }

    private fun qun() {
        if (!startLogin()) return
        if (inQun) {
            // Leaving the group asks for confirmation first; joining does not. Either way, `inQun`
            // changes only in the request's callback.
            showExitQunDialog {
                GameRequest.exitGameQun(id) {
                    inQun = false
                    showState()
                }
            }
        } else {
            GameRequest.genGameQun(id) {
                inQun = true
                showState()
            }
        }
    }

    private fun sendComment() {
        if (!startLogin()) return
        val input = findViewById<EditText>(R.id.etComment)!!
        val content = input.text.toString().trim()
        if (content.isEmpty()) {
            toast(getString(R.string.commentEmpty))
            return
        }
        // A top-level comment passes "0" for both parent ids, where a reply in
        // CommentDetailActivity passes its parent comment's id.
        GameImpl.pushPingLun(this, id, null, null, content, "5", "0", "0", null, null) { done ->
            if (done) {
                input.setText("")
                // Switches to the comments tab, then refreshes every CommentFragment already
                // attached; if that page has not been created yet, none matches and nothing is
                // refreshed here.
                checkTab(1)
                supportFragmentManager.fragments.filterIsInstance<CommentFragment>().forEach { it.initData() }
            }
        }
    }

    companion object {
        fun start(context: Context, id: String) {
            // Writes the "id" extra that `onCreate` reads.
            context.startActivity(Intent(context, GameDetailActivity1::class.java).putExtra("id", id))
        }
    }
}
