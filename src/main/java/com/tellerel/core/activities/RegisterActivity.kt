/*
 * Registers an account by user name: the form's trimmed fields go to registerByUserName. On
 * success the activity calls JuliangManager.reg(), posts true on the event bus's login channel and
 * finishes with RESULT_OK. Two links leave without registering, one with RESULT_FIRST_USER so the
 * caller can tell the phone login was chosen.
 */
package com.tellerel.core.activities

import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.EditText
import android.widget.ImageView
import com.elvonex.core.requests.UserRequest
import com.elvonex.core.toast
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tellerel.core.databinding.ActivityRegisterBinding
import com.tellerel.core.sysavan.helper.JuliangManager

/** Register with a user name and password (and an optional invite code). */
class RegisterActivity : BaseActivity() {
    private lateinit var binding: ActivityRegisterBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRegisterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.ivDel.setOnClickListener { binding.etAccount.setText("") }
        binding.ivShowpass.setOnClickListener { showPassword(binding.etPassword, binding.ivShowpass) }
        binding.ivShowpass2.setOnClickListener { showPassword(binding.etPassword2, binding.ivShowpass2) }
        showPacts(binding.tv1, binding.tv2, binding.tv3)
        binding.tvLogin.setOnClickListener { finish() }
        binding.tvPhoneLogin.setOnClickListener {
            setResult(RESULT_FIRST_USER)
            finish()
        }
        binding.btRegister.setOnClickListener {
            // The agreement box must be ticked before any request is sent; otherwise a toast is
            // shown and nothing else happens.
            if (!binding.cblogin.isChecked) {
                "请先阅读并同意用户协议和隐私政策".toast()
                return@setOnClickListener
            }
            UserRequest.registerByUserName(
                binding.etAccount.text.toString().trim(),
                binding.etPassword.text.toString().trim(),
                binding.etPassword2.text.toString().trim(),
                binding.etCode.text.toString().trim()
            ) {
                JuliangManager.reg()
                LiveEventBus.get<Boolean>("login").post(true)
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    private fun showPassword(et: EditText, iv: ImageView) {
        // The icon's selected state is the single flag: selected shows the password in plain text,
        // unselected masks it.
        iv.isSelected = !iv.isSelected
        et.transformationMethod = if (iv.isSelected) {
            HideReturnsTransformationMethod.getInstance()
        } else {
            PasswordTransformationMethod.getInstance()
        }
        // Moves the cursor back to the end of the text after the display mode changes.
        et.setSelection(et.text.length)
    }
}
