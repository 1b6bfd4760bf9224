/*
 * Checks the tab_me screen of the main activity against the in-process backend that TestApp
 * starts. Being logged in means only that MMKVConsts.uid holds a registered uid. Tests set it
 * before launch and the After hook clears it. Answers arrive on other threads, so checks poll with
 * TestApp.waitFor.
 */
package com.tellerel.core

import android.widget.TextView
import com.elvonex.core.dao.MMKVConsts
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.tellerel.core.activities.LoginActivity
import com.tellerel.core.activities.MainActivity
import com.tellerel.core.activities.SafetyActivity
import com.tellerel.core.activities.SmallAccountManagerActivity
import com.tellerel.core.activities.v3.VipActivity
import androidx.recyclerview.widget.RecyclerView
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

    /**
     * Sets up the main activity, switches to tab_me and runs check while the activity is alive;
     * use ends the controller afterwards.
     */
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
    fun theMeGridOpensTheAccountScreens() {
        MMKVConsts.uid = TestApp.backend.register("me_grid_user", "secret1")
        meTab { activity ->
            lateinit var grid: RecyclerView
            // Waits until all 11 grid entries are children, so tap can find each one by its title.
            TestApp.waitFor { activity.findViewById<RecyclerView>(R.id.revNav)?.also { grid = it }?.childCount == 11 }
            fun tap(name: String): String {
                (0 until grid.childCount).map { grid.getChildAt(it) }
                    .first { it.findViewById<TextView>(R.id.tvTitle)?.text == name }.performClick()
                // nextStartedActivity consumes the launch, so each of the three asserts below sees
                // only the screen its own tap opened.
                return shadowOf(activity).nextStartedActivity.component!!.className
            }
            assertEquals(SafetyActivity::class.java.name, tap("账号安全"))
            assertEquals(SmallAccountManagerActivity::class.java.name, tap("小号管理"))
            assertEquals(VipActivity::class.java.name, tap("VIP特权"))
        }
    }

    @Test
    fun theCircleBlockShowsAgainOnceTheUserHasJoinedACircle() {
        MMKVConsts.uid = TestApp.backend.register("me_circle_user", "secret1")
        Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup().use { c ->
            val me = com.tellerel.core.fragments.v3.MeFragment()
            c.get().supportFragmentManager.beginTransaction().add(android.R.id.content, me).commitNow()
            val block = me.requireView().findViewById<android.view.View>(R.id.llQuanzi)!!
            // A new user has joined no circle, so the block starts hidden; seeing that before
            // joining makes the later VISIBLE check show a change.
            TestApp.waitFor { block.visibility == android.view.View.GONE }
            var joined = false
            com.elvonex.core.requests.GameRequest.addGroup("61") { joined = true }
            TestApp.waitFor { joined }
            // Pause and resume drive the fragment's resume path, where the test expects the joined
            // circle to be picked up.
            c.pause().resume()
            TestApp.waitFor { block.visibility == android.view.View.VISIBLE }
        }
    }

    @Test
    fun loggedOutOpeningTheMeTabOpensLogin() {
        MMKVConsts.uid = ""
        meTab { activity ->
            val shadow = shadowOf(activity)
            // Login opens asynchronously; peek waits without consuming, and the next line then
            // consumes it.
            TestApp.waitFor { shadow.peekNextStartedActivity()?.component?.className == LoginActivity::class.java.name }
            assertEquals(LoginActivity::class.java.name, shadow.nextStartedActivity.component!!.className)
            // The navigation is expected to fall back to tab_home instead of staying on tab_me.
            assertEquals(R.id.tab_home, activity.findViewById<BottomNavigationView>(R.id.navigation)!!.selectedItemId)
        }
    }
}
