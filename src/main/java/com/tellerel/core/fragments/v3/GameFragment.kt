/*
 * Builds the game section screen. It sizes the title bar to sit under the status bar, links the
 * message icon to notices and the search bar to search, and shows a ViewPager2 of
 * GameTopTabAdapter pages tied to a TabLayout. titles is filled in onCreateView, which runs before
 * onViewCreated. onViewCreated then passes the same list to the pager adapter and to the
 * mediator's tab labels, so pages and tab names stay aligned by index. Only the selected tab
 * carries a custom text view inflated from tab_text. Unselected tabs go back to the default tab
 * view.
 */
package com.tellerel.core.fragments.v3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.elvonex.atools.util.getStatusBarHeight
import com.elvonex.atools.util.setHeight
import com.tellerel.core.R
import com.tellerel.core.activities.NoticeActivity
import com.tellerel.core.activities.SearchActivity
import com.tellerel.core.adapters.v3.GameTopTabAdapter
import com.tellerel.core.fragments.BaseFragment

import org.jetbrains.anko.dip
import org.jetbrains.anko.support.v4.startActivity

class GameFragment : BaseFragment() {
    /**
     * Stays empty until onCreateView replaces it with five localized titles.
     */
    private var titles: ArrayList<String> =  ArrayList()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        titles = arrayListOf(
            getString(R.string.game1),
            getString(R.string.game2),
            getString(R.string.game3),
            getString(R.string.game4),
            getString(R.string.game5)
        )
        return inflater.inflate(R.layout.fragment_game, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The height is 44dp in pixels plus the status bar height. At density 3 with a 72px status
        // bar, that is 132 + 72 = 204px.
        requireView().findViewById<RelativeLayout>(R.id.titleBar)!!
            .setHeight(requireActivity().dip(44) + requireActivity().getStatusBarHeight())
        requireView().findViewById<ImageView>(R.id.message)!!.setOnClickListener {
            startActivity<NoticeActivity>()
        }
        requireView().findViewById<LinearLayout>(R.id.search)!!.setOnClickListener {
            startActivity<SearchActivity>()
        }
        requireView().findViewById<ViewPager2>(R.id.viewpager)!!.adapter =
            GameTopTabAdapter(this,titles)
        requireView().findViewById<ViewPager2>(R.id.viewpager)!!.currentItem = 0
        //tablayout与viewpager关联
        TabLayoutMediator(
            requireView().findViewById(R.id.tabLayout)!!,
            requireView().findViewById<ViewPager2>(R.id.viewpager)!!
        ) { tab, position ->
            tab.text = titles[position]
        }.attach()

        // Tab 0 is already selected when attach runs. That happens before the listener below is
        // registered, so its custom view has to be set here. Otherwise the first tab would not get
        // the custom look.
        val textView = View.inflate(requireContext(), R.layout.tab_text, null) as TextView
        textView.text = requireView().findViewById<TabLayout>(R.id.tabLayout)!!.getTabAt(0)?.text
        requireView().findViewById<TabLayout>(R.id.tabLayout)!!.getTabAt(0)?.customView = textView
        requireView().findViewById<TabLayout>(R.id.tabLayout)!!
            .addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // A fresh view is inflated on each selection. Its text comes from the label
                    // the mediator set from titles.
                    val textView = View.inflate(requireContext(), R.layout.tab_text, null) as TextView
                    textView.text = tab?.text
                    tab?.customView = textView
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    // Clearing the custom view returns the tab to its default appearance.
                    tab?.customView = null
                }
            })
    }

}
