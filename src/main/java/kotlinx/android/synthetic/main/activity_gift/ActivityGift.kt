/*
 * Typed activity_gift views read by id on an Activity, looked up afresh on every access. The !!
 * throws if the id is absent from the content view.
 */
package kotlinx.android.synthetic.main.activity_gift

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.tellerel.core.R

/** Hand-written stand-in for the Kotlin synthetic accessors of activity_gift. */
val Activity.viewPager: ViewPager2 get() = findViewById(R.id.viewPager)!!
/**
 * The layout's TabLayout, found by id like the rest.
 */
val Activity.tabLayout: TabLayout get() = findViewById(R.id.tabLayout)!!
val Activity.etSearch: EditText get() = findViewById(R.id.etSearch)!!
val Activity.ivClose: View get() = findViewById(R.id.ivClose)!!
val Activity.tv1: View get() = findViewById(R.id.tv1)!!
