/*
 * Routes a tap on a Nav menu item to a screen chosen from the item's url and numeric type.
 * navClickByLogin is the gated entry point: items whose login is 1 go through startLogin first and
 * reach NavClick only when it returns true. NavClick first splits on whether url is empty, then
 * switches on type. Several types also call startLogin themselves. One type can reach different
 * screens depending on the url: 316 opens VipActivity with a url but MyAssets1Activity without
 * one.
 */
package com.tellerel.core.utils

import android.content.Context
import android.util.Log

import com.elvonex.core.beans.Nav
import com.elvonex.core.dao.GlobalKeys
import com.tellerel.core.activities.AboutActivity
import com.tellerel.core.activities.AnswerActivity
import com.tellerel.core.activities.BillActivity
import com.tellerel.core.activities.BrowserActivity
import com.tellerel.core.activities.CollectionActivity
import com.tellerel.core.activities.GiftActivity
import com.tellerel.core.activities.MainActivity
import com.tellerel.core.activities.MyAssets1Activity
import com.tellerel.core.activities.MyCollectActivity
import com.tellerel.core.activities.MyDiscussActivity
import com.tellerel.core.activities.OtherSortActivity
import com.tellerel.core.activities.PointsMallActivity
import com.tellerel.core.activities.RankActivity
import com.tellerel.core.activities.RecoverActivity
import com.tellerel.core.activities.SafetyActivity
import com.tellerel.core.activities.ServerActivity
import com.tellerel.core.activities.ShareActivity
import com.tellerel.core.activities.SmallAccountManagerActivity
import com.tellerel.core.activities.TaskCenterActivity
import com.tellerel.core.activities.TiedMoneyActivity
import com.tellerel.core.activities.deal.DealActivity
import com.tellerel.core.activities.settings.SettingsV3Activity
import com.tellerel.core.activities.v3.CouponActivity
import com.tellerel.core.activities.v3.SignActivity
import com.tellerel.core.activities.v3.VipActivity
import com.tellerel.core.activities.v3.VipCentreActivity

/**
 * For an item with login 1 whose type also checks login, such as 328 with an empty url, startLogin
 * is called twice, here and again inside NavClick.
 */
fun Context.navClickByLogin(item: Nav) {
    if (item.login == 1) {
        if (startLogin(this)) {
            NavClick(item)
        }
    } else {
        // Any login value other than 1, including 0, skips the gate.
        NavClick(item)
    }
}

// Items with a URL open in the browser unless their type has a dedicated screen
fun Context.NavClick(item: Nav) {
    // Logs at error level with name and type run together, so name Bill with type 302 prints
    // NavClick: Bill302.
    Log.e("TAG", "NavClick: ${item.name}${item.type}")
    // A non-empty url selects the first table and an empty url the second. The second has no else
    // branch, so an unlisted type there does nothing.
    if (item.url.isNotEmpty()) {
        when (item.type) {
            // With a url, 315 opens the browser only if startLogin returns true. Without a url it
            // opens MyAssets1Activity with no login check.
            315 -> {
                if (startLogin(this)) {
                    internalStartActivity(
                        this, BrowserActivity::class.java,
                        GlobalKeys.TITLE to item.name, GlobalKeys.LINK to item.url
                    )
                }
            }
            // The url is ignored here; VipActivity is started through its own start helper and
            // gets nothing from the item.
            316 -> {
                VipActivity.start(this)
            }
            // This is the default browser launch plus the raw type under the key TYPE.
            346 -> {
                internalStartActivity(
                    this, BrowserActivity::class.java,
                    GlobalKeys.TITLE to item.name, GlobalKeys.LINK to item.url, "TYPE" to item.type
                )
            }
            // The OtherSortActivity cases are identical in both tables, so these types reach the
            // same screen whether or not url is set: 1004 and 10004 pass type 21, 1003 passes 22
            // and 1005 passes 23, each along with the item's name.
            1004, 10004 -> {
                internalStartActivity(
                    this, OtherSortActivity::class.java,
                    "type" to "21", "name" to item.name
                )
            }
            1003 -> {
                internalStartActivity(
                    this, OtherSortActivity::class.java,
                    "type" to "22", "name" to item.name
                )
            }
            1005 -> {
                internalStartActivity(
                    this, OtherSortActivity::class.java,
                    "type" to "23", "name" to item.name
                )
            }
            else -> {
                // Any other type with a url, for example 318, opens the browser with name as title
                // and url as link instead of the screen it would get with an empty url.
                internalStartActivity(
                    this, BrowserActivity::class.java,
                    GlobalKeys.TITLE to item.name, GlobalKeys.LINK to item.url
                )
            }
        }
    } else {
        when (item.type) {
            308 -> {
                internalStartActivity<SafetyActivity>()
            }
            315 -> {
                internalStartActivity<MyAssets1Activity>()
            }
            316 -> {
                internalStartActivity<MyAssets1Activity>()
            }
            317 -> {
                internalStartActivity<MyDiscussActivity>()
            }
            318 -> {
                internalStartActivity<AboutActivity>()
            }
            321 -> {
                internalStartActivity<SignActivity>()
            }
            328 -> {
                if (startLogin(this)) {
                    internalStartActivity<DealActivity>()
                }
            }
            329 -> {
                if (startLogin(this))
                    internalStartActivity<PointsMallActivity>()
            }
            // 301 and 311 both open GiftActivity, just as 315 and 316 both open MyAssets1Activity.
            301 -> {
                internalStartActivity<GiftActivity>()
            }
            302 -> {
                internalStartActivity<BillActivity>()
            }
            303 -> {
                internalStartActivity<SmallAccountManagerActivity>()
            }
            304 -> {
                internalStartActivity<CollectionActivity>()
            }
            305 -> {
                internalStartActivity<TiedMoneyActivity>()
            }
            306 -> {
                internalStartActivity<SettingsV3Activity>()
            }
            310 -> {
                internalStartActivity<RankActivity>()
            }
            311 -> {
                internalStartActivity<GiftActivity>()
            }
            312 -> {
                internalStartActivity<ServerActivity>()
            }
            313 -> {
                internalStartActivity<ShareActivity>()
            }
            314 -> {
                internalStartActivity<CouponActivity>()
            }
            // AnswerActivity and RecoverActivity use their own start helpers but are still behind
            // startLogin.
            331 -> {
                if (startLogin(this)) {
                    AnswerActivity.start(this)
                }
            }
            332 -> {
                if (startLogin(this)) {
                    RecoverActivity.start(this)
                }
            }
            333 -> {
                if (startLogin(this))
                    internalStartActivity<TaskCenterActivity>()
            }
            334 -> {
                if (startLogin(this))
                    internalStartActivity<VipCentreActivity>()
            }
            335 -> {
                if (startLogin(this))
                    internalStartActivity<MyCollectActivity>()
            }
            364 -> {
                // 364 and 365 call quanzi on the MainActivity receiver with 1 and 0; from any
                // other Context they do nothing.
                if (this is MainActivity) {
                    quanzi(1)
                }
            }
            365 -> {
                if (this is MainActivity) {
                    quanzi(0)
                }
            }
            1004, 10004 -> {
                internalStartActivity(
                    this, OtherSortActivity::class.java,
                    "type" to "21", "name" to item.name
                )
            }
            1003 -> {
                internalStartActivity(
                    this, OtherSortActivity::class.java,
                    "type" to "22", "name" to item.name
                )
            }
            1005 -> {
                internalStartActivity(
                    this, OtherSortActivity::class.java,
                    "type" to "23", "name" to item.name
                )
            }
        }
    }
}
