package com.tellerel.core.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import com.elvonex.core.dao.MMKVConsts
import com.tellerel.core.activities.LoginActivity

/**
 * The login gate. Login state is a non-empty MMKVConsts.uid (the session token from login or
 * register).
 */
fun isLogin(): Boolean = MMKVConsts.uid.isNotEmpty()

/** Only tests the login state; opens nothing. */
fun checkLogin(): Boolean = isLogin()

/** True when logged in; otherwise opens LoginActivity and returns false. */
fun startLogin(ctx: Context): Boolean {
    // The login state is read on each call, so a login finished since the last check counts.
    if (isLogin()) return true
    val intent = Intent(ctx, LoginActivity::class.java)
    // Starting an activity from a context that is not an Activity, such as the application, needs
    // FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
    if (ctx !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    ctx.startActivity(intent)
    return false
}

/**
 * requireContext throws when the fragment is not attached.
 */
fun startLogin(fragment: Fragment): Boolean = startLogin(fragment.requireContext())

/**
 * Renamed on the JVM because this extension compiles to startLogin(Context), the same signature as
 * the function above.
 */
@JvmName("startLoginFrom")
fun Context.startLogin(): Boolean = startLogin(this)

fun Activity.startLogin(): Boolean = startLogin(this)

/**
 * Renamed on the JVM because this extension compiles to startLogin(Fragment), clashing with the
 * overload above.
 */
@JvmName("startLoginFrom")
fun Fragment.startLogin(): Boolean = startLogin(this)

/** Runs [block] on a click only when logged in; otherwise the click opens LoginActivity. */
fun View.onLoginClick(ctx: Context, block: () -> Unit) {
    setOnClickListener {
        // Login is checked at click time, not when the listener is set.
        if (startLogin(ctx)) block()
    }
}
