/*
 * Supplies the fragments for a tab pager whose page count follows the titles list while each
 * page's content is fixed by its position.
 */
package com.tellerel.core.adapters.v3

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.tellerel.core.fragments.SortFragment
import com.tellerel.core.fragments.v3.GameRankFragment
import com.tellerel.core.fragments.v3.GameServerFragment
import com.tellerel.core.fragments.v3.GameYuYueFragment

class GameTopTabAdapter(val context: Fragment, val titles: ArrayList<String>) : FragmentStateAdapter(context) {

    override fun getItemCount(): Int = titles.size

    override fun createFragment(position: Int): Fragment {
        // Positions 1 and 2 share GameRankFragment with arguments 0 and 1; any position past 4,
        // such as a sixth title, gets another SortFragment.
        return when (position){
            0 -> SortFragment()
            1 -> GameRankFragment.newInstance(0)
            2 -> GameRankFragment.newInstance(1)
            3 -> GameYuYueFragment()
            4 -> GameServerFragment()
            else -> SortFragment()
        }
    }
}
