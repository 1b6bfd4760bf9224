/*
 * Builds a tab bar with pager pages from a stored JSON array of IndexTop entries, one page per
 * enabled entry. The pager adapter and the TabLayoutMediator both read list by position, so list
 * is filled before the adapter is set. Each tab's look comes from a freshly inflated
 * TabQuanziBinding, and selecting the "视频" tab turns the tab bar black with white titles. A
 * pending tab index in MyApplication.quanSelect is applied after setup and again whenever the
 * fragment is shown, then reset to 0.
 */
package com.tellerel.core.fragments.v3

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.fastjson.JSONObject
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.elvonex.atools.util.AView
import com.elvonex.atools.util.setMargins
import com.elvonex.core.beans.IndexTop
import com.elvonex.core.dao.MMKVConsts
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tellerel.core.MyApplication
import com.tellerel.core.R
import com.tellerel.core.databinding.FragQuanziBinding
import com.tellerel.core.databinding.TabQuanziBinding
import com.tellerel.core.fragments.BaseFragment
import com.tellerel.core.fragments.VideoBaseFragment
import com.tellerel.core.utils.setVisibility

class QuanZiFragment : BaseFragment() {
    private lateinit var binding: FragQuanziBinding
    /**
     * Enabled tab entries in display order, read by getItemCount, createFragment and the tab
     * configurator at the same pager positions.
     */
    private  val list=ArrayList<IndexTop>()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_quanzi, container, false)
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            // Only entries with status true become tabs, so a position in list is not the index in
            // the stored array; if nothing parses or none is enabled, the pager has zero pages.
            // A recreated view builds the list again from the start.
            list.clear()
            JSONObject.parseArray(MMKVConsts.quanzi, IndexTop::class.java)?.forEach {
                if (it.status){
                    list.add(it)
                }
            }
            // Pushes the tab bar down by the status-bar height so it starts below the status bar.
            tabLayout.setMargins(0, AView.getStatusBarHeight(requireActivity()),0,0)
            // The pages are child fragments of this fragment, and the count is read from list on
            // each call, so it always equals the number of enabled entries.
            viewpager.adapter = object : FragmentStateAdapter(this@QuanZiFragment) {
                override fun getItemCount(): Int {
                    return list.size
                }

                override fun createFragment(position: Int): Fragment {
                    // Picks the page by type: 1 gives QuanZiDynamicFragment, 2 gives LiveFragment
                    // and 3 gives VideoBaseFragment. Any other value, such as 0 or 4, falls back
                    // to QuanZiDynamicFragment.
                    return when(list[position].type){
                        1->{
                            QuanZiDynamicFragment.newInstance()
                        }
                        2->{
                            LiveFragment.newInstance()
                        }
                        3->{
                            VideoBaseFragment()
                        }
                        else->{
                            QuanZiDynamicFragment.newInstance()
                        }
                    }
                }
            }
            // Sets each tab's first look: the name from list, a 14sp title, and the img marker
            // shown only when the tab text is "直播". The larger selected style comes later from the
            // selection listener.
            TabLayoutMediator(tabLayout, viewpager) { tab, position ->
                tab.text = list[position].name
                tab.customView=null
                val binding = TabQuanziBinding.inflate(layoutInflater)
                binding.title.text = tab.text
                binding.title.textSize = 14f
                if (tab.text == "直播") {
                    binding.img.setVisibility(true)
                } else {
                    binding.img.setVisibility(false)
                }
                tab.customView = binding.root
            }.attach()
            // Runs after this setup has finished. A quanSelect with no matching tab gives null and
            // selects nothing, and the index is cleared so it is applied once.
            tabLayout.post {
                tabLayout.getTabAt(MyApplication.quanSelect)?.select()
                MyApplication.quanSelect = 0
            }


            // Observed with the activity's lifecycle. A "QuanZi" event switches to a light status
            // bar, a white bottom navigation bar and the first tab.
            LiveEventBus.get<Any>("QuanZi").observe(requireActivity()){
                binding.tabLayout.post {
                    AView.setStatusBar(requireActivity(),false)
                    requireActivity().findViewById<BottomNavigationView>(R.id.navigation)!!.setBackgroundColor(Color.WHITE)
                    tabLayout.getTabAt( 0)?.select()
                }
            }
            // Each callback replaces the tab's view with a newly inflated one, so any style that a
            // callback does not set falls back to the layout's defaults. TabLayout calls
            // onTabUnselected on the old tab before onTabSelected on the new one.
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                // Reselecting restyles the tab as selected, with an 18sp title and the underline
                // shown. It leaves the colors and the posted title alone.
                override fun onTabReselected(tab: TabLayout.Tab?) {
                    tab?.customView=null
                    val binding = TabQuanziBinding.inflate(layoutInflater)
                    binding.title.text = tab?.text
                    binding.title.textSize = 18f
                    binding.ivLine.setVisibility(true)
                    if (tab?.text == "直播") {
                        binding.img.setVisibility(true)
                    } else {
                        binding.img.setVisibility(false)
                    }
                    tab?.customView = binding.root
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    tab?.customView=null
                    val binding = TabQuanziBinding.inflate(layoutInflater)
                    binding.title.text = tab?.text
                    binding.title.textSize = 14f
                    binding.ivLine.setVisibility(false)
                    if (tab?.text == "直播") {
                        binding.img.setVisibility(true)
                    } else {
                        binding.img.setVisibility(false)
                    }
                    tab?.customView = binding.root
                }

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.customView=null
                    val binding = TabQuanziBinding.inflate(layoutInflater)
                    binding.title.text = tab?.text
                    binding.title.textSize = 18f
                    binding.ivLine.setVisibility(true)
                    if (tab?.text == "直播") {
                        binding.img.setVisibility(true)
                    } else {
                        binding.img.setVisibility(false)
                    }
                    // Colors go onto the views the tabs hold now, before this tab's new view is
                    // attached. That is why the new title is made white separately below.
                    if (tab?.text=="视频"){
                        tabLayout.setBackgroundColor(Color.BLACK)
                        coid.setBackgroundColor(Color.BLACK)

                        for (i in 0..tabLayout.tabCount){
                            Log.e("TAG", "onTabSelected: $i", )
                            tabLayout.getTabAt(i)?.customView?.findViewById<TextView>(R.id.title)?.setTextColor(Color.WHITE)

                        }
                        binding.title.setTextColor(Color.WHITE)

                    }
                    else{
                        // Leaving "视频" restores dark grey titles and white backgrounds. The
                        // selected tab's new view keeps the text color from its layout.
                        for (i in 0..tabLayout.tabCount){
                            tabLayout.getTabAt(i)?.customView?.findViewById<TextView>(R.id.title)?.setTextColor(Color.parseColor("#FF444444"))

                        }
                        tabLayout.setBackgroundColor(Color.WHITE)
                        coid.setBackgroundColor(Color.WHITE)
                    }
                    // Sends the selected tab's text to "QuanZiTitle" observers. A null tab would
                    // post the string "null".
                    LiveEventBus.get<String>("QuanZiTitle").post(tab?.text.toString())

                    tab?.customView = binding.root
                }

            })

        }
    }
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Reselects the requested tab each time the fragment is shown again, since onViewCreated
        // does not rerun on a show; quanSelect goes back to 0 after use, as on create.
        if (!hidden) {
            binding.tabLayout.getTabAt(MyApplication.quanSelect)?.select()
            MyApplication.quanSelect = 0
        }
    }
}
