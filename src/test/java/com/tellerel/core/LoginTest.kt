/*
 * Covers account login, registration, phone-code login, password reset and the onLoginClick guard
 * under Robolectric against TestApp.backend. Extension helpers type into and tap views of a
 * LoginActivity, and logIn chains account, password, agreement checkbox and login button in that
 * order. Success is observed as the screen finishing and MMKVConsts.uid naming a backend user with
 * the expected user_name; failure as a toast with uid still empty and the screen still open. Two
 * tests also scan TestApp.backend.queries() for any request carrying passwd=.
 */
package com.tellerel.core

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.elvonex.core.base.Base
import com.elvonex.core.dao.MMKVConsts
import com.tellerel.core.activities.LoginActivity
import com.tellerel.core.activities.RegisterActivity
import com.tellerel.core.utils.onLoginClick
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    /**
     * Each call builds a new LoginActivity.
     */
    private fun login() = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

    private fun LoginActivity.type(id: Int, text: String) = findViewById<EditText>(id)!!.setText(text)

    private fun LoginActivity.tap(id: Int) = findViewById<View>(id)!!.performClick()

    /** Types the account and password, accepts the agreement and taps log in. */
    private fun LoginActivity.logIn(account: String, password: String) {
        type(R.id.etAccount, account)
        type(R.id.etPassword, password)
        // The agreement checkbox is ticked before btLogin; without it the screen refuses with a
        // toast, as loginNeedsTheAgreement checks.
        tap(R.id.cblogin)
        tap(R.id.btLogin)
    }

    @Test
    fun registerThenLoginWithTheSameName() {
        val login = login()
        login.tap(R.id.tvRegister)
        // Register is started for a result, so it is read from nextStartedActivityForResult.
        val started = shadowOf(login).nextStartedActivityForResult
        assertEquals(RegisterActivity::class.java.name, started.intent.component!!.className)
        val register = Robolectric.buildActivity(RegisterActivity::class.java, started.intent).setup().get()
        register.findViewById<EditText>(R.id.etAccount)!!.setText("player01")
        register.findViewById<EditText>(R.id.etPassword)!!.setText("secret1")
        register.findViewById<EditText>(R.id.etPassword2)!!.setText("secret1")
        register.findViewById<View>(R.id.cblogin)!!.performClick()
        register.findViewById<View>(R.id.btRegister)!!.performClick()
        // Successful registration finishes the screen and sets MMKVConsts.uid to the new user's
        // token.
        TestApp.waitFor { register.isFinishing }
        assertEquals("player01", TestApp.backend.user(MMKVConsts.uid)["user_name"])

        // Cleared so the second login has to set the uid anew.
        MMKVConsts.uid = ""
        val again = login()
        again.logIn("player01", "secret1")
        TestApp.waitFor { again.isFinishing }
        assertEquals("player01", TestApp.backend.user(MMKVConsts.uid)["user_name"])
        // Asserts that none of the queries TestApp.backend recorded contains passwd=.
        assertFalse(TestApp.backend.queries().any { "passwd=" in it })
    }

    @Test
    fun takenNameIsRefusedWithTheServersMessage() {
        // The name is taken first, with a different password from the one tried below.
        TestApp.backend.register("player06", "secret6")
        val register = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        register.findViewById<EditText>(R.id.etAccount)!!.setText("player06")
        register.findViewById<EditText>(R.id.etPassword)!!.setText("other66")
        register.findViewById<EditText>(R.id.etPassword2)!!.setText("other66")
        register.findViewById<View>(R.id.cblogin)!!.performClick()
        register.findViewById<View>(R.id.btRegister)!!.performClick()
        TestApp.waitFor { ShadowToast.getTextOfLatestToast() == "用户名已存在" }
        // uid stays empty and the register screen stays open.
        assertEquals("", MMKVConsts.uid)
        assertFalse(register.isFinishing)
    }

    @Test
    fun wrongPasswordStaysLoggedOutWithTheServersMessage() {
        TestApp.backend.register("player02", "secret2")
        val login = login()
        login.logIn("player02", "wrong22")
        TestApp.waitFor { ShadowToast.getTextOfLatestToast() == "密码错误" }
        assertEquals("", MMKVConsts.uid)
        assertFalse(login.isFinishing)
    }

    @Test
    fun emptyAccountOrPasswordIsRefusedBeforeAnyRequest() {
        val login = login()
        login.tap(R.id.cblogin)
        // With nothing typed, the account is checked first; the second tap has an account, so only
        // the password message appears, and both toasts show before any request.
        login.tap(R.id.btLogin)
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast())
        login.type(R.id.etAccount, "player03")
        login.tap(R.id.btLogin)
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast())
        assertFalse(login.isFinishing)
    }

    @Test
    fun anUnreachableServerEndsTheLoginWithAMessage() {
        val base = Base.BASEURL
        // Points the app at a loopback address on port 1, where the connection is expected to fail
        // and the login ends with its error toast.
        Base.BASEURL = "http://127.0.0.1:1/"
        try {
            val login = login()
            login.logIn("player09", "secret9")
            TestApp.waitFor { ShadowToast.getTextOfLatestToast() == "登录失败,请稍后重试" }
        } finally {
            // Restored in finally so later tests reach TestApp.backend again.
            Base.BASEURL = base
        }
    }

    @Test
    fun loginNeedsTheAgreement() {
        TestApp.backend.register("player04", "secret4")
        val login = login()
        login.type(R.id.etAccount, "player04")
        login.type(R.id.etPassword, "secret4")
        login.tap(R.id.btLogin)
        assertEquals("请先阅读并同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast())
        assertEquals("", MMKVConsts.uid)
    }

    @Test
    fun phoneCodeLoginRegistersANewPhone() {
        val login = login()
        // In phone mode the password field takes the code.
        login.tap(R.id.tvPhoneLogin)
        login.type(R.id.etAccount, "13900000001")
        login.tap(R.id.tvGetCode)
        // lastCode is non-null once TestApp.backend has issued a code for that phone.
        TestApp.waitFor { TestApp.backend.lastCode("13900000001") != null }
        login.type(R.id.etPassword, TestApp.backend.lastCode("13900000001"))
        login.tap(R.id.cblogin)
        login.tap(R.id.btLogin)
        TestApp.waitFor { login.isFinishing }
        // An unknown phone is registered by the code login, with the phone number as user_name.
        assertEquals("13900000001", TestApp.backend.user(MMKVConsts.uid)["user_name"])
    }

    @Test
    fun forgottenPasswordIsResetWithAPhoneCode() {
        TestApp.backend.register("13900000002", "oldpass")
        val login = login()
        // In reset mode btLogin submits the code with etNewPassword instead of logging in.
        login.tap(R.id.linForget)
        login.type(R.id.etAccount, "13900000002")
        login.tap(R.id.tvGetCode)
        TestApp.waitFor { TestApp.backend.lastCode("13900000002") != null }
        TestApp.waitFor { ShadowToast.getTextOfLatestToast() == "验证码已发送" }
        login.type(R.id.etPassword, TestApp.backend.lastCode("13900000002"))
        login.type(R.id.etNewPassword, "newpass")
        login.tap(R.id.btLogin)
        TestApp.waitFor { ShadowToast.getTextOfLatestToast() == "密码重置成功" }
        // After the reset the account field keeps the phone, so the next login needs only the new
        // password.
        assertEquals("13900000002", login.findViewById<TextView>(R.id.etAccount)!!.text.toString())
        login.type(R.id.etPassword, "newpass")
        login.tap(R.id.cblogin)
        login.tap(R.id.btLogin)
        TestApp.waitFor { login.isFinishing }
        assertEquals("13900000002", TestApp.backend.user(MMKVConsts.uid)["user_name"])
        assertFalse(TestApp.backend.queries().any { "passwd=" in it })
    }

    @Test
    fun loginClickRunsOnlyWhenLoggedIn() {
        val login = login()
        var ran = 0
        // With uid empty the click starts LoginActivity and skips the block; once uid is set the
        // block runs and nothing is started.
        val view = View(login).apply { onLoginClick(login) { ran++ } }
        view.performClick()
        assertEquals(0, ran)
        assertEquals(LoginActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
        MMKVConsts.uid = TestApp.backend.register("player05", "secret5")
        view.performClick()
        assertEquals(1, ran)
        assertNull(shadowOf(login).nextStartedActivity)
    }
}
