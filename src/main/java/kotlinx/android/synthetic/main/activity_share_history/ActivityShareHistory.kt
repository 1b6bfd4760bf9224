package kotlinx.android.synthetic.main.activity_share_history

import android.app.Activity
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.tellerel.core.R

/** Hand-written stand-in for the Kotlin synthetic accessors of activity_share_history. */
val Activity.tabLayout: TabLayout get() = findViewById(R.id.tabLayout)!!
/**
 * A ViewPager here, while activity_gift's viewPager is a ViewPager2.
 */
val Activity.viewPager: ViewPager get() = findViewById(R.id.viewPager)!!
