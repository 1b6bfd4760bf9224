package com.tellerel.core.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.elvonex.core.CoreApplication

/** Puts the text on the clipboard (gift codes, invite codes). */
fun String.copy() {
    val clipboard = CoreApplication.instance.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText("text", this))
}
