/*
 * Provides exactly five pager pages, each a HomeFindItemFragment created with its own position, 0
 * through 4.
 */
package com.tellerel.core.adapters.v3

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.tellerel.core.fragments.v3.HomeFindItemFragment

class HomeFindTabAdapter(val context: Fragment) : FragmentStateAdapter(context) {
    override fun createFragment(position: Int): Fragment {
        return HomeFindItemFragment.newInstance(position)
    }

    override fun getItemCount(): Int {
        return 5
    }
}
