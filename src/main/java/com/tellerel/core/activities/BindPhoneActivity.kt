/*
 * Serves phone and email binding on one screen, chosen once from the TYPE extra. Each button calls
 * the matching `UserImpl` pair. The session id returned by the code request is kept in `sessionid`
 * and sent with the bind, so a code has to be requested on this screen before binding.
 */
package com.tellerel.core.activities

import android.os.Bundle
import android.text.InputType
import android.widget.EditText
import android.widget.TextView
import com.elvonex.core.dao.GlobalKeys
import com.elvonex.core.impls.UserImpl
import com.elvonex.core.listeners.ResultListener
import com.elvonex.core.toast
import com.tellerel.core.R

/**
 * Binds a phone number, or with extra TYPE = EMAIL a mailbox (SafetyActivity; the web page's
 * "to-bindphone"): get a code sent to it, then bind with that code.
 */
class BindPhoneActivity : BaseActivity() {
    /**
     * Set only when a code request succeeds; the bind sends it as it stands, even if no code was
     * requested.
     */
    private var sessionid = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bind_phone)
        val email = intent.getStringExtra(GlobalKeys.TYPE) == GlobalKeys.EMAIL
        title = getString(if (email) R.string.bindEmail else R.string.bindPhone)
        val account = findViewById<EditText>(R.id.etAccount)!!
        val code = findViewById<EditText>(R.id.etCode)!!
        account.hint = getString(if (email) R.string.inputEmail else R.string.inputPhone)
        account.inputType = if (email) InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS else InputType.TYPE_CLASS_PHONE
        findViewById<TextView>(R.id.tvGetCode)!!.setOnClickListener {
            val listener = object : ResultListener {
                override fun success(bean: Any) {
                    sessionid = bean.toString()
                    toast(getString(R.string.codeSent))
                }

                override fun error(error: String) {
                    toast(error)
                }
            }
            // The account is read when the button is tapped, so the code goes to whatever is typed
            // at that moment.
            val target = account.text.toString().trim()
            if (email) UserImpl.bindEmailCode(target, listener) else UserImpl.bindPhoneCode(target, listener)
        }
        findViewById<TextView>(R.id.btBind)!!.setOnClickListener {
            // The code has to parse as an Int: "0123" is sent as 123, while letters or values
            // beyond Int range give null and the prompt below.
            val number = code.text.toString().trim().toIntOrNull()
            if (number == null) {
                toast(getString(R.string.inputCode))
                return@setOnClickListener
            }
            val listener = object : ResultListener {
                override fun success(bean: Any) {
                    // Shows the server's success payload as a toast, then closes the screen.
                    toast(bean)
                    finish()
                }

                override fun error(error: String) {
                    toast(error)
                }
            }
            // The account is read again here at tap time and sent together with the stored
            // `sessionid`.
            val target = account.text.toString().trim()
            if (email) UserImpl.bindEmail(target, number, sessionid, listener)
            else UserImpl.bindPhone(target, number, sessionid, listener)
        }
    }
}
