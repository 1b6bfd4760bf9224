/*
 * Shows a two-button confirmation dialog whose text comes only from the layout. The confirm button
 * runs the listener and then dismisses the dialog, while cancel dismisses it without calling the
 * listener. Both handlers read the file-level field at click time, which is after
 * showExitQunDialog has assigned it.
 */
package com.tellerel.core.dialog

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.tellerel.core.R
import com.tellerel.core.databinding.DialogExitQunBinding

private var exitQunDialog: AlertDialog? = null

fun Activity.showExitQunDialog(  listener: () -> Unit) {

    exitQunDialog = AlertDialog.Builder(this, R.style.kyzhGuestLoginDialog)
        .setView(getView(this,   listener))
        .create()

    exitQunDialog?.show()
}

private fun getView(activity: Activity,   listener: () -> Unit): View {
    val binding = DataBindingUtil.inflate<DialogExitQunBinding>(
        LayoutInflater.from(activity),
        R.layout.dialog_exit_qun,
        null,
        false
    )


    binding.btGet.setOnClickListener {
        listener()
        exitQunDialog?.dismiss()
    }
    binding.cancel.setOnClickListener {
        exitQunDialog?.dismiss()
    }
    return binding.root
}
