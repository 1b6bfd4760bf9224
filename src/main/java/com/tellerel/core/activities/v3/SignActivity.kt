/*
 * Shows a monthly check-in calendar where the user can check in for today, read the rules, or make
 * up missed days. Each onResume calls initData. It fetches the sign info and, in the callback,
 * fills the header views, builds a seven-column grid of day cells and wires the buttons. Every
 * successful check-in or make-up calls initData again, so the screen reloads from the server.
 * Day-cell clicks read the info field, which is set only once a fetch has returned.
 */
package com.tellerel.core.activities.v3

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvonex.atools.ui.ArcButton
import com.elvonex.atools.ui.AutoHeightImage
import com.elvonex.core.base.Base
import com.elvonex.core.beans.SignV3
import com.elvonex.core.dao.GlobalKeys
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.impls.WealImpl
import com.elvonex.core.listeners.ResultListener
import com.elvonex.core.requests.WealRequest
import com.elvonex.core.toast
import com.tellerel.core.R
import com.tellerel.core.activities.BaseActivity
import com.tellerel.core.activities.BrowserActivity
import com.tellerel.core.dialog.showSignOpenVipDialog
import com.tellerel.core.dialog.showSignResignDialog
import com.tellerel.core.dialog.showSignRuleDialog
import com.tellerel.core.utils.getTime
import com.tellerel.core.utils.httpSign
import com.tellerel.core.utils.startActivity
import com.tellerel.core.utils.setVisibility

import java.text.SimpleDateFormat
import java.util.Date

/**
 * 签到v3版
 */
class SignActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sign_v3)

    }

    /**
     * Reloading here refreshes the calendar each time the screen returns to the foreground, for
     * example after coming back from the browser page opened by the membership dialog.
     */
    override fun onResume() {
        super.onResume()
        initData()
    }

    /**
     * The callback runs with the response as its receiver, so top, my, list, month and year are
     * response properties. Each call assigns fresh click listeners, which replace the earlier ones
     * rather than adding to them.
     */
    fun initData() {
        WealRequest.getSignInfo {
            // Kept for the day-cell click handler, which needs huiyuan, bu_num and count long
            // after this callback ends.
            info = my
            // Exactly one of the two views is visible. A money value of "0" shows the image v6,
            // and any other string shows the block v3.
            findViewById<ConstraintLayout>(R.id.v3)!!.setVisibility(top.money != "0")
            findViewById<AutoHeightImage>(R.id.v6)!!.setVisibility(top.money == "0")
            findViewById<TextView>(R.id.tv4)!!.text = top.title1
            findViewById<ArcButton>(R.id.tv5)!!.text = top.title2
            findViewById<TextView>(R.id.tvPoint)!!.text = my.charge_points
            // The serial count is formatted into the resource string and then parsed as HTML, so
            // markup in the resource renders as styled text.
            findViewById<ArcButton>(R.id.tv7)!!.text =
                Html.fromHtml(String.format(getString(R.string.checkindays), my.serial))
            findViewById<TextView>(R.id.tvMonth)!!.text =
                String.format(getString(R.string.sMonth), month)
            findViewById<TextView>(R.id.tvYear)!!.text =
                String.format(getString(R.string.sYear), year)
            findViewById<RecyclerView>(R.id.rvDays)!!.apply {
                // Seven cells per row, so the day list wraps into calendar-like rows.
                layoutManager = GridLayoutManager(this@SignActivity, 7)
                // The days are copied into a new list, and the adapter is rebuilt on every reload.
                val days = ArrayList<SignV3.Data>()
                days.addAll(this@getSignInfo.list)
                adapter = Adapter(R.layout.item_signv3_day, days)
            }
            findViewById<TextView>(R.id.tvSign)!!.setOnClickListener {
                WealImpl.sign(object : ResultListener {
                    override fun success(message: Any) {
                        Toast.makeText(this@SignActivity, message as String, Toast.LENGTH_SHORT).show()
                        initData()
                    }

                    override fun error(error: String) {
                        Toast.makeText(this@SignActivity, error, Toast.LENGTH_SHORT).show()
                    }
                })
            }
            // The rule text is fetched first. Confirming the rule dialog then runs the same
            // check-in as tvSign, with the same toast and reload.
            findViewById<TextView>(R.id.tvSignRule)!!.setOnClickListener {
                WealRequest.signRule {
                    showSignRuleDialog(this) {
                        WealImpl.sign(object : ResultListener {
                            override fun success(message: Any) {
                                Toast.makeText(this@SignActivity, message as String, Toast.LENGTH_SHORT).show()
                                initData()
                            }

                            override fun error(error: String) {
                                Toast.makeText(this@SignActivity, error, Toast.LENGTH_SHORT).show()
                            }
                        })
                    }
                }
            }
        }

    }


    /**
     * Reading this before the first getSignInfo callback throws. That cannot happen from the grid,
     * because its cells exist only after that callback has assigned it.
     */
    private lateinit var info: SignV3.My

    /**
     * Declared inner so it can reach getString, toast, initData and info on the activity.
     */
    inner class Adapter(layoutResId: Int, beans: ArrayList<SignV3.Data>) :
        BaseQuickAdapter<SignV3.Data, BaseViewHolder>(layoutResId, beans) {
        override fun convert(holder: BaseViewHolder, item: SignV3.Data) {
            // Today's day of month from the device clock, recomputed on each bind. For example, on
            // the 9th it is 9, and it is compared with each item's t.
            val currDay = SimpleDateFormat("dd").format(Date(System.currentTimeMillis())).toInt()
            // Future days get an empty status. Other days show checkIn or notCheckIn depending on
            // whether sign is "1". With currDay 9, t 12 shows nothing, and t 5 with sign "0" shows
            // notCheckIn.
            holder.setText(R.id.tvDay, item.t.toString())
                .setText(
                    R.id.tvStatus,
                    if (item.t > currDay) "" else (if (item.sign == "1") getString(R.string.checkIn) else getString(
                        R.string.notCheckIn
                    ))
                )
                .setTextColorRes(R.id.tvDay, if (item.sign == "1") R.color.white else R.color.font_33)
                .setTextColorRes(R.id.tvStatus, if (item.sign == "1") R.color.white else R.color.font_33)
            // Checked-in cells get an orange tint behind white text, and all other cells get light
            // grey behind dark text.
            holder.itemView.backgroundTintList =
                ColorStateList.valueOf(Color.parseColor(if (item.sign == "1") "#F87706" else "#F7F7F7"))
            // The checks run in order: already signed, then future, then today, then a past missed
            // day. With currDay 9, t 9 and sign "0" checks in, while t 5 and sign "0" goes to the
            // make-up branch.
            holder.itemView.setOnClickListener {
                if (item.sign == "1") {
                    toast(getString(R.string.checkIn))
                } else if (item.t > currDay) {
                    toast(getString(R.string.timeNotUp))
                } else if (item.t == currDay) {
                    WealImpl.sign(object : ResultListener {
                        override fun success(message: Any) {
                            Toast.makeText(this@SignActivity, message as String, Toast.LENGTH_SHORT).show()
                            initData()
                        }

                        override fun error(error: String) {
                            Toast.makeText(this@SignActivity, error, Toast.LENGTH_SHORT).show()
                        }
                    })
                } else {
                    // When huiyuan is 0, no make-up is offered. Confirming the dialog opens
                    // BrowserActivity on a BASEURLV3 link carrying uid as the token, getTime() and
                    // httpSign(uid).
                    if (info.huiyuan == 0) {
                        showSignOpenVipDialog {
                            startActivity<BrowserActivity>(
                                GlobalKeys.LINK to Base.BASEURLV3 +
                                        "/?ct=app&ac=huiyuan&app=1&token=" + MMKVConsts.uid +
                                        "&t=${getTime()}&sign=${httpSign(
                                            MMKVConsts.uid
                                        )}"
                            )
                        }
                    } else {
                        // A positive bu_num opens the make-up dialog with the day's time, count
                        // and bu_num. Confirming it calls reSign for item.time. Zero or a negative
                        // value only shows haveNoReissueNum.
                        if (info.bu_num > 0) {
                            showSignResignDialog(
                                item.time.toString(),
                                info.count,
                                info.bu_num.toString()
                            ) {
                                WealImpl.reSign(item.time, object : ResultListener {
                                    override fun success() {
                                        toast(getString(R.string.reissueSuccess))
                                        initData()
                                    }

                                    override fun error(error: String) {
                                        Toast.makeText(this@SignActivity, error, Toast.LENGTH_SHORT).show()
                                    }
                                })
                            }
                        } else {
                            toast(getString(R.string.haveNoReissueNum))
                        }
                    }
                }
            }
        }
    }

}
