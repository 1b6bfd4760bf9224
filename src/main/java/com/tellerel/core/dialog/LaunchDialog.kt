/*
 * Asks the server for the launch settings and stops unless their status is 1, the image is
 * non-empty and the activity is not finishing. Otherwise it reports the show and covers the screen
 * with a full-screen dialog. The image tap, the skip button and a main-thread timer all dismiss
 * that same dialog.
 */
package com.tellerel.core.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import com.elvonex.core.dao.GlobalKeys
import com.elvonex.core.requests.AppRequest
import com.tellerel.core.R
import com.tellerel.core.activities.BrowserActivity
import com.tellerel.core.sysavan.gift.ReportManager
import com.tellerel.core.utils.internalStartActivity
import com.tellerel.core.utils.loadImage
import com.tellerel.core.utils.startGameDetailActivity

/**
 * The launch image (`AppRequest.launch`): full screen for its `time` seconds or until skipped; a
 * tap opens its link, else its game.
 */
fun Activity.showLaunchView() {
    val activity = this
    AppRequest.launch {
        if (it.status != 1 || it.image.isEmpty() || activity.isFinishing) return@launch
        ReportManager.report(ReportManager.show_screen)
        val dialog = Dialog(activity, android.R.style.Theme_Light_NoTitleBar_Fullscreen)
        val view = View.inflate(activity, R.layout.dialog_launch, null)
        val image = view.findViewById<ImageView>(R.id.ivLaunch)!!
        image.loadImage(it.image)
        // A tap with neither a link nor a game id does nothing and leaves the dialog up; when both
        // are set, the link wins.
        image.setOnClickListener { _ ->
            if (it.url.isEmpty() && it.gid.isEmpty()) return@setOnClickListener
            dialog.dismiss()
            if (it.url.isNotEmpty()) {
                activity.internalStartActivity(BrowserActivity::class.java, GlobalKeys.LINK to it.url, GlobalKeys.TITLE to "")
            } else {
                activity.startGameDetailActivity(it.gid)
            }
        }
        view.findViewById<View>(R.id.tvSkip)!!.setOnClickListener { dialog.dismiss() }
        dialog.setContentView(view)
        dialog.show()
        // With time 3, the timer fires after 3000 ms; isShowing skips the dismiss if a tap or skip
        // already closed the dialog.
        Handler(Looper.getMainLooper()).postDelayed({ if (dialog.isShowing) dialog.dismiss() }, it.time * 1000L)
    }
}
