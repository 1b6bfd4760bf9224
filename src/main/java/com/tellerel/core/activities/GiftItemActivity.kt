/*
 * Shows the gifts of one game. onCreate reads the gid and position extras. initData then calls
 * GameRequest.gameGift, and its callback fills the header fields and replaces beans. Every row
 * uses the activity's icon field, so the callback stores icon before it calls
 * notifyDataSetChanged. A row's button calls GameImpl.getGift. On success the returned code
 * appears in an alert whose copy action puts it on the clipboard. On error the message is toasted.
 */
package com.tellerel.core.activities

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elvonex.atools.util.AView
import com.elvonex.core.beans.Gift
import com.elvonex.core.impls.GameImpl
import com.elvonex.core.listeners.ResultListener
import com.elvonex.core.requests.GameRequest
import com.elvonex.core.toast
import com.tellerel.core.R
import com.tellerel.core.databinding.ItemGiftDetailBinding
import com.tellerel.core.uis.alert
import com.tellerel.core.utils.loadImage
import com.tellerel.core.utils.startGameDetailActivity
import kotlinx.android.synthetic.main.activity_giftitem.*

class GiftItemActivity : BaseActivity() {
    private var gid: String = ""
    private var icon: String = ""
    private var position: String = ""
    private val beans = arrayListOf<Gift>()
    private val adapter = Adapter(R.layout.item_gift_detail, beans)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_giftitem)
        AView.setStatusBar(this, false)
        // Missing extras become empty strings, so nothing is thrown here.
        gid = intent.getStringExtra("gid")?:""
        position = intent.getStringExtra("position")?:""
        initData()
    }

    private fun initData() {
        close.setOnClickListener {
            finish()
        }
        rvList.adapter = adapter
        GameRequest.gameGift(gid, position) {
            // name, icon, point, type and list come from the callback's receiver. Here icon is the
            // receiver's value, not the activity field.
            tvTitle.text = name
            tvName.text = name
            ivIcon.loadImage(this@GiftItemActivity, icon)
            this@GiftItemActivity.icon = icon
            tvGameType.text = "$point  $type"
            btDetail.setOnClickListener {
                startGameDetailActivity(gid)
            }
            // Replaces the list instead of appending, so a repeated response shows only the latest
            // gifts.
            beans.clear()
            beans += list
            adapter.notifyDataSetChanged()
        }
    }

    inner class Adapter(layout: Int, beans: ArrayList<Gift>) :
        BaseQuickAdapter<Gift, BaseDataBindingHolder<ItemGiftDetailBinding>>(layout, beans), LoadMoreModule {
        override fun convert(holder: BaseDataBindingHolder<ItemGiftDetailBinding>, item: Gift) {
            holder.dataBinding?.apply {
                data = item
                // Every row shows the same game icon, read from the activity field set in the
                // gameGift callback.
                ivIcon.loadImage(this@GiftItemActivity,icon)
                // For example, a bfb of 40 gives the surplus label followed by " 40%".
                tvSy.text = getString(R.string.surplus) + " ${item.bfb}%"
                btGet.setOnClickListener {
                    GameImpl.getGift(item.id, object : ResultListener {
                        override fun success(bean: Any) {
                            // bean is cast to String, so any other success type throws here. The
                            // same text is what the copy action writes to the clipboard.
                            context.alert(getString(R.string.giftCode), bean as String, getString(R.string.copy), null, {
                                val cmb = context.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                                cmb.setPrimaryClip(ClipData.newPlainText("data", bean))
                                getString(R.string.copyGiftCode).toast()
                            }, {})
                        }

                        override fun error(error: String) {
                            error.toast()
                        }
                    })
                }
            }
        }
    }
}
