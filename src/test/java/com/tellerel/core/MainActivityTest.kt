/*
 * Launches the main activity under Robolectric and checks its bottom navigation: the five tab
 * titles in menu order, then what selecting tab_weal does to the fragment manager.
 */
package com.tellerel.core

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.tellerel.core.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun launcherShowsFiveTabsAndSwitches() {
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            val navigation = activity.findViewById<BottomNavigationView>(R.id.navigation)!!
            val titles = (0 until navigation.menu.size()).map { navigation.menu.getItem(it).title.toString() }
            assertEquals(listOf("首页", "游戏", "圈子", "福利", "我的"), titles)
            navigation.selectedItemId = R.id.tab_weal
            val fragments = activity.supportFragmentManager.fragments
            // Two fragments means tabs are added only when first chosen: the start tab, now
            // hidden, and tab_weal, now shown.
            assertEquals(2, fragments.size)
            assertTrue(fragments[0].isHidden)
            assertTrue(!fragments[1].isHidden)
        }
    }
}
