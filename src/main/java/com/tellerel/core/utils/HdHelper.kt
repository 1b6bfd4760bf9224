/*
 * Decides what opening a game does. It sends the user to log in first, opens web games in
 * H5Activity, and shows a message when there is no download URL. Otherwise it launches the
 * installed app by package name. When the game data has no package name, the stored download
 * record, found through LitePal by the game's download URL, supplies it.
 */
package com.tellerel.core.utils

import android.content.Intent

import com.elvonex.core.base.Base
import com.elvonex.core.beans.DownTaskBean
import com.elvonex.core.beans.GameTopDetail
import com.elvonex.core.toast
import com.tellerel.core.activities.BaseActivity
import com.tellerel.core.activities.H5Activity
import com.tellerel.core.activities.LoginActivity

import org.jetbrains.anko.startActivity
import org.litepal.LitePal

class HdHelper {

    fun downloadOrOpenGame(activity: BaseActivity, gameInfo: GameTopDetail, gid: String) {
        var downInfo = DownTaskBean()
        try {
            // This lookup runs before the login check, so it happens even when the user is then
            // sent to log in.
            downInfo = LitePal.where("url = ?", gameInfo.aurl).findFirst(DownTaskBean::class.java)
        } catch (e: Throwable) {
            // no stored download record, keep the empty bean
        }
        if (!isLogin()) {
            activity.startActivity<LoginActivity>()
            return
        }
        when {
            // Games with system_type "2" open in the web activity with gid and get no install
            // check.
            gameInfo.system_type == "2" -> {
                activity.startActivity<H5Activity>("gid" to gid)
                return
            }
            gameInfo.aurl.isEmpty() -> {
                // The message shown depends on which host the configured base URL contains.
                if (Base.BASEURL.contains("star.host.example") || Base.BASEURL.contains("demo.host.example"))
                    toast("该游戏禁止下载，请联系400-000-0000")
                else
                    toast("当前游戏不支持下载,请联系客服添加游戏包")
            }
            gameInfo.android_package.isNullOrEmpty() -> {
                // Only a saved record with a package name can be launched; in any other case this
                // branch shows nothing.
                if (downInfo.isSaved && downInfo.packageName.isNotEmpty()) {
                    try {
                        val intent = activity.packageManager.getLaunchIntentForPackage(downInfo.packageName)
                        intent?.let { li ->
                            li.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            downInfo.save()
                            activity.startActivity(li)
                        } ?: toast("请安装游戏或重新下载")
                    } catch (e: Exception) {
                        toast("请安装游戏或重新下载")
                    }
                }
            }
            else -> {
                try {
                    // The !! cannot fail here, because the branch above already took the null and
                    // empty cases.
                    val intent = activity.packageManager.getLaunchIntentForPackage(gameInfo.android_package!!)
                    // Without a launch intent (the game is not installed) the user is asked to
                    // install it; the game is saved locally only when a launch intent exists.
                    intent?.let { li ->
                        li.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        gameInfo.save()
                        activity.startActivity(li)
                    } ?: toast("请安装游戏或重新下载")
                } catch (e: Exception) {
                    toast("请安装游戏或重新下载")
                }
            }
        }

    }
}
