/*
 * Shows the user's invite code and share link, taken from the WealRequest.share response, and
 * offers ways to pass them on. onCreate binds an empty Share first, then initData sends the
 * request. The copy, share, QR-save and history listeners are attached only inside that response
 * callback, so they are live only after it returns. The share button either opens the Umeng share
 * board with a web card or, when showShare() is false, shows a bottom sheet with a QR code made
 * from the link. mNote keeps the response's note for the rules dialog.
 */
package com.tellerel.core.activities

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.elvonex.atools.util.ADate
import com.elvonex.atools.util.AView
import com.elvonex.core.beans.Share
import com.elvonex.core.requests.WealRequest
import com.elvonex.core.toast
import com.tellerel.core.R
import com.tellerel.core.activities.v3.ShareHistoryActivity
import com.tellerel.core.databinding.ActivityShareBinding
import com.tellerel.core.databinding.ItemShareCodeBinding
import com.tellerel.core.dialog.showDescDialog
import com.tellerel.core.utils.copy
import com.tellerel.core.utils.createQRImage
import com.tellerel.core.utils.getTime
import com.tellerel.core.utils.internalStartActivity
import com.tellerel.core.utils.saveResource
import com.tellerel.core.utils.showShare
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.umeng.socialize.shareboard.ShareBoardConfig

class ShareActivity : BaseActivity() {
    private lateinit var binding: ActivityShareBinding

