/*
 * Shows one game ranking page. The header image is chosen by the position argument, and categories
 * fetched from GameImpl.sort appear as tabs over a ViewPager2 of GameRankBottomAdapter pages.
 * initData runs from onViewCreated and again from onResume, and each run refetches and rebuilds
 * the adapter, mediator and listeners. list holds the latest categories and sets how many tabs
 * recoverItem greys out. chooseTab then highlights a single tab, and the tab listener calls the
 * two in that order so only the selected tab keeps the highlight. newInstance is how position
 * reaches the fragment through its arguments.
 */
package com.tellerel.core.fragments.v3

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.elvonex.atools.ui.AutoHeightImage
import com.elvonex.core.beans.Sort
import com.elvonex.core.impls.GameImpl
import com.elvonex.core.listeners.ResultListener
import com.elvonex.core.toast
import com.tellerel.core.R
import com.tellerel.core.adapters.v3.GameRankBottomAdapter
import com.tellerel.core.fragments.BaseFragment
import com.tellerel.core.uis.TabItems

import org.jetbrains.anko.textColor

class GameRankFragment : BaseFragment() {
    /**
     * Holds a copy of the fetched categories. recoverItem uses its size to reach every tab.
     */
    private var list = ArrayList<Sort>()

    /**
     * Read in onCreate from arguments, and 0 when the key is absent. A value of 0 shows ic_reyou,
     * and any other value shows ic_xinyou. It is also handed to the adapter.
     */
    private var position: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            position = it.getInt("position")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_gamerank, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<AutoHeightImage>(R.id.ivTop)!!.setImageResource(if (position==0)R.drawable.ic_reyou else R.drawable.ic_xinyou)
        initData()
    }

    private fun initData() {
        GameImpl.sort(object : ResultListener {
            override fun success(lists: Any) {
                // The result can arrive after the view is gone. Returning here keeps requireView
                // from throwing IllegalStateException.
                view ?: return
                // The cast assumes the listener delivers an ArrayList of Sort.
                val notNullData: MutableList<Sort> = lists as ArrayList<Sort>
                list.clear()
                list.addAll(notNullData)
                val gameRankBottomAdapter =
                    GameRankBottomAdapter(R.layout.recyclerview, notNullData, position)
                requireView().findViewById<ViewPager2>(R.id.viewpager)!!.adapter =
                    gameRankBottomAdapter
                requireView().findViewById<ViewPager2>(R.id.viewpager)!!.currentItem = 0
                //viewpager的缓存策略
                requireView().findViewById<ViewPager2>(R.id.viewpager)!!.offscreenPageLimit = 1
                //tablayout与viewpager关联
                TabLayoutMediator(
                    requireView().findViewById<TabLayout>(R.id.tabLayout)!!,
                    requireView().findViewById<ViewPager2>(R.id.viewpager)!!
                ) { tab, position ->
                    if (position == 0) {
                        // Tab 0 starts highlighted to match currentItem 0, and every other tab
                        // starts grey. Inside this lambda, position is the tab index, not the
                        // fragment field.
                        tab.text = notNullData[position].name
                        tab.customView =
                            TabItems.getGameRankTabView(this@GameRankFragment.requireContext(), position, list)
                        tab.customView?.findViewById<TextView>(R.id.text)!!
                            .setBackgroundResource(R.drawable.bg_border_radius_default)
                        tab.customView?.findViewById<TextView>(R.id.text)?.textColor =
                            ContextCompat.getColor(this@GameRankFragment.requireContext(), R.color.colorPrimary)
                    } else {
                        tab.text = notNullData[position].name
                        tab.customView =
                            TabItems.getGameRankTabView(this@GameRankFragment.requireContext(), position, list)
                        tab.customView?.findViewById<TextView>(R.id.text)!!
                            .setBackgroundResource(R.drawable.bg_border_radius_cccccc)
                        tab.customView?.findViewById<TextView>(R.id.text)?.textColor =
                            Color.parseColor("#888888")
                    }
                }.apply {
                    recoverItem()
                    // attach creates the tabs through the lambda above, one per category.
                    attach()
                    requireView().findViewById<TabLayout>(R.id.tabLayout)!!
                        .addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                            override fun onTabSelected(tab: TabLayout.Tab?) {
                                // All tabs are greyed first because onTabUnselected is empty, so
                                // this is the only place the old highlight is reset.
                                recoverItem()
                                chooseTab(tab)
                            }

                            override fun onTabUnselected(p0: TabLayout.Tab?) {
                            }

                            override fun onTabReselected(p0: TabLayout.Tab?) {
                            }

                        })
                    requireView().findViewById<ViewPager2>(R.id.viewpager)!!
                        .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                            override fun onPageSelected(position: Int) {
                                //选中某个分类的时候刷新对应的分类
                                if (position != 0) {
                                    // Selecting page 0 rebinds nothing. Any other page is rebound
                                    // through notifyItemChanged.
                                    gameRankBottomAdapter.notifyItemChanged(position)
                                }
                            }
                        })
                }

            }

            override fun error(error: String) {
                // On failure the user only sees a toast, and the tabs and pager keep what they
                // last showed.
                toast(error)
            }
        })
    }

    internal fun recoverItem() {
        // Indices beyond the TabLayout's tab count give null from getTabAt, and the safe calls
        // skip them.
        list.forEachIndexed { index, _ ->
            // find textView in your layout and then
            val textView =
                requireView().findViewById<TabLayout>(R.id.tabLayout)?.getTabAt(index)?.view?.findViewById<TextView>(
                    R.id.text
                )
            textView?.setBackgroundResource(R.drawable.bg_border_radius_cccccc)
            textView?.textColor = Color.parseColor("#888888")
        }
    }

    internal fun chooseTab(tab: TabLayout.Tab?) {
        // A null tab, or a tab view without R.id.text, makes the !! throw.
        val textView = tab?.view?.findViewById<TextView>(R.id.text)!!
        textView.setBackgroundResource(R.drawable.bg_border_radius_default)
        textView.textColor = ContextCompat.getColor(requireContext(), R.color.colorPrimary)
    }

    override fun onResume() {
        super.onResume()
        // Refetches categories every time the fragment resumes.
        initData()
    }

    companion object {

        @JvmStatic
        fun newInstance(position: Int) =
            GameRankFragment().apply {
                arguments = Bundle().apply {
                    putInt("position", position)
                }
            }
    }
}
