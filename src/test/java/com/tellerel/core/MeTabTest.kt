package com.tellerel.core

import android.widget.TextView
import com.elvonex.core.dao.MMKVConsts
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.tellerel.core.activities.LoginActivity
import com.tellerel.core.activities.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MeTabTest {
    @After
    fun logOut() {
        MMKVConsts.uid = ""
    }

    private fun meTab(check: (MainActivity) -> Unit) {
        Robolectric.buildActivity(MainActivity::class.java).setup().use { c ->
            val activity = c.get()
            activity.findViewById<BottomNavigationView>(R.id.navigation)!!.selectedItemId = R.id.tab_me
            check(activity)
        }
    }

    @Test
    fun loggedInTheMeTabShowsTheUsersName() {
        MMKVConsts.uid = TestApp.backend.register("me_tab_user", "secret1")
        meTab { activity ->
            TestApp.waitFor { activity.findViewById<TextView>(R.id.tvName)?.text?.toString() == "me_tab_user" }
        }
    }

    @Test
    fun loggedOutOpeningTheMeTabOpensLogin() {
        MMKVConsts.uid = ""
        meTab { activity ->
            val shadow = shadowOf(activity)
            TestApp.waitFor { shadow.peekNextStartedActivity()?.component?.className == LoginActivity::class.java.name }
            assertEquals(LoginActivity::class.java.name, shadow.nextStartedActivity.component!!.className)
            assertEquals(R.id.tab_home, activity.findViewById<BottomNavigationView>(R.id.navigation)!!.selectedItemId)
        }
    }
}
