/*
 * Shows a fixed dialog whose single button closes it and opens TaskCenterActivity, with no
 * callback to the caller. The handler reaches the dialog through a file-level field that is set
 * after the view is built.
 */
package com.tellerel.core.dialog

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.tellerel.core.R
import com.tellerel.core.activities.TaskCenterActivity
import com.tellerel.core.databinding.DialogGetpointBinding
import com.tellerel.core.utils.internalStartActivity

private var getpointDialog: AlertDialog? = null

fun Activity.showGetPointDialog() {

    getpointDialog = AlertDialog.Builder(this, R.style.kyzhGuestLoginDialog)
        .setView(getView(this))
        .create()

    getpointDialog?.show()
}

private fun getView(activity: Activity): View {
    val binding = DataBindingUtil.inflate<DialogGetpointBinding>(
        LayoutInflater.from(activity),
        R.layout.dialog_getpoint,
        null,
        false
    )



    binding.btGet.setOnClickListener {

        // Dismissal happens before navigation, so the dialog is already closed when the user
        // returns to this activity.
        getpointDialog?.dismiss()
        activity.internalStartActivity(TaskCenterActivity::class.java)
    }
    return binding.root
}
