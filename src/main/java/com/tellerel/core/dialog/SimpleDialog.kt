/*
 * Shows a dialog with a title, a message and one negative button that copies the message, shows a
 * toast and dismisses; the last dialog shown is kept in simpleDialog so the button can close it.
 */
package com.tellerel.core.dialog

import android.annotation.SuppressLint
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.elvonex.core.toast
import com.tellerel.core.R
import com.tellerel.core.utils.copy

private var simpleDialog: AlertDialog? = null

@SuppressLint("ServiceCast")
fun Fragment.showSimpleDialog(title: String, content: String, negative: String) {
    simpleDialog = AlertDialog.Builder(
        requireContext(), R.style.kyzhGuestLoginDialog)
        .setMessage(content)
        .setTitle(title)
        .setNegativeButton(negative) { _, _ ->
            content.copy()
            "复制成功".toast()
            simpleDialog?.dismiss()
        }
        .create()
    simpleDialog?.show()
}
