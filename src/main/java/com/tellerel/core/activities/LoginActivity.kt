/*
 * Runs three forms on one layout, switched by `mode`. `setMode` rewrites titles, hints, input
 * types and visibility, and clears the fields and `sessionid`, so a code fetched in one mode is
 * never sent from another. `getCode` stores the session id returned for the phone, and `submit`
 * sends it with the typed code: through `register` for phone login, or `retrievePassword` for a
 * reset. A successful login returns RESULT_OK to the caller and closes.
 */
package com.tellerel.core.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import com.elvonex.core.beans.PhoneCodeBean
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.GlobalKeys
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.impls.UserImpl
import com.elvonex.core.listeners.ResultListener
import com.elvonex.core.requests.AppRequest
import com.elvonex.core.requests.UserRequest
import com.elvonex.core.toast
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tellerel.core.R
import com.tellerel.core.adapters.PhoneCodeAdapter
import com.tellerel.core.databinding.ActivityPasswordBinding
import com.tellerel.core.utils.internalStartActivity

/** The agreement links under the login and register forms open their pages in the browser. */
fun Activity.showPacts(registerPact: TextView, privacyPact: TextView, childPact: TextView) {
    // Each link's page title is the link's own text with 《 and 》 trimmed from its ends, so the
    // label shown in the form is reused as the title.
    mapOf(registerPact to GlobalConsts.REGISTER_PACT, privacyPact to GlobalConsts.PRIVACY_PACT, childPact to GlobalConsts.CHILD_PACT)
        .forEach { (tv, link) ->
            tv.setOnClickListener {
                internalStartActivity(
                    this, BrowserActivity::class.java,
                    GlobalKeys.TITLE to tv.text.trim('《', '》').toString(), GlobalKeys.LINK to link
                )
            }
        }
}

/**
 * Login: account + password, phone + code (a new phone registers), and forgot password, on one
 * screen; the register screen is RegisterActivity.
 */
class LoginActivity : BaseActivity() {
    companion object {
        /**
         * Request code that matches RegisterActivity's result in `onActivityResult`.
         */
        private const val REGISTER = 1
    }

    private lateinit var binding: ActivityPasswordBinding
    private lateinit var spPhoneCode: Spinner
    private lateinit var tvGetCode: TextView
    private lateinit var etNewPassword: EditText

    /** 0 account + password, 1 phone + code, 2 forgot password. */
    private var mode = 0
    /**
     * Filled by `getCode` and emptied by every `setMode`, so it always belongs to the current
     * form.
     */
    private var sessionid = ""
    /**
     * The default calling code, used until the spinner reports a selection.
     */
    private var phoneCode = "86"
    /**
     * Stays null until the list loads, so `setMode` fetches it only on the first entry into phone
     * mode.
     */
    private var phoneCodes: ArrayList<PhoneCodeBean>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        spPhoneCode = findViewById(R.id.spPhoneCode)!!
        tvGetCode = findViewById(R.id.tvGetCode)!!
        etNewPassword = findViewById(R.id.etNewPassword)!!

