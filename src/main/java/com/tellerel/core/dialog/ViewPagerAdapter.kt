/*
 * Gives the gift pager one page per RoomGiftList, each a SendGiftItemFragment built from that
 * group's list and its position, which matches the tab index used by the send dialog.
 */
package com.tellerel.core.dialog

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.elvonex.core.beans.RoomGiftList
import com.tellerel.core.fragments.live.gift.SendGiftItemFragment

internal class ViewPagerAdapter(
    context: FragmentActivity,
    val beans: ArrayList<RoomGiftList>
) :
    FragmentStateAdapter(context) {
    override fun getItemCount(): Int {
        return beans.size
    }

    override fun createFragment(position: Int): Fragment {
        return SendGiftItemFragment.newInstance(beans[position].list, position)
    }
}
