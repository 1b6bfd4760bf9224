/*
 * Shows an alert holding one EditText and wires the send button only after show. That way blank or
 * empty input keeps the dialog open. The Activity extension forwards to the plain function with a
 * default hint.
 */
package com.tellerel.core.dialog

import android.app.Activity
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.tellerel.core.R

/** An input box for a comment, reply or chat line; [listener] gets the text when it is sent. */
fun showSendMessageDialog(activity: Activity, hint: String, listener: (String) -> Unit): AlertDialog {
    val input = EditText(activity).apply {
        id = R.id.etMessage
        this.hint = hint
    }
    val dialog = AlertDialog.Builder(activity, R.style.kyzhGuestLoginDialog)
        .setView(input)
        .setPositiveButton(R.string.send, null)
        .create()
    dialog.show()
    // The button exists only after show; this listener replaces the automatic dismiss on click.
    dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
        val text = input.text.toString().trim()
        if (text.isNotEmpty()) {
            dialog.dismiss()
            listener(text)
        }
    }
    return dialog
}

@JvmName("showSendMessageDialogOn")
fun Activity.showSendMessageDialog(hint: String = "说点什么。。。", listener: (String) -> Unit) =
    showSendMessageDialog(this, hint, listener)
