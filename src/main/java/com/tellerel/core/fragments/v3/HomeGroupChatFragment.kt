/*
 * Shows group chat items in a RecyclerView above a tab strip whose pages come from a second
 * request. Once the view exists, groupChat(0,1) fills the list, and sort is requested only inside
 * its callback, so the pager and tabs are built after the list request returns. TabLayoutMediator
 * links the tab strip to the ViewPager2, and the selected tab gets a custom text view.
 */
package com.tellerel.core.fragments.v3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.elvonex.core.beans.GroupChatItem
import com.elvonex.core.requests.GameRequest
import com.tellerel.core.R
import com.tellerel.core.adapters.v3.HomeGroupChatBottomAdapter
import com.tellerel.core.adapters.v3.HomeGroupChatListAdapter

class HomeGroupChatFragment : Fragment() {
    /**
     * Backing list handed to the adapter when the adapter is created; both are fragment fields, so
     * they outlive any one view.
     */
    private val tuijians= ArrayList<GroupChatItem>()
    private val tuijianAdapter= HomeGroupChatListAdapter(R.layout.item_groupchat,tuijians)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_homegroupchat,container,false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is attached before the request starts, so the results have somewhere to
        // land.
        requireView().findViewById<RecyclerView>(R.id.rvTuijian)!!.adapter=tuijianAdapter
        GameRequest.groupChat(0,1){
                code,_,data,tuijian->
            tuijians.clear()
            tuijianAdapter.setList(tuijian)
            GameRequest.sort { sorts->
                view ?: return@sort
                val sortPagerAdapter= HomeGroupChatBottomAdapter(R.layout.recyclerview,sorts)
                requireView().findViewById<ViewPager2>(R.id.viewPager)!!.adapter=sortPagerAdapter
                requireView().findViewById<ViewPager2>(R.id.viewPager)!!.currentItem=0
                // Each tab's title is the name of the sort at the same position, so the pager
                // adapter and sorts must be the same length.
                TabLayoutMediator(requireView().findViewById<TabLayout>(R.id.tabLayout)!!,requireView().findViewById<ViewPager2>(R.id.viewPager)!!){ tab, position ->
                    tab.text=sorts[position].name
                }.attach()
                // The selected tab shows a custom text view; the first tab starts selected
                (View.inflate(requireContext(),R.layout.tab_text,null) as TextView).apply {
                    text=requireView().findViewById<TabLayout>(R.id.tabLayout)!!.getTabAt(0)?.text
                    requireView().findViewById<TabLayout>(R.id.tabLayout)!!.getTabAt(0)?.customView=this
                }
                requireView().findViewById<TabLayout>(R.id.tabLayout)!!.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        (View.inflate(requireContext(),R.layout.tab_text,null) as TextView).apply {
                            text=tab?.text
                            tab?.customView=this
                        }
                    }

                    // With the custom view cleared, the tab falls back to showing its plain text
                    // title.
                    override fun onTabUnselected(tab: TabLayout.Tab?) {
                        tab?.customView=null
                    }

                    override fun onTabReselected(tab: TabLayout.Tab?) {
                    }

                })
            }
        }
    }

    override fun onResume() {
        super.onResume()

    }
}
