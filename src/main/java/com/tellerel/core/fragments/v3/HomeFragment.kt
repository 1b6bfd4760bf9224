/*
 * Builds the top tabs from the JSON list cached in MMKVConsts.index. When that cache is empty, the
 * app config is requested first, and its indexTop list is written back with Gson before the same
 * build runs. Entries whose status is false are dropped before the pager adapter and the tab
 * titles see them.
 */
package com.tellerel.core.fragments.v3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.fastjson.JSON
import com.elvonex.core.beans.IndexTop
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.requests.AppRequest
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.tellerel.core.R
import com.tellerel.core.adapters.v3.HomeTopTabAdapter

/**
 * The home tab: one top tab per shown entry of the IndexTop list the app config stores
 * (`MMKVConsts.index`; asked for here when start-up has not stored it yet), pages by
 * HomeTopTabAdapter.
 */
class HomeFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_home, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (MMKVConsts.index.isNotEmpty()) {
            showTabs()
        } else {
            // A failed config request is ignored, which leaves the pager without tabs.
            AppRequest.appConfig1({
                MMKVConsts.index = Gson().toJson(it.indexTop)
                showTabs()
            }, {})
        }
    }

    private fun showTabs() {
        // Returns when the view is already gone, since the config answer may arrive after it.
        val view = view ?: return
        // The list is written with Gson and read with fastjson; one filtered copy feeds both the
        // adapter and the titles, so their indexes match.
        val titles = ArrayList(JSON.parseArray(MMKVConsts.index, IndexTop::class.java).filter { it.status })
        val pager = view.findViewById<ViewPager2>(R.id.homePager)!!
        pager.adapter = HomeTopTabAdapter(this, titles)
        TabLayoutMediator(view.findViewById<TabLayout>(R.id.homeTab)!!, pager) { tab, position ->
            tab.text = titles[position].name
        }.attach()
    }
}
