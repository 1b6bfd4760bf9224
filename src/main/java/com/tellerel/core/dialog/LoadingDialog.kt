/*
 * Builds a dialog showing the given text but does not show it, so the caller must call show() and
 * later dismiss() on the returned dialog. Unlike the other dialogs, it keeps no file-level
 * reference.
 */
package com.tellerel.core.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.tellerel.core.R
import com.tellerel.core.databinding.DialogLoadingBinding

fun Context.showLoadingDialog(title: String): AlertDialog {

    val dialog = AlertDialog.Builder(this, R.style.kyzhGuestLoginDialog)
        .setView(getThisView(this, title))
        .create()

 return dialog
}

private fun getThisView(context: Context, title: String): View {
    val binding = DialogLoadingBinding.inflate(LayoutInflater.from(context))
    binding.tvContent.text = title
    return binding.root
}
