package com.tellerel.core.utils

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import androidx.core.content.pm.PackageInfoCompat
import com.elvonex.core.beans.UpdateAppBean
import com.elvonex.core.requests.AppRequest
import com.elvonex.core.toast
import com.tellerel.core.R

/** Asks `app/isupdate` whether a newer version than this one exists and offers its download. */
class UpdateApp {
    /** Quiet check (settings open): only a newer version shows the dialog; [listener] runs after the answer. */
    fun updateMain(activity: Activity, listener: () -> Unit) {
        // The listener runs on both success and failure, so the caller always goes on.
        AppRequest.updateApp(versionCode(activity), {
            show(activity, it)
            // The listener runs right after the dialog appears, not after the user picks a button.
            listener()
        }, { listener() })
    }

    /** The user's own check: "up to date" and other answers are toasted. */
    fun update(activity: Activity) {
        // Failures, including an "up to date" answer, reach the user only as a toast.
        AppRequest.updateApp(versionCode(activity), { show(activity, it) }, { toast(it) })
    }

    /**
     * getLongVersionCode includes versionCodeMajor on newer platforms, so it is compared as a
     * Long.
     */
    private fun versionCode(activity: Activity): Long =
        PackageInfoCompat.getLongVersionCode(activity.packageManager.getPackageInfo(activity.packageName, 0))

    private fun show(activity: Activity, bean: UpdateAppBean) {
        // A finishing activity cannot host a dialog, so a late answer is dropped.
        if (activity.isFinishing) return
        AlertDialog.Builder(activity).setTitle(activity.getString(R.string.newVersion) + " " + bean.version)
            .setMessage(bean.content)
            .setPositiveButton(activity.getString(R.string.update)) { _, _ ->
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(bean.url)))
            }
            .setNegativeButton(activity.getString(R.string.cancel), null)
            .show()
    }
}
