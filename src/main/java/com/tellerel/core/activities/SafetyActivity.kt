/*
 * Shows the account's safety score and status above four fixed rows, and sends a tap on a row, by
 * its position, to a password dialog, the bind page, an unbind flow or the verification dialog.
 * The data is fetched again in every onResume, so coming back from BindPhoneActivity or finishing
 * an unbind redraws the rows with the current phone and mailbox. The latest answer is kept in
 * safety, and the click handler reads it to choose between binding and unbinding.
 */
package com.tellerel.core.activities

import android.app.AlertDialog
import android.os.Bundle
import android.text.InputType
import android.widget.EditText
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvonex.core.beans.SafetyV3
import com.elvonex.core.dao.GlobalKeys
import com.elvonex.core.impls.UserImpl
import com.elvonex.core.listeners.ResultListener
import com.elvonex.core.requests.UserRequest
import com.elvonex.core.toast
import com.tellerel.core.R
import com.tellerel.core.databinding.ActivitySafetyBinding
import com.tellerel.core.dialog.showToVerifyDialog
import org.jetbrains.anko.startActivity

/**
 * Account safety (NavUtils 308): score and level from `anquan`; change the password, bind a phone
 * or mailbox (BindPhoneActivity) or unbind it with a code sent to it, real-name verification.
 */
class SafetyActivity : BaseActivity() {
    private lateinit var binding: ActivitySafetyBinding
    /**
     * Last loaded safety data. Until the first answer arrives it is a fresh SafetyV3, and the row
     * clicks decide between bind and unbind from it.
     */
    private var safety = SafetyV3()
    private val adapter = Adapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySafetyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = adapter
        // Positions follow the list order built in onResume: 0 password, 1 phone, 2 mailbox, 3
        // verification. A row with nothing bound opens the bind page with the matching type;
        // otherwise it starts unbinding.
        adapter.setOnItemClickListener { _, _, position ->
            when (position) {
                0 -> changePassword()
                1 -> if (safety.phone.isEmpty()) startActivity<BindPhoneActivity>(GlobalKeys.TYPE to GlobalKeys.PHONE)
                     else unbind(false)
                2 -> if (safety.email.isEmpty()) startActivity<BindPhoneActivity>(GlobalKeys.TYPE to GlobalKeys.EMAIL)
                     else unbind(true)
                3 -> showToVerifyDialog()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        UserRequest.safety {
            safety = it
            binding.tvScore.text = it.score.toString()
            binding.tvStatus.text = it.status
            // Each pair is a row title and its right-hand text. An empty phone or mailbox shows
            // the not-bound label, and the password and verification rows have no text.
            adapter.setList(listOf(
                getString(R.string.changePassword) to "",
                getString(R.string.bindPhone) to it.phone.ifEmpty { getString(R.string.notBound) },
                getString(R.string.bindEmail) to it.email.ifEmpty { getString(R.string.notBound) },
                getString(R.string.verified) to ""
            ))
        }
    }

    private fun changePassword() {
        // Three password fields in a fixed order: old, new, repeated. The order must match the
        // destructuring in the positive button.
        val fields = listOf(R.string.oldPassword, R.string.newPassword, R.string.rePassword).map {
            EditText(this).apply {
                hint = getString(it)
                inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            }
        }
        val box = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            fields.forEach { addView(it) }
        }
        AlertDialog.Builder(this).setTitle(R.string.changePassword).setView(box)
            .setPositiveButton(R.string.sure) { _, _ ->
                val (old, new, re) = fields.map { it.text.toString() }
                UserImpl.changePassword(old, new, re, object : ResultListener {
                    override fun success(bean: Any) {
                        toast(bean)
                    }

                    override fun error(error: String) {
                        toast(error)
                    }
                })
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    /** Sends a code to the bound phone (mailbox), then unbinds it with the code the user types. */
    private fun unbind(email: Boolean) {
        // The value shown in the dialog title and sent with the code. It is read when unbind
        // starts, so it is the bound value from the last load.
        val target = if (email) safety.email else safety.phone
        // Runs once the code request answers with its sessionid, which is passed unchanged to the
        // unbind call together with the typed code.
        val ask: (String) -> Unit = { sessionid ->
            toast(getString(R.string.codeSent))
            val code = EditText(this).apply {
                hint = getString(R.string.inputCode)
                inputType = InputType.TYPE_CLASS_NUMBER
            }
            AlertDialog.Builder(this).setTitle(getString(R.string.unbind) + " " + target).setView(code)
                .setPositiveButton(R.string.sure) { _, _ ->
                    val listener = object : ResultListener {
                        override fun success() {
                            toast("解绑成功")
                            // Reloads the safety data so that the row falls back to its not-bound
                            // label.
                            onResume()
                        }

                        override fun error(error: String) {
                            toast(error)
                        }
                    }
                    if (email) UserImpl.unBindEmail(target, code.text.toString(), sessionid, listener)
                    else UserImpl.unBindPhone(target, code.text.toString(), sessionid, listener)
                }
                .setNegativeButton(R.string.cancel, null)
                .show()
        }
        if (email) UserRequest.getEmailCodeByUid(ask) else UserRequest.getPhoneCodeByUid(ask)
    }

    private class Adapter : BaseQuickAdapter<Pair<String, String>, BaseViewHolder>(R.layout.item_safety) {
        override fun convert(holder: BaseViewHolder, item: Pair<String, String>) {
            holder.setText(R.id.tvTitle, item.first)
            holder.setText(R.id.tvDesc, item.second)
        }
    }
}