    /**
     * Assigned inside the share response; empty until that request has returned.
     */
    var mNote: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_share)
        AView.setStatusBar(this, false)

        // An empty Share gives the layout bindings a data object to read before the request's
        // Share replaces it.
        binding.data = Share()

        initData()
        // mNote is read when the click happens, so the rules dialog shows empty text if it is
        // opened before the response arrives.
        findViewById<TextView>(R.id.tvShareRules)!!.setOnClickListener {
            showDescDialog(
                getString(R.string.activityRules),
                mNote
            ) { }
        }
    }

    private fun initData() {
        // Only the button's visibility is set here; the share listener below checks showShare()
        // again when clicked to pick the board or the QR sheet.
        if (showShare()) {
            findViewById<TextView>(R.id.btShare)!!.visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.btShare)!!.visibility = View.GONE
        }
        WealRequest.share {
            mNote = note
            // Rebinding with the response object fills every layout field that reads from data.
            binding.data = this

            // one list item per invite code character
            val list = arrayListOf<String>()
            // Each character becomes one string item, e.g. "AB12" gives ["A","B","1","2"]; an
            // empty code gives an empty list and no cells.
            for (index in invite_code.indices) {
                list.add(invite_code.substring(index, index + 1))
            }

            // Both directions refuse scrolling, so the characters sit in one fixed horizontal row
            // inside the page.
            findViewById<RecyclerView>(R.id.rvCode)!!.layoutManager =
                object : LinearLayoutManager(this@ShareActivity, LinearLayoutManager.HORIZONTAL, false) {
                    override fun canScrollHorizontally() = false
                    override fun canScrollVertically() = false
                }

            findViewById<RecyclerView>(R.id.rvCode)!!.run {
                adapter = Adapter(R.layout.item_share_code, list)
            }


            findViewById<TextView>(R.id.tvCopy)!!.setOnClickListener { _ ->
                invite_code.copy()
                toast(getString(R.string.copySuccess))
            }

            findViewById<TextView>(R.id.btShare)!!.setOnClickListener { _ ->


                if (showShare()) {
                    val config = ShareBoardConfig()
                    config.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_CIRCULAR)
                    config.setCancelButtonBackground(Color.rgb(240, 244, 246))
                    config.setShareboardBackgroundColor(Color.rgb(240, 244, 246))
                    config.setIndicatorVisibility(false)
                    config.setTitleText(getString(R.string.shareGame))
                    // The logo is the web card thumbnail.
                    val image = UMImage(this@ShareActivity, R.drawable.logo_new)
                    // The link comes from the response, so the web card always points at the
                    // address the request returned.
                    val web = UMWeb(link)
                    web.title = getString(R.string.app_name)//标题
                    web.setThumb(image)  //缩略图
                    web.description = getString(R.string.findGameFun)//描述
                    // Only WeChat, WeChat Moments, QQ and QZone are offered; shareListener reports
                    // the result as a toast.
                    ShareAction(this@ShareActivity)
                        .withMedia(web)
                        .setDisplayList(
                            SHARE_MEDIA.WEIXIN,
                            SHARE_MEDIA.WEIXIN_CIRCLE,
                            SHARE_MEDIA.QQ,
                            SHARE_MEDIA.QZONE,
                        )
                        .setCallback(shareListener)
                        .open(config)
                } else {
                    // Generated on each click. If it is null, the sheet's save button does nothing
                    // because of the check below.
                    val bitmap = createQRImage(link)
                    val view =
                        LayoutInflater.from(this@ShareActivity).inflate(R.layout.dialog_share, null)
                    view.findViewById<ImageView>(R.id.img_code)!!.setImageBitmap(bitmap)
                    view.findViewById<TextView>(R.id.tv_save)!!.setOnClickListener {
                        if (bitmap != null) {
                            // The saved file is named from getTime(); the toast runs in the
                            // callback passed to saveResource.
                            saveResource(this@ShareActivity, bitmap, getTime()) {
                                toast(getString(R.string.saveSuccess))
                            }
                        }
                    }
                    // A new sheet and QR bitmap are built on every click rather than kept between
                    // clicks.
                    val dialog = BottomSheetDialog(this@ShareActivity)
                    dialog.setContentView(view)
                    dialog.show()
                }


            }

            // A long press saves whatever the ImageView currently renders, taken from its drawing
            // cache, under a name from ADate.stamp.
            findViewById<ImageView>(R.id.ivQrcode)!!.setOnLongClickListener {
                findViewById<ImageView>(R.id.ivQrcode)!!.buildDrawingCache(true)
                val bitmap =
                    findViewById<ImageView>(R.id.ivQrcode)!!.getDrawingCache(true)
                saveResource(this@ShareActivity, bitmap, ADate.stamp.toString()) {
                    toast(getString(R.string.saveSuccess))
                }

                // Returning true consumes the long press, so no ordinary click follows it.
                true
            }

            //邀请历史
            findViewById<TextView>(R.id.btShareHistory)!!.setOnClickListener { _ ->
                internalStartActivity(this@ShareActivity, ShareHistoryActivity::class.java, emptyArray())
            }
        }

    }

    /**
     * Turns the share board's result into a short toast for success, failure or cancel; the start
     * event is ignored.
     */
    private val shareListener: UMShareListener = object : UMShareListener {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        override fun onStart(platform: SHARE_MEDIA) {}

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        override fun onResult(platform: SHARE_MEDIA) {
            Toast.makeText(this@ShareActivity, getString(R.string.shareSuccess), Toast.LENGTH_SHORT)
                .show()
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        override fun onError(platform: SHARE_MEDIA, t: Throwable) {
            Toast.makeText(this@ShareActivity, getString(R.string.shareFailed), Toast.LENGTH_SHORT)
                .show()
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        override fun onCancel(platform: SHARE_MEDIA) {
            Toast.makeText(this@ShareActivity, getString(R.string.shareCancel), Toast.LENGTH_SHORT)
                .show()
        }
    }

    /**
     * Binds each one-character string to the item layout's data variable, one cell per character
     * of the invite code.
     */
    private class Adapter(layout: Int, beans: ArrayList<String>) :
        BaseQuickAdapter<String, BaseDataBindingHolder<ItemShareCodeBinding>>(layout, beans) {
        override fun convert(holder: BaseDataBindingHolder<ItemShareCodeBinding>, item: String) {
            // dataBinding can be null, so the safe call skips binding rather than throwing.
            holder.dataBinding?.data = item
        }
    }
}
