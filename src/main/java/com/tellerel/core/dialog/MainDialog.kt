/*
 * Fetches popup settings through AppImpl.getMainDialog and, when the status is "1", shows a
 * centred, full-width dialog that cannot be cancelled and has a transparent background. Type "1"
 * popups show on the first qualifying callback in the process; other types show only when
 * isTodayFirstStartApp reports the first start of the day. The file-level fields hold the dialog
 * and its settings, so the handlers built in getMainDialogView can dismiss it. Forced popups open
 * their target on their own after a delay.
 */
package com.tellerel.core.dialog

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import com.elvonex.core.dao.GlobalKeys
import com.tellerel.core.R
import com.tellerel.core.activities.BrowserActivity
import com.tellerel.core.sysavan.gift.ReportManager
import com.tellerel.core.current.AppImpl
import com.tellerel.core.current.MainDialogInfo
import com.tellerel.core.utils.loadImage
import com.tellerel.core.utils.startGameDetailActivity
import java.text.SimpleDateFormat
import java.util.Date
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * Kept at file level because the view's click handlers are built before this is assigned, and they
 * read it only when they run later.
 */
private var mainDialog: AlertDialog? = null
/**
 * Nothing in this file sets this back to false, so after one popup is built no later callback
 * builds another while the process lives.
 */
private var showDialog = false
private var mainDialogInfo: MainDialogInfo? = null
fun Activity.showMainView() {
    val activity = this
    AppImpl.getMainDialog {
        // A null result or any other status shows nothing.
        if (it?.status == "1") {
            if (it.type == "1") {
                mainDialogInfo = it
                if (!showDialog) {
                    ReportManager.report(ReportManager.show_pop)
                    showDialog = true
                    mainDialog = AlertDialog.Builder(activity, R.style.kyzhGuestLoginDialog)
                        .setView(getMainDialogView(activity, mainDialogInfo))
                        .setCancelable(false)
                        .create()
                    val window = mainDialog!!.window
                    window?.setBackgroundDrawableResource(android.R.color.transparent)
                    val params = window?.attributes
                    window?.setGravity(Gravity.CENTER)
                    // The width is set to the full screen width, and the attributes are written
                    // back on the next line so that the change takes effect.
                    params?.width = activity.resources.displayMetrics.widthPixels
                    window?.attributes = params
                    mainDialog?.show()
                }
            } else {
                if (!showDialog) {
                    // This is set before the daily check, so a call that finds today already
                    // recorded still blocks every later call in this process.
                    showDialog = true
                    if (isTodayFirstStartApp(activity)) {
                        ReportManager.report(ReportManager.show_pop)
                        mainDialogInfo = it
                        mainDialog =
                            AlertDialog.Builder(activity, R.style.kyzhGuestLoginDialog)
                                .setView(getMainDialogView(activity, mainDialogInfo))
                                .setCancelable(false)
                                .create()
                        val window = mainDialog!!.window
                        window?.setBackgroundDrawableResource(android.R.color.transparent)
                        val params = window?.attributes
                        window?.setGravity(Gravity.CENTER)
                        params?.width = activity.resources.displayMetrics.widthPixels
                        window?.attributes = params
                        mainDialog?.show()
                    }
                }
            }
        }
    }
}

/**
 * Returns true only when the stored day string differs from today's yyyy-MM-dd string, then stores
 * today so later calls that day return false; a missing entry falls back to a fixed default
 * string, and any exception returns true.
 */
fun isTodayFirstStartApp(context: Context): Boolean {
    try {
        val SPF = context.getSharedPreferences("TODAY_FIRST_START_APP", Activity.MODE_PRIVATE)
        val startTime = SPF.getString("startAppTime", "2020-01-08")
        val nowTime = SimpleDateFormat("yyyy-MM-dd").format(Date())
        return if (TextUtils.isEmpty(nowTime) || TextUtils.isEmpty(startTime) || startTime == nowTime) false else {
            // commit writes synchronously, so the new day is saved before true is returned.
            SPF.edit().putString("startAppTime", nowTime).commit()
            true
        }
    } catch (e: Exception) {
        return true
    }
}

private fun getMainDialogView(activity: Activity, mainDialogInfo: MainDialogInfo?): View {
    val view = View.inflate(activity, R.layout.dialog_main, null)
    val img = view.findViewById<ImageView>(R.id.img)!!
    val close = view.findViewById<ImageView>(R.id.close)!!
    img.loadImage(mainDialogInfo?.image)
    close.setImageResource(R.drawable.main_dialog_close)
    // Captured by both click handlers and by the delayed runnable, so a tap marks the popup as
    // handled for the automatic jump.
    var isStart = false
    close.onClick {
        isStart = true
        mainDialog?.dismiss()
        ReportManager.report(ReportManager.close_pop)
    }
    img.onClick {
        mainDialog?.dismiss()
        isStart = true
        ReportManager.report(ReportManager.click_pop)
        // Jump type "1" opens BrowserActivity with a fixed title and the url; any other value
        // opens game detail with gid.
        if (mainDialogInfo?.jump_type == "1") {
            mainDialog?.dismiss()
            val intent = Intent(view.context, BrowserActivity::class.java)
            intent.putExtra(GlobalKeys.TITLE, "周边抽奖")
            intent.putExtra(GlobalKeys.LINK, mainDialogInfo?.url)
            activity.startActivity(intent)
        } else {
            mainDialog?.dismiss()
            activity.startGameDetailActivity(mainDialogInfo?.gid)
        }
    }
    // Forced popups open their target by themselves after the delay unless the user already tapped
    if (mainDialogInfo?.force == "1") {
        // The value is read as seconds: an empty or null time gives 2, so the delay is 2000 ms,
        // and "5" gives 5000 ms.
        val time = if (!TextUtils.isEmpty(mainDialogInfo?.time ?: "")) {
            (mainDialogInfo!!.time).toLong()
        } else 2

        val runnable = Runnable {
            // isStart is set by a tap on the image or on close, so either cancels the automatic
            // jump.
            if (!isStart) {
                ReportManager.report(ReportManager.click_pop)
                if(mainDialogInfo?.jump_type=="1"){
                    mainDialog?.dismiss()
                    val intent = Intent(activity, BrowserActivity::class.java)
                    intent.putExtra(GlobalKeys.TITLE, "周边抽奖")
                    intent.putExtra(GlobalKeys.LINK, mainDialogInfo?.url)
                    activity.startActivity(intent)
                    // An extra report is sent only on the automatic browser path, not on a tapped
                    // one.
                    ReportManager.report(ReportManager.enter_cj)
                }else{
                    mainDialog?.dismiss()
                    activity.startGameDetailActivity(mainDialogInfo?.gid)
                }
            }
        }
        // The runnable is posted to the main looper, so the dismiss call and the activity start
        // run on the UI thread.
        Handler(Looper.getMainLooper()).postDelayed(runnable, 1000 * time)
    }

    return view
}
