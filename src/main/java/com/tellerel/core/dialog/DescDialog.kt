/*
 * Shows a one-button dialog with a title and body text supplied by the caller. Pressing the button
 * runs the listener and then dismisses the dialog. The dialog is kept in a file-level field, and
 * the click handler reads that field only when the button is clicked.
 */
package com.tellerel.core.dialog

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.tellerel.core.R
import com.tellerel.core.databinding.DialogDescBinding

private var descDialog: AlertDialog? = null

fun Activity.showDescDialog(title: String, content: String, listener: () -> Unit) {

    descDialog = AlertDialog.Builder(this, R.style.kyzhGuestLoginDialog)
        .setView(getView(this, title, content, listener))
        .create()

    descDialog?.show()
}

private fun getView(activity: Activity, title: String, content: String, listener: () -> Unit): View {
    val binding = DataBindingUtil.inflate<DialogDescBinding>(
        LayoutInflater.from(activity),
        R.layout.dialog_desc,
        null,
        false
    )


    binding.tvTitle.text = title
    binding.tvContent.text = content

    // The listener runs before dismissal. The field always holds the most recently shown dialog
    // from this file.
    binding.btSure.setOnClickListener {
        listener()
        descDialog?.dismiss()
    }
    return binding.root
}
