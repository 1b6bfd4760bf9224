package com.tellerel.core.dialog

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.tellerel.core.R

/** The sign-in rules; its button signs in ([listener]). */
fun Activity.showSignRuleDialog(rule: String, listener: () -> Unit) {
    AlertDialog.Builder(this)
        .setTitle(R.string.weal_sign_rule)
        .setMessage(rule)
        .setPositiveButton(R.string.weal_sign_now) { _, _ -> listener() }
        .setNegativeButton(R.string.weal_cancel, null)
        .show()
}

/** Confirms a make-up sign of [date]: [count] used this month, [num] left; yes runs [listener]. */
fun Activity.showSignResignDialog(date: String, count: String, num: String, listener: () -> Unit) {
    AlertDialog.Builder(this)
        .setTitle(R.string.weal_resign_title)
        .setMessage(getString(R.string.weal_resign_text, date, count, num))
        .setPositiveButton(R.string.weal_sure) { _, _ -> listener() }
        .setNegativeButton(R.string.weal_cancel, null)
        .show()
}

/** Make-up signs are for members: offers to open the member page ([listener]). */
fun Activity.showSignOpenVipDialog(listener: () -> Unit) {
    // listener runs only from weal_open_vip; cancel leaves with no action.
    AlertDialog.Builder(this)
        .setMessage(R.string.weal_open_vip_text)
        .setPositiveButton(R.string.weal_open_vip) { _, _ -> listener() }
        .setNegativeButton(R.string.weal_cancel, null)
        .show()
}
