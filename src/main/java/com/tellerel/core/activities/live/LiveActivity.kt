/*
 * Shows one live room: the room id comes from the launching intent, and the room's info is fetched
 * with it. Once that info arrives, it sets up the video player, the subscribe button, the chat and
 * ranking tabs, and the gift animations. Two event-bus channels reach into the screen: "closeRoom"
 * ends it and "RoomGift" plays a gift overlay. Every way out goes through exit(), which first
 * leaves fullscreen. Only if the player is not fullscreen does it finish, either at once or after
 * leaving the IM group.
 */
package com.tellerel.core.activities.live

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.elvonex.atools.util.AView
import com.elvonex.atools.util.setMargins
import com.elvonex.core.beans.LiveRoomInfo
import com.elvonex.core.beans.RoomGift
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.requests.LiveRequest
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tellerel.core.R
import com.tellerel.core.activities.BaseActivity
import com.tellerel.core.databinding.ActivityLiveBinding
import com.tellerel.core.databinding.TabLiveBinding
import com.tellerel.core.fragments.live.LiveChatFragment
import com.tellerel.core.fragments.live.LiveSortFragment
import com.tellerel.core.fragments.live.gift.SendGiftItemFragment
import com.tellerel.core.utils.SampleLiveVideo
import com.tellerel.core.utils.loadGif
import com.tellerel.core.utils.loadImage
import com.tellerel.core.utils.setVisibility
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import java.net.URL
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LiveActivity : BaseActivity() {

    /**
     * Set in onCreate and read later by exit() and onDestroy. It stays null if the layout could
     * not be inflated.
     */
    private var binding: ActivityLiveBinding? = null
    /**
     * Stays null until getLiveInfo returns. Until then, exit() compares the uid with null, so it
     * takes the quit-group path.
     */
    private var roomInfo: LiveRoomInfo? = null

    /**
     * Tab titles. The list size fixes the pager's page count, and each position's title is read by
     * index in the mediator.
     */
    val tabs = arrayListOf(
            "聊天", "排行"
    )

    private var roomId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AView.setStatusBar(this, false)
        val b = DataBindingUtil.setContentView<ActivityLiveBinding>(this, R.layout.activity_live)
        this.binding = b
        // Pushes the player below the status bar, since setStatusBar is called with false just
        // above.
        b?.video?.setMargins(0, AView.getStatusBarHeight(this), 0, 0)
        binding?.let { it1 -> initView(it1) }
    }

    fun initView(binding: ActivityLiveBinding) {
        // The extra is written only by start(). Launching this screen without it throws here.
        roomId = intent.getStringExtra("roomId")!!

        // Observers bound to this activity, so they stop when it is destroyed.
        LiveEventBus.get<Any>("closeRoom").observe(this){
            exit()
        }
        // Every view setup waits for the room info. A null result leaves the screen with no
        // player, tabs or gift handling.
        LiveRequest.getLiveInfo(roomId) {
            roomInfo = it
            if (it != null) {
                initVideo(binding, it.play_url, it.name, it.hot)
                initUser(binding,it)
                initTab(binding,it)
                initSvga(binding)
        }
        }
    }

    /**
     * Plays a gift overlay for each RoomGift event. Type "2" is decoded as SVGA into ivSvg. Type
     * "0" loads the static icon, and any other type loads img as a GIF into ivShowGif. Both are
     * hidden again after gift.time seconds.
     */
    private fun initSvga(binding: ActivityLiveBinding) {
        LiveEventBus.get<RoomGift>("RoomGift").observe(this,{gift->
            Log.e(SendGiftItemFragment.TAG, "initSvga: $gift", )
            if (gift != null) {
                if (gift.img_type == "2"){//svga
                    // Clears any running animation first, so a new gift replaces the one still
                    // showing.
                    binding.ivSvg.clear()
                    binding.ivSvg.setVisibility(true)
                    val parser = SVGAParser(this)
                    parser.decodeFromURL(URL(gift.img),object:SVGAParser.ParseCompletion{
                        override fun onComplete(videoItem: SVGAVideoEntity) {
                            binding.ivSvg.videoItem = videoItem
                            binding.ivSvg.stepToFrame(0, true)
                            lifecycleScope.launch {
                                // gift.time is in seconds. A time of 3 gives a 3000 ms delay
                                // before the view is hidden.
                                delay((gift.time * 1000).toLong())
                                runOnUiThread { binding.ivSvg.setVisibility(false) }
                            }
                        }

                        override fun onError() {
                            binding.ivSvg.setVisibility(false)
                        }
                    })
                }else{
                    // Drops the previous bitmap so an earlier gift does not flash before the new
                    // image loads.
                    binding.ivShowGif.setImageBitmap(null)
                    binding.ivShowGif.setVisibility(true)
                    if (gift.img_type == "0") binding.ivShowGif.loadImage(this,gift.icon)
                    else binding.ivShowGif.loadGif(gift.img)
                    lifecycleScope.launch {
                        delay((gift.time * 1000).toLong())
                        runOnUiThread { binding.ivShowGif.setVisibility(false) }
                        // Cancels only this launched coroutine, not the activity's lifecycleScope.
                        cancel()
                    }
                }
            }
        })
    }

    /**
     * Sets up the player for a live stream. The visible start button is hidden, but its click
     * handler still toggles pause, resume and start.
     */
    private fun initVideo(binding: ActivityLiveBinding, playUrl: String?, name: String?, hot: String) {
        val videoPlayer = binding.video
        videoPlayer.setNeedShowWifiTip(false)
        videoPlayer.setDismissControlTime(2000)
        videoPlayer.isTouchWiget = true
        videoPlayer.isThumbPlay = true
        videoPlayer.tvHot.text = hot
        val startButton = videoPlayer.startButton
        startButton.setVisibility(false)
        // In fullscreen, back returns to the inline player; otherwise it leaves the room.
        videoPlayer.backButton.setOnClickListener {
            if (binding.video.isIfCurrentIsFullscreen) {
                GSYVideoManager.backFromWindowFull(videoPlayer.context)
            }else{
                exit()
            }
        }
        videoPlayer.setLockLand(true)
        videoPlayer.setAutoFullWithSize(false)
        videoPlayer.setShowFullAnimation(true)
        videoPlayer.fullscreenButton.setOnClickListener {
            videoPlayer.backButton.visibility = View.VISIBLE
            videoPlayer.startWindowFullscreen(videoPlayer.context, true, true)
        }

        videoPlayer.startButton.setOnClickListener {
            // A paused stream resumes and a playing one pauses. Any other state, such as idle or
            // error, starts playback again.
            when (videoPlayer.getCurrentState()) {
                GSYVideoView.CURRENT_STATE_PAUSE ->
                    videoPlayer.onVideoResume(false)
                GSYVideoView.CURRENT_STATE_PLAYING -> videoPlayer.onVideoPause()
                else -> videoPlayer.startPlayLogic()
            }
        }

        videoPlayer.setAutoFullWithSize(false)
        videoPlayer.setShowFullAnimation(true)
        videoPlayer.setVideoAllCallBack(object : GSYSampleCallBack() {
            override fun onPrepared(url: String?, vararg objects: Any?) {
                super.onPrepared(url, *objects)
                // In fullscreen, the inline player is registered as the manager's last listener.
                if (binding.video.isIfCurrentIsFullscreen)
                    if (binding.video.isIfCurrentIsFullscreen) {
                        GSYVideoManager.instance().setLastListener(binding.video)
                    }
            }

            override fun onEnterFullscreen(url: String?, vararg objects: Any?) {
                super.onEnterFullscreen(url, *objects)
            }

            override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
                super.onQuitFullscreen(url, *objects)
            }
        })



        // The second argument asks the player to cache the stream as it plays.
        binding.video.setUp(playUrl, true, name)

        //开始播放
        binding.video.startPlayLogic()
    }

    private fun initUser(binding: ActivityLiveBinding, room: LiveRoomInfo) {
        // Hands the room to the layout's data binding. is_guanzhu 0 picks the first label, any
        // other value the second.
        binding.data = room
        if (room.is_guanzhu==0) binding.mbtCollect.text = "订阅"
        else  binding.mbtCollect.text = "已订阅"
        binding.mbtCollect.setOnClickListener {
            // A result of 1 means the toggle succeeded, so the label is flipped from its current
            // text, not re-read from the server.
            LiveRequest.liveGuanzhu(roomId){
                if (it == 1){
                    if (binding.mbtCollect.text == "已订阅") {
                        binding.mbtCollect.text = "订阅"
                    } else {
                        binding.mbtCollect.text = "已订阅"
                    }
                }else{
                    binding.mbtCollect.setVisibility(true)
                }
            }

        }

    }
    /**
     * Builds a two-page pager: position 0 is the chat fragment with the full room and position 1
     * the ranking fragment with room_id. Titles are drawn as custom tab views.
     */
    fun initTab(binding:ActivityLiveBinding,room: LiveRoomInfo) {

        //创建适配器
        binding.viewpage.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = tabs.size

            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    0 -> LiveChatFragment.newInstance(room)
                    1 -> LiveSortFragment.newInstance(room.room_id)
                    else -> LiveChatFragment.newInstance(room)
                }
            }

        }
        binding.viewpage.offscreenPageLimit = -1
        // The custom view made here is only the initial style. The listener below swaps in a new
        // view whenever selection changes.
        val mediator = TabLayoutMediator(binding.tab, binding.viewpage, true, false) { tab, position ->
            tab.text = tabs[position]
            tab.setCustomView(null)
            val tabBinding = TabLiveBinding.inflate(layoutInflater)
            tabBinding.title.text = tab.text
            tabBinding.title.textSize = 16f
            tab.customView = tabBinding.root
        }

        // After attach, tab 0 is already selected. Calling select() on it then fires
        // onTabReselected, which gives it the selected style. Posting delays this until the
        // listener has been added.
        binding.tab.post {
            binding.tab.getTabAt(0)?.select()
        }

        mediator.attach()

        binding.tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Each state change inflates a new view instead of editing the old one. Selected
                // tabs get 16f orange text with the line shown.
                tab?.customView = null
                val tabBinding = TabLiveBinding.inflate(layoutInflater)
                tabBinding.title.text = tab?.text
                tabBinding.ivLine.setVisibility(true)
                tabBinding.title.textSize = 16f
                tabBinding.title.setTextColor(Color.parseColor("#FFF77105"))
                tab?.customView = tabBinding.root
            }

            // Unselected tabs drop to 14f. The line is made INVISIBLE, so it still keeps its space
            // and the title does not shift.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView = null
                val tabBinding = TabLiveBinding.inflate(layoutInflater)
                tabBinding.title.text = tab?.text
                tabBinding.title.textSize = 14f
                tabBinding.ivLine.visibility = View.INVISIBLE
                tab?.customView = tabBinding.root
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                tab?.customView = null
                val tabBinding = TabLiveBinding.inflate(layoutInflater)
                tabBinding.title.text = tab?.text
                tabBinding.title.textSize = 16f
                tabBinding.ivLine.setVisibility(true)
                tabBinding.title.setTextColor(Color.parseColor("#FFF77105"))
                tab?.customView = tabBinding.root
            }
        })

    }

    /**
     * Back goes through exit(), so fullscreen is left first and the IM group is quit before
     * finishing.
     */
    override fun onBackPressed() {

        exit()
    }

    /** Leaving the room lets go of its stream, decoder and audio. */
    override fun onDestroy() {
        super.onDestroy()
        binding?.video?.release()
    }

    /**
     * The room's supadmin_uid finishes without leaving the IM group; any other user quits the
     * group first. Both callbacks finish on the UI thread, so a failed quit still closes the
     * screen.
     */
    fun exit() {

        if (binding?.video!!.isIfCurrentIsFullscreen) {
            GSYVideoManager.backFromWindowFull(this)
        }else{
            if (MMKVConsts.uid == roomInfo?.supadmin_uid) finish() else V2TIMManager.getInstance().quitGroup(roomId, object :
                V2TIMCallback {
                override fun onSuccess() {
                    this@LiveActivity.runOnUiThread {
                        finish()
                    }
                }

                override fun onError(code: Int, desc: String?) {
                    this@LiveActivity.runOnUiThread {
                        finish()
                    }
                }

            })
        }
    }
    /**
     * Use start() to open a room, since it writes the roomId extra that initView requires.
     */
    companion object{
        @JvmStatic
        fun start(context: Context, roomId:String){
            val intent = Intent(context, LiveActivity::class.java)
            intent.putExtra("roomId",roomId)
            context.startActivity(intent)
        }
    }
}
