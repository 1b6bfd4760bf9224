/*
 * Shows gifts in two tabs backed by a ViewPager2, with a search box above them. Each page is a
 * GiftItemFragment built from its position. The search text is not passed to the pages: it is kept
 * in MMKVConsts.giftSearch. Submitting or clearing the search updates that value, then sets the
 * same adapter again so the pages are rebuilt. The selected tab shows an inflated me_text view as
 * its custom view, and that view is removed when the tab is unselected.
 */
package com.tellerel.core.activities

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.elvonex.core.dao.MMKVConsts
import com.tellerel.core.R
import com.tellerel.core.fragments.v3.GiftItemFragment
import com.tellerel.core.utils.internalStartActivity
import kotlinx.android.synthetic.main.activity_gift.*

class GiftActivity : BaseActivity() {
    // Stable item ids for the two pages. Its size is the page count, so it must stay in step with
    // the two-entry title list in initView.
    private val ids = arrayListOf<Long>(1, 2)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gift)
        // Clears the stored search before any page is created, so the pages start with no search
        // text.
        MMKVConsts.giftSearch = ""
        initView()
    }

    @SuppressLint("CutPasteId")
    private fun initView() {
        val tabAdapter = TabAdapter(this)
        viewPager.adapter = tabAdapter
        viewPager.currentItem = 0
        viewPager.isSaveEnabled = true
        val list = arrayListOf<String>(getString(R.string.standardGift), getString(R.string.vipGift))
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.text = list[position]
        }.attach()
        // The selection listener below fires only on later tab changes, so the first tab gets its
        // custom view here by hand.
        tabLayout.getTabAt(0)?.customView = null
        val meText = View.inflate(this, R.layout.me_text, null) as TextView
        meText.text = tabLayout.getTabAt(0)?.text
        tabLayout.getTabAt(0)?.customView = meText
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                tab.customView = null
                val meText = View.inflate(this@GiftActivity, R.layout.me_text, null) as TextView
                meText.text = tab.text
                tab.customView = meText
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView = null
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
        // Setting the adapter again recreates the pages so they pick up the stored search text
        etSearch.setOnEditorActionListener { v, actionId, event ->
            MMKVConsts.giftSearch = etSearch.text.toString()
            viewPager.adapter = tabAdapter
            // Returns true for every action id, so each editor action counts as handled.
            true
        }
        // Resets both the stored value and the visible text, then rebuilds the pages as a
        // submitted search does.
        ivClose.setOnClickListener {
            MMKVConsts.giftSearch = ""
            etSearch.setText("")
            viewPager.adapter = tabAdapter
        }
        tv1.setOnClickListener {
            internalStartActivity(this, MyGiftActivity::class.java, arrayOf())
        }
    }

    private inner class TabAdapter(context: FragmentActivity) : FragmentStateAdapter(context) {
        /**
         * Records the ids that createFragment has handed out. containsItem reports false for an id
         * until its page has been created.
         */
        private val createdIds = HashSet<Long>()
        override fun getItemCount(): Int {
            return ids.size
        }

        override fun getItemId(position: Int): Long {
            return ids[position]
        }

        override fun containsItem(itemId: Long): Boolean {
            return createdIds.contains(itemId)
        }

        override fun createFragment(position: Int): Fragment {
            val id = ids[position]
            createdIds.add(id)
            return GiftItemFragment.newInstance(position)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
