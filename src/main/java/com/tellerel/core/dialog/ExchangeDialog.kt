/*
 * Shows a dialog with confirm and cancel buttons, where the confirm button shows the point value.
 * Confirming runs the listener and then dismisses the dialog, while cancelling only dismisses it.
 * The click handlers reach the dialog through a file-level field, which is assigned after the view
 * is built.
 */
package com.tellerel.core.dialog

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.tellerel.core.R
import com.tellerel.core.databinding.DialogExchangeBinding

private var exchangeDialog: AlertDialog? = null

fun Activity.showExchangeDialog(title: String, point: String, listener: () -> Unit) {

    exchangeDialog = AlertDialog.Builder(this, R.style.kyzhGuestLoginDialog)
        .setView(getView(this, title, point, listener))
        .create()

    exchangeDialog?.show()
}

private fun getView(activity: Activity, title: String, point: String, listener: () -> Unit): View {
    val binding = DataBindingUtil.inflate<DialogExchangeBinding>(
        LayoutInflater.from(activity),
        R.layout.dialog_exchange,
        null,
        false
    )


    binding.tvTitle.text = title
    // The point string is inserted into the exchangeButtonText format resource, using the default
    // locale.
    binding.btGet.text = String.format(activity.getString(R.string.exchangeButtonText), point)

    binding.btGet.setOnClickListener {
        listener()
        exchangeDialog?.dismiss()
    }
    binding.cancel.setOnClickListener {
        exchangeDialog?.dismiss()
    }
    return binding.root
}
