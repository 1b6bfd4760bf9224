/*
 * Shows a custom-view dialog that prompts the user to verify: one button dismisses it and opens
 * VerifiedActivity, and the other only dismisses it. The view is built before the dialog is stored
 * in toVerifyDialog, so the button handlers read that field at click time rather than at build
 * time.
 */
package com.tellerel.core.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.tellerel.core.R
import com.tellerel.core.activities.VerifiedActivity
import com.tellerel.core.databinding.DialogToverifyBinding
import com.tellerel.core.utils.startActivity

private var toVerifyDialog: AlertDialog? = null

@SuppressLint("ServiceCast")
fun Activity.showToVerifyDialog() {
    toVerifyDialog =AlertDialog.Builder(this, R.style.kyzhGuestLoginDialog).setView(getView(this))
        .create()
    toVerifyDialog?.show()
}

private fun getView(activity: Activity): View {
    val binding = DataBindingUtil.inflate<DialogToverifyBinding>(
        LayoutInflater.from(activity),
        R.layout.dialog_toverify,
        null,
        false
    )
    // Dismisses before starting the activity so the dialog is not left open behind it.
    binding.btGet.setOnClickListener {
        toVerifyDialog?.dismiss()

        activity.startActivity<VerifiedActivity>()
    }
    binding.cancel.setOnClickListener {
        toVerifyDialog?.dismiss()

    }
    return binding.root
}