        binding.ivDel.setOnClickListener { binding.etAccount.setText("") }
        binding.btLogin.setOnClickListener { submit() }
        // Toggles between modes 0 and 1; from the forgot-password form (2) it goes back to 0.
        binding.tvPhoneLogin.setOnClickListener { setMode(if (mode == 0) 1 else 0) }
        binding.linForget.setOnClickListener { setMode(2) }
        binding.tvRegister.setOnClickListener {
            startActivityForResult(Intent(this, RegisterActivity::class.java), REGISTER)
        }
        tvGetCode.setOnClickListener { getCode() }
        showPacts(binding.tv1, binding.tv2, binding.tv3)
        // QQ and WeChat sign-in are off unless their switches are on (nothing in the app turns them on).
        binding.tvQQLogin.visibility = if (MMKVConsts.qqLogin) View.VISIBLE else View.GONE
        binding.tvWxLogin.visibility = if (MMKVConsts.wxLogin) View.VISIBLE else View.GONE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A completed registration also ends login and passes RESULT_OK up; RESULT_FIRST_USER from
        // RegisterActivity switches this screen to the phone-code form.
        if (requestCode == REGISTER && resultCode == RESULT_OK) {
            setResult(RESULT_OK)
            finish()
        } else if (requestCode == REGISTER && resultCode == RESULT_FIRST_USER) {
            setMode(1)
        }
    }

    private fun setMode(mode: Int) {
        this.mode = mode
        sessionid = ""
        binding.etAccount.setText("")
        binding.etPassword.setText("")
        // Indexed by mode, so a mode outside 0..2 throws ArrayIndexOutOfBoundsException.
        binding.ivLogo.setText(arrayOf(R.string.loginTitle, R.string.phoneLoginTitle, R.string.forgetTitle)[mode])
        binding.etAccount.setHint(if (mode == 0) R.string.hintAccount else R.string.hintPhone)
        binding.etPassword.setHint(if (mode == 0) R.string.hintPassword else R.string.hintCode)
        // Mode 0 masks a text password; modes 1 and 2 use this field for a numeric code.
        binding.etPassword.inputType = if (mode == 0) {
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        } else {
            InputType.TYPE_CLASS_NUMBER
        }
        binding.btLogin.setText(if (mode == 2) R.string.resetPassword else R.string.login)
        binding.tvPhoneLogin.setText(if (mode == 0) R.string.phoneLogin else R.string.passwordLogin)
        binding.linForget.visibility = if (mode == 0) View.VISIBLE else View.GONE
        tvGetCode.visibility = if (mode == 0) View.GONE else View.VISIBLE
        etNewPassword.visibility = if (mode == 2) View.VISIBLE else View.GONE
        spPhoneCode.visibility = if (mode == 1) View.VISIBLE else View.GONE
        if (mode == 1 && phoneCodes == null) loadPhoneCodes()
    }

    /** Country calling codes for the phone-code login. */
    private fun loadPhoneCodes() {
        AppRequest.getPhoneCode { beans ->
            phoneCodes = beans
            spPhoneCode.adapter = PhoneCodeAdapter(this, R.layout.item_phone_code, beans)
            spPhoneCode.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // `position` indexes the same `beans` list given to the adapter.
                    phoneCode = beans[position].code
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
        }
    }

    private fun getCode() {
        val phone = binding.etAccount.text.toString().trim()
        if (phone.isEmpty()) {
            "请输入手机号".toast()
            return
        }
        // Mode 1 asks the phone-login endpoint with the calling code, and mode 2 asks
        // `getRegCode`. Mode 0 does not reach here because `tvGetCode` is hidden in that mode.
        if (mode == 1) {
            // Only the session id is kept; this branch shows no toast.
            UserRequest.getCodeByPhoneLogin(phone, phoneCode) { sessionid = it.sessionid }
        } else {
            UserImpl.getRegCode(phone, 2, object : ResultListener {
                override fun success(bean: Any) {
                    sessionid = bean.toString()
                    "验证码已发送".toast()
                }

                override fun error(error: String) {
                    error.toast()
                }
            })
        }
    }

    private fun submit() {
        val account = binding.etAccount.text.toString().trim()
        val password = binding.etPassword.text.toString().trim()
        // The reset is handled before the agreement check, so it does not need the checkbox
        // ticked.
        if (mode == 2) {
            resetPassword(account, password)
            return
        }
        if (!binding.cblogin.isChecked) {
            "请先阅读并同意用户协议和隐私政策".toast()
            return
        }
        if (mode == 1) {
            // Phone-code login goes through `register` with the calling code, the code typed into
            // the password field, and `sessionid`; the only check before it is the agreement box.
            UserRequest.register(account, phoneCode, false, "", sessionid, password, "") { loginSuccess() }
            return
        }
        if (account.isEmpty()) {
            "请输入账号".toast()
            return
        }
        if (password.isEmpty()) {
            "请输入密码".toast()
            return
        }
        // Account login is reached only when both fields are non-empty.
        UserImpl.login(account, password, object : ResultListener {
            override fun success() {
                loginSuccess()
            }

            override fun error(error: String) {
                error.toast()
            }
        })
    }

    private fun resetPassword(phone: String, code: String) {
        val password = etNewPassword.text.toString().trim()
        // Checks run in order (phone, a fetched `sessionid`, code, then a new password of at least
        // 6 characters), and only the first failure is shown; "12345" stops at the length check.
        if (phone.isEmpty()) {
            "请输入手机号".toast()
        } else if (sessionid.isEmpty()) {
            "请获取验证码".toast()
        } else if (code.isEmpty()) {
            "请输入验证码".toast()
        } else if (password.length < 6) {
            "密码不能小于6位".toast()
        } else {
            UserImpl.retrievePassword(phone, null, code, sessionid, password, object : ResultListener {
                override fun success() {
                    "密码重置成功".toast()
                    // `setMode(0)` clears the fields, and the phone is then written back into the
                    // account field for password login.
                    setMode(0)
                    binding.etAccount.setText(phone)
                }

                override fun error(error: String) {
                    error.toast()
                }
            })
        }
    }

    /** MMKVConsts.uid is already set by the request; tells the app and closes. */
    private fun loginSuccess() {
        // Observers of "login" receive true before the result is set and the screen closes.
        LiveEventBus.get<Boolean>("login").post(true)
        setResult(RESULT_OK)
        finish()
    }
}
