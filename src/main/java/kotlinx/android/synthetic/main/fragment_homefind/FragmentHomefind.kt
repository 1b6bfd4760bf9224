package kotlinx.android.synthetic.main.fragment_homefind

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.tellerel.core.R

/** Hand-written stand-in for the Kotlin synthetic accessors of fragment_homefind (Fragment receivers). */
val Fragment.viewpager: ViewPager2 get() = requireView().findViewById(R.id.viewpager)!!
/**
 * The Fragment receiver keeps this apart from the Activity accessors named tabLayout.
 */
val Fragment.tabLayout: TabLayout get() = requireView().findViewById(R.id.tabLayout)!!
